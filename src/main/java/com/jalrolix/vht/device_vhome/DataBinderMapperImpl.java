/*
 * Finds the data-binding class for each of this module's layout resources and lists further
 * mappers for layouts it does not cover. A static SparseIntArray turns each R.layout id into a
 * dense local constant from 1 to 41. getDataBinder switches on that constant, requires the inflated root
 * view's tag to equal the exact "layout/<name>_0" string for that layout, and then calls the
 * matching binding constructor with the given DataBindingComponent and view. Ids missing from the table make both getDataBinder
 * overloads return null. collectDependencies returns four other mappers, so layouts from other packages can still be resolved.
 * The table is filled once by the static initializer, so it is complete before any method can run.
 */
package com.jalrolix.vht.device_vhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.jalrolix.VTHome.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding2.AccountSettingBinding;
import app.ui.binding2.AddSceneDeviceBindingImpl;
import app.ui.binding2.BackgroundImageBinding;
import app.ui.binding2.CameraInfoBinding;
import app.ui.binding2.CameraItemBindingImpl;
import app.ui.binding2.CameraListBindingImpl;
import app.ui.binding2.CameraSelectBindingImpl;
import app.ui.binding2.CheckBoxBinding;
import app.ui.binding2.ChangePasswordBindingImpl;
import app.ui.binding2.ConfirmDialogBinding;
import app.ui.binding2.DeviceItemBinding;
import app.ui.binding2.GroupDeviceLinearItemBinding;
import app.ui.binding2.CameraTypeGridItemBinding;
import app.ui.binding2.DeviceItemSimpleBinding;
import app.ui.binding2.DeviceListBinding;
import app.ui.binding2.DeviceSharedBinding;
import app.ui.binding2.EventDetailBinding;
import app.ui.binding2.SystemEventItemBinding;
import app.ui.binding2.EventItemBindingImpl;
import app.ui.binding2.HistoryBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.HomeCameraNavBindingImpl;
import app.ui.binding2.HomeFragmentBindingImpl;
import app.ui.binding2.HomeNavigationBinding;
import app.ui.binding2.HomeShortcutsBindingImpl;
import app.ui.binding2.ItemImageTextBinding;
import app.ui.binding2.ListScreenBinding;
import app.ui.binding2.ListToolbarBinding;
import app.ui.binding2.LiveViewBinding;
import app.ui.binding2.ManageBinding;
import app.ui.binding2.ModeSelectBinding;
import app.ui.binding2.NotificationListBindingImpl;
import app.ui.binding2.PackagesHomeBinding;
import app.ui.binding2.PhoneInputBinding;
import app.ui.binding2.ProductItemBinding;
import app.ui.binding2.RadioItemBindingImpl;
import app.ui.binding2.RoomNameBinding;
import app.ui.binding2.SelectableItemBindingImpl;
import app.ui.binding2.SettingItemBinding;
import app.ui.binding2.SingleTextBinding;
import app.ui.binding2.WeatherBinding;

/**
 * Extends DataBinderMapper and overrides both getDataBinder overloads and collectDependencies. It keeps no instance state, so every instance behaves
 * the same and reads the one static lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key. Both getDataBinder overloads treat 0
   * as "not one of these layouts", so no constant here may be 0.
   */
  private static final int LAYOUT_BOTTOMSHEETMORESUPERHOME = 1;

  private static final int LAYOUT_EVENTITEM = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 3;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCHOSSECAMERA = 4;

  private static final int LAYOUT_FRAGMENTCHOOSEDEVICE = 5;

  private static final int LAYOUT_FRAGMENTDETAILEVENT = 6;

  private static final int LAYOUT_FRAGMENTDETAILFRIEND = 7;

  private static final int LAYOUT_FRAGMENTDETAILSHARED = 8;

  private static final int LAYOUT_FRAGMENTDETAILSHARING = 9;

  private static final int LAYOUT_FRAGMENTDEVICESHARED = 10;

  private static final int LAYOUT_FRAGMENTEDITNAME = 11;

  private static final int LAYOUT_FRAGMENTEVENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTHISTORY = 13;

  private static final int LAYOUT_FRAGMENTHOMECAMERA = 14;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 15;

  private static final int LAYOUT_FRAGMENTSERVICE = 16;

  private static final int LAYOUT_FRAGMENTSETTINGPERMISSION = 17;

  private static final int LAYOUT_FRAGMENTSHARECREATE = 18;

  private static final int LAYOUT_FRAGMENTSHAREMANAGER = 19;

  /**
   * Each constant is used twice: as a value in the static block and as a case label in getDataBinder. Changing
   * one without the other makes that layout fall through to null in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTSUPERHOME = 20;

  private static final int LAYOUT_FRAGMENTTOP = 21;

  private static final int LAYOUT_FRAGMENTWEATHER = 22;

  private static final int LAYOUT_ITEMACCOUNT = 23;

  private static final int LAYOUT_ITEMCAMERATYPEGRID = 24;

  private static final int LAYOUT_ITEMCAMERATYPELIST = 25;

  private static final int LAYOUT_ITEMCHECKBOX = 26;

  private static final int LAYOUT_ITEMCHOOSEDEVICE = 27;

  private static final int LAYOUT_ITEMDETAILSHARE = 28;

  private static final int LAYOUT_ITEMGROUPDEVICEGRID = 29;

  private static final int LAYOUT_ITEMGROUPDEVICELINEAR = 30;

  private static final int LAYOUT_ITEMPOSTERSERVICE = 31;

  private static final int LAYOUT_ITEMQUICKACTION = 32;

  private static final int LAYOUT_ITEMRADIOBUTTON = 33;

  private static final int LAYOUT_ITEMSERVICEPACKAGE = 34;

  private static final int LAYOUT_ITEMSHAREDDEVICE = 35;

  private static final int LAYOUT_ITEMSHARINGDEVICE = 36;

  private static final int LAYOUT_ITEMSYSTEMEVENT = 37;

  private static final int LAYOUT_LAYOUTPOPUPOPTIONDETAILEVENT = 38;

  private static final int LAYOUT_LISTCAMERASUPPERFRAGMENT = 39;

  private static final int LAYOUT_POPUPMOREACTIONSUPERHOME = 40;

  /**
   * Highest local ID; it equals the number of mapped layouts, which is why the table below is
   * sized 41. A new layout needs the next value, 42, a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_TEMP = 41;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. An initial capacity
   * of 41 matches the number of puts, so filling it never grows the backing arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each resource id is paired with exactly one local ID. A repeated resource id would replace
    // the earlier value, and a resource id that is never put here resolves to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_more_super_home, LAYOUT_BOTTOMSHEETMORESUPERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item, LAYOUT_EVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_chosse_camera, LAYOUT_FRAGMENTBOTTOMSHEETCHOSSECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_device, LAYOUT_FRAGMENTCHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_event, LAYOUT_FRAGMENTDETAILEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_friend, LAYOUT_FRAGMENTDETAILFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_shared, LAYOUT_FRAGMENTDETAILSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_sharing, LAYOUT_FRAGMENTDETAILSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_shared, LAYOUT_FRAGMENTDEVICESHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_camera, LAYOUT_FRAGMENTEVENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_camera, LAYOUT_FRAGMENTHOMECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_permission, LAYOUT_FRAGMENTSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_create, LAYOUT_FRAGMENTSHARECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_manager, LAYOUT_FRAGMENTSHAREMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_home, LAYOUT_FRAGMENTSUPERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_type_grid, LAYOUT_ITEMCAMERATYPEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_type_list, LAYOUT_ITEMCAMERATYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_device, LAYOUT_ITEMCHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_share, LAYOUT_ITEMDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_device_grid, LAYOUT_ITEMGROUPDEVICEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_device_linear, LAYOUT_ITEMGROUPDEVICELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_service, LAYOUT_ITEMPOSTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_action, LAYOUT_ITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_package, LAYOUT_ITEMSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_device, LAYOUT_ITEMSHAREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharing_device, LAYOUT_ITEMSHARINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_event, LAYOUT_ITEMSYSTEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_option_detail_event, LAYOUT_LAYOUTPOPUPOPTIONDETAILEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_camera_supper_fragment, LAYOUT_LISTCAMERASUPPERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_action_super_home, LAYOUT_POPUPMOREACTIONSUPERHOME);
    // Last entry, value 41. The value must match a case label in getDataBinder, or getDataBinder finds the layout in the
    // table but still returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp, LAYOUT_TEMP);
  }

  /**
   * Maps one inflated root view to its binding. The layout id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP, a known layout requires a non-null tag on view, and the tag must
   * equal that case's string before the constructor runs. For example, R.layout.fragment_weather
   * maps to 22, so a view tagged "layout/fragment_weather_0" yields a WeatherBinding, and any
   * other tag throws IllegalArgumentException. An id missing from the table skips the tag check
   * entirely and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, the SparseIntArray default, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this table, so views of layouts handled
      // elsewhere never need a tag here.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so the final return null is reached only
      // when the lookup missed or a local ID has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETMORESUPERHOME: {
          // Only the _0 tag is accepted. A root tagged "layout/bottom_sheet_more_super_home_1"
          // would reach the throw below.
          if ("layout/bottom_sheet_more_super_home_0".equals(tag)) {
            // Binding class names do not follow layout names. The constructor called in each case
            // is the only link between a layout and its binding type.
            return new HomeShortcutsBindingImpl(component, view);
          }
          // The message joins a fixed prefix with the received tag, so the wrong tag appears in the
          // exception.
          throw new IllegalArgumentException("The tag for bottom_sheet_more_super_home is invalid. Received: " + tag);
        }
        // Local ID 2. This layout and item_system_event (37) build different classes,
        // EventItemBindingImpl and SystemEventItemBinding, so the two item views cannot share one
        // binding type.
        case  LAYOUT_EVENTITEM: {
          if ("layout/event_item_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        // Local ID 3: fragment_account_info is bound through AccountSettingBinding, not a class
        // named after the layout.
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new AccountSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCHOSSECAMERA: {
          if ("layout/fragment_bottom_sheet_chosse_camera_0".equals(tag)) {
            return new CameraListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_chosse_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDEVICE: {
          if ("layout/fragment_choose_device_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEVENT: {
          if ("layout/fragment_detail_event_0".equals(tag)) {
            return new LiveViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILFRIEND: {
          if ("layout/fragment_detail_friend_0".equals(tag)) {
            return new CameraSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSHARED: {
          if ("layout/fragment_detail_shared_0".equals(tag)) {
            return new CameraInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSHARING: {
          if ("layout/fragment_detail_sharing_0".equals(tag)) {
            return new DeviceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESHARED: {
          if ("layout/fragment_device_shared_0".equals(tag)) {
            return new ListToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAME: {
          if ("layout/fragment_edit_name_0".equals(tag)) {
            return new RoomNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTCAMERA: {
          if ("layout/fragment_event_camera_0".equals(tag)) {
            return new ManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // Local ID 14: the tag test and the constructor use the same layout name as the put for
        // R.layout.fragment_home_camera. All three must change together if the layout is renamed.
        case  LAYOUT_FRAGMENTHOMECAMERA: {
          if ("layout/fragment_home_camera_0".equals(tag)) {
            return new HomeCameraNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new PackagesHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPERMISSION: {
          if ("layout/fragment_setting_permission_0".equals(tag)) {
            return new ModeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECREATE: {
          if ("layout/fragment_share_create_0".equals(tag)) {
            return new PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMANAGER: {
          if ("layout/fragment_share_manager_0".equals(tag)) {
            return new DeviceSharedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_manager is invalid. Received: " + tag);
        }
        // Local ID 20: fragment_super_home builds HomeFragmentBindingImpl.
        // popup_more_action_super_home (40) and bottom_sheet_more_super_home (1) build other
        // classes.
        case  LAYOUT_FRAGMENTSUPERHOME: {
          if ("layout/fragment_super_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new HomeNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new WeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new SettingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        // The grid and list camera-type layouts (24 and 25) map to CameraTypeGridItemBinding and
        // DeviceItemSimpleBinding, so swapping one layout for the other in an adapter changes the
        // binding class returned.
        case  LAYOUT_ITEMCAMERATYPEGRID: {
          if ("layout/item_camera_type_grid_0".equals(tag)) {
            return new CameraTypeGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_type_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERATYPELIST: {
          if ("layout/item_camera_type_list_0".equals(tag)) {
            return new DeviceItemSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOX: {
          if ("layout/item_checkbox_0".equals(tag)) {
            return new CheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEDEVICE: {
          if ("layout/item_choose_device_0".equals(tag)) {
            return new SelectableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSHARE: {
          if ("layout/item_detail_share_0".equals(tag)) {
            return new CameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_share is invalid. Received: " + tag);
        }
        // The grid and linear group-device layouts (29 and 30) likewise get separate classes,
        // DeviceItemBinding and GroupDeviceLinearItemBinding.
        case  LAYOUT_ITEMGROUPDEVICEGRID: {
          if ("layout/item_group_device_grid_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_device_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDEVICELINEAR: {
          if ("layout/item_group_device_linear_0".equals(tag)) {
            return new GroupDeviceLinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_device_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERSERVICE: {
          if ("layout/item_poster_service_0".equals(tag)) {
            return new BackgroundImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poster_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKACTION: {
          if ("layout/item_quick_action_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new RadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPACKAGE: {
          if ("layout/item_service_package_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDDEVICE: {
          if ("layout/item_shared_device_0".equals(tag)) {
            return new ItemImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_device is invalid. Received: " + tag);
        }
        // Local ID 36: item_sharing_device builds ConfirmDialogBinding. The tag must still read
        // "layout/item_sharing_device_0".
        case  LAYOUT_ITEMSHARINGDEVICE: {
          if ("layout/item_sharing_device_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sharing_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMEVENT: {
          if ("layout/item_system_event_0".equals(tag)) {
            return new SystemEventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPOPTIONDETAILEVENT: {
          if ("layout/layout_popup_option_detail_event_0".equals(tag)) {
            return new EventDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_option_detail_event is invalid. Received: " + tag);
        }
        // Local ID 39: the tag string keeps the layout's own spelling "supper", which must match
        // the resource name exactly for equals to succeed.
        case  LAYOUT_LISTCAMERASUPPERFRAGMENT: {
          if ("layout/list_camera_supper_fragment_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_camera_supper_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMOREACTIONSUPERHOME: {
          if ("layout/popup_more_action_super_home_0".equals(tag)) {
            return new AddSceneDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_more_action_super_home is invalid. Received: " + tag);
        }
        // Last case, local ID 41: the layout named temp builds a ChangePasswordBindingImpl. A
        // layout added after it needs a case here with the same tag test and throw.
        case  LAYOUT_TEMP: {
          if ("layout/temp_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in the table, including the 0 returned on a lookup miss.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. Otherwise it only checks that
   * views[0] has a tag when the layout is in the table. No path constructs a binding, so every
   * call that does not throw returns null; for example, a known layout with a tagged first view
   * still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view getDataBinder: 0 means the layout is not in this table, and the tag check is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later elements of views are not examined.
      final Object tag = views[0].getTag();
      // Same failure as in the single-view getDataBinder: a known layout whose first root is untagged throws RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call with four new mapper instances; nothing is cached between
   * calls. The list order below is the only order this method imposes on them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of adds, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data-binding library's base adapters mapper comes first, then the mappers from the core,
    // ipccamera and main packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.core.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.ipccamera.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name of a variable id, as the module's BR class names it; null for an id no layout of
   * this module uses.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The layout resource id for a root tag such as "layout/bottom_sheet_more_super_home_0"; 0 for a null tag or a
   * layout of another module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      sKeys.put("layout/bottom_sheet_more_super_home_0", R.layout.bottom_sheet_more_super_home);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_bottom_sheet_chosse_camera_0", R.layout.fragment_bottom_sheet_chosse_camera);
      sKeys.put("layout/fragment_choose_device_0", R.layout.fragment_choose_device);
      sKeys.put("layout/fragment_detail_event_0", R.layout.fragment_detail_event);
      sKeys.put("layout/fragment_detail_friend_0", R.layout.fragment_detail_friend);
      sKeys.put("layout/fragment_detail_shared_0", R.layout.fragment_detail_shared);
      sKeys.put("layout/fragment_detail_sharing_0", R.layout.fragment_detail_sharing);
      sKeys.put("layout/fragment_device_shared_0", R.layout.fragment_device_shared);
      sKeys.put("layout/fragment_edit_name_0", R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_event_camera_0", R.layout.fragment_event_camera);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_camera_0", R.layout.fragment_home_camera);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_setting_permission_0", R.layout.fragment_setting_permission);
      sKeys.put("layout/fragment_share_create_0", R.layout.fragment_share_create);
      sKeys.put("layout/fragment_share_manager_0", R.layout.fragment_share_manager);
      sKeys.put("layout/fragment_super_home_0", R.layout.fragment_super_home);
      sKeys.put("layout/fragment_top_0", R.layout.fragment_top);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_camera_type_grid_0", R.layout.item_camera_type_grid);
      sKeys.put("layout/item_camera_type_list_0", R.layout.item_camera_type_list);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_choose_device_0", R.layout.item_choose_device);
      sKeys.put("layout/item_detail_share_0", R.layout.item_detail_share);
      sKeys.put("layout/item_group_device_grid_0", R.layout.item_group_device_grid);
      sKeys.put("layout/item_group_device_linear_0", R.layout.item_group_device_linear);
      sKeys.put("layout/item_poster_service_0", R.layout.item_poster_service);
      sKeys.put("layout/item_quick_action_0", R.layout.item_quick_action);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_service_package_0", R.layout.item_service_package);
      sKeys.put("layout/item_shared_device_0", R.layout.item_shared_device);
      sKeys.put("layout/item_sharing_device_0", R.layout.item_sharing_device);
      sKeys.put("layout/item_system_event_0", R.layout.item_system_event);
      sKeys.put("layout/layout_popup_option_detail_event_0", R.layout.layout_popup_option_detail_event);
      sKeys.put("layout/list_camera_supper_fragment_0", R.layout.list_camera_supper_fragment);
      sKeys.put("layout/popup_more_action_super_home_0", R.layout.popup_more_action_super_home);
      sKeys.put("layout/temp_0", R.layout.temp);
    }
  }
}
