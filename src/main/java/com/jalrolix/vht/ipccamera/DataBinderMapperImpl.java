/*
 * Resolves a layout resource id plus the root view of an inflated layout to one concrete binding
 * object. A static table turns each known resource id into a local index from 1 to 55. getDataBinder switches
 * on that index, checks the root view's tag against the single expected string for that layout,
 * and then constructs the matching binding class with the given component and view. Unknown ids
 * yield null. collectDependencies lists four other mapper instances of the same base type
 * DataBinderMapper. The View[] getDataBinder repeats the lookup
 * and tag check for an array of roots, but returns null whenever it does not throw.
 */
package com.jalrolix.vht.ipccamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.camera.binding.AddCameraFormImplBinding;
import app.camera.binding.DeviceOnBinding;
import app.camera.binding.AddRoomBindingImpl;
import app.camera.binding.ApWifiConfigBinding;
import app.camera.binding.CalendarBinding;
import app.camera.binding.CameraEventItemBindingImpl;
import app.camera.binding.CameraMenuBindingImpl;
import app.camera.binding.CameraPlayerBinding;
import app.camera.binding.CameraPlaybackBindingImpl;
import app.camera.binding.CameraSettingsBindingImpl;
import app.camera.binding.CameraSettingsBinding;
import app.camera.binding.CameraStreamBinding;
import app.camera.binding.LiveViewItemBinding;
import app.camera.binding.LiveViewGridItemBinding;
import app.camera.binding.CameraViewBinding;
import app.camera.binding.DordeNexBinding;
import app.camera.binding.ConfirmDeviceBindingImpl;
import app.camera.binding.ConfirmDialogBinding;
import app.camera.binding.ConnectWifiBinding;
import app.camera.binding.DateImageBinding;
import app.camera.binding.DetectSettingBinding;
import app.camera.binding.DetectTimeBinding;
import app.camera.binding.DeviceInfoBinding;
import app.camera.binding.DeviceTypeBinding;
import app.camera.binding.EditTitleBinding;
import app.camera.binding.FirmwareUpdateBinding;
import app.camera.binding.FrameRateBinding;
import app.camera.binding.ImageQualitySettingBinding;
import app.camera.binding.FrameRateSettingBindingImpl;
import app.camera.binding.GalleryEditBinding;
import app.camera.binding.IconTitleBindingImpl;
import app.camera.binding.ImageCheckItemBinding;
import app.camera.binding.InputDialogBinding;
import app.camera.binding.MotionSettingsFullBinding;
import app.camera.binding.PackageItemBinding;
import app.camera.binding.QrScannerBindingImpl;
import app.camera.binding.QuickHistoryBinding;
import app.camera.binding.RcvBindingImpl;
import app.camera.binding.RecordSettingBinding;
import app.camera.binding.RegisteredPackageBinding;
import app.camera.binding.ScanSerialBinding;
import app.camera.binding.ScheduleAlarmCameraIpcBinding;
import app.camera.binding.ScheduleItemBinding;
import app.camera.binding.ScheduleListBinding;
import app.camera.binding.ScrollGridBindingImpl;
import app.camera.binding.SeekBarValueBinding;
import app.camera.binding.SortHistoryBinding;
import app.camera.binding.StorageFormatBinding;
import app.camera.binding.TabBarLayoutBinding;
import app.camera.binding.ThumbnailSettingBindingImpl;
import app.camera.binding.VersionUpdateBinding;
import app.camera.binding.ContainerScrollBindingImpl;
import app.camera.binding.VideoListBinding;
import app.camera.binding.ViewPagerBinding;
import app.camera.binding.CameraFullZoneBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper that overrides both getDataBinder overloads and collectDependencies and holds no instance state. Every instance behaves the
 * same, and all lookup data lives in the static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout indexes are the values stored in the lookup table and the labels of getDataBinder's switch.
   * They run from 1 upward with no gaps or repeats. 0 must stay unused, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats only values above 0 as known. Adding a layout takes a
   * new constant, a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_ADDNAMECAMERAIPCFRAGMENT = 1;

  private static final int LAYOUT_CAMCONNECTWIFIROOMLOADING = 2;

  private static final int LAYOUT_CAMERASTREAMFRAGMENT = 3;

  private static final int LAYOUT_CONNECTWIFICAMERAFRAGMENT = 4;

  private static final int LAYOUT_CONNECTWIFIROOMFRAGMENT = 5;

  private static final int LAYOUT_DIALOGCHANGENAMECAMERAIPC = 6;

  private static final int LAYOUT_DIALOGCONFIGLOGDEBUG = 7;

  private static final int LAYOUT_DIALOGCONFIGUPDATEFIRMWARE = 8;

  private static final int LAYOUT_DIALOGCONFIRM = 9;

  private static final int LAYOUT_FRAGMENTADDSCHEDULEALARM = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDATEPICKER = 11;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGALARMSOUNDSTATE = 12;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGCAMERA = 13;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGFRAMERATE = 14;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGISTHUMBNAILVIDEO = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGQUALITYIMAGE = 16;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGRECORDSTATE = 17;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGRECORDTIMEVIDEO = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGVIDEOENCODING = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTINGVOLUMECAMERA = 20;

  private static final int LAYOUT_FRAGMENTCARDSETTINGCAMIPC = 21;

  private static final int LAYOUT_FRAGMENTCHECKINFORCAMERAIPC = 22;

  private static final int LAYOUT_FRAGMENTDETAILGALLERY = 23;

  private static final int LAYOUT_FRAGMENTFIRMWAREINFORMATIONCAMIPC = 24;

  private static final int LAYOUT_FRAGMENTGALLERYIMAGE = 25;

  private static final int LAYOUT_FRAGMENTGRIDLIVE = 26;

  /**
   * FRAGMENTGRIDLIVE and FRAGMENTGRIDLIVE2 are distinct indexes for two separate layouts. Each is
   * checked against its own tag and bound to its own class.
   */
  private static final int LAYOUT_FRAGMENTGRIDLIVE2 = 27;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILLIVESTREAM = 28;

  private static final int LAYOUT_FRAGMENTHISTORYPLAYBACK = 29;

  private static final int LAYOUT_FRAGMENTHISTORYPLAYBACKQUICK = 30;

  private static final int LAYOUT_FRAGMENTINFORMATIONCAMIPC = 31;

  private static final int LAYOUT_FRAGMENTLISTCLOUDPACKAGE = 32;

  private static final int LAYOUT_FRAGMENTLISTSCHEDULEALARM = 33;

  private static final int LAYOUT_FRAGMENTMOTIONZONEIPC = 34;

  private static final int LAYOUT_FRAGMENTMULTIPLELIVE = 35;

  private static final int LAYOUT_FRAGMENTPAGELIVEVIEW = 36;

  private static final int LAYOUT_FRAGMENTREGISTEREDCLOUD = 37;

  private static final int LAYOUT_FRAGMENTSETTINGALARMNOTIFICATION = 38;

  private static final int LAYOUT_FRAGMENTSETTINGCAMIPC = 39;

  private static final int LAYOUT_FRAGMENTVERTICALLIVE = 40;

  private static final int LAYOUT_FRAGMENTVERTICALLIVE2 = 41;

  private static final int LAYOUT_FRAGMENTVIDEOSETTINGCAMIPC = 42;

  private static final int LAYOUT_INFORCAMERAADDFRAGMENT = 43;

  /**
   * Indexes 44 to 50 belong to the item layouts. Like all the others, these values are only used
   * as table values and case labels, never in arithmetic, so their order matters only for staying
   * unique and positive.
   */
  private static final int LAYOUT_ITEMCLOUDPACKAGE = 44;

  private static final int LAYOUT_ITEMCLOUDREGISTERED = 45;

  private static final int LAYOUT_ITEMGALLERY = 46;

  private static final int LAYOUT_ITEMIMAGE = 47;

  private static final int LAYOUT_ITEMLIVEVIEW = 48;

  private static final int LAYOUT_ITEMLIVEVIEWGRID = 49;

  private static final int LAYOUT_ITEMSCHEDULEALARM = 50;

  private static final int LAYOUT_LAYOUTTABSWITCH = 51;

  private static final int LAYOUT_LAYOUTTIMELINEVIDEOCAMERA = 52;

  private static final int LAYOUT_LAYOUTTOAST = 53;

  private static final int LAYOUT_QRCODEADDCAMERAFRAGMENT = 54;

  /**
   * The highest index, 55, equals both the number of entries and the initial capacity given to the
   * table. A new constant would take 56.
   */
  private static final int LAYOUT_QUICKGIDEADDAMERAONEFRAGMENT = 55;

  // Maps layout resource ids to this module's local layout indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The static block runs once when the class is initialized, so the table is complete before either
    // getDataBinder overload first reads it. Each put pairs a generated resource id with one constant. If two puts
    // ever used the same resource id, only the last mapping would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.add_name_camera_ipc_fragment, LAYOUT_ADDNAMECAMERAIPCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.cam_connect_wifi_room_loading, LAYOUT_CAMCONNECTWIFIROOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.camera_stream_fragment, LAYOUT_CAMERASTREAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.connect_wifi_camera_fragment, LAYOUT_CONNECTWIFICAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.connect_wifi_room_fragment, LAYOUT_CONNECTWIFIROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.dialog_change_name_camera_ipc, LAYOUT_DIALOGCHANGENAMECAMERAIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.dialog_config_log_debug, LAYOUT_DIALOGCONFIGLOGDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.dialog_config_update_firmware, LAYOUT_DIALOGCONFIGUPDATEFIRMWARE);
    // This is the only entry that takes its resource id from an R class in a different package
    // than the others. The key is whatever integer that field holds, and getDataBinder still requires the tag
    // layout/dialog_confirm_0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tuya.sdk.log.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_schedule_alarm, LAYOUT_FRAGMENTADDSCHEDULEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_date_picker, LAYOUT_FRAGMENTBOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_alarm_sound_state, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGALARMSOUNDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_camera, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_frame_rate, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGFRAMERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_is_thumbnail_video, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGISTHUMBNAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_quality_image, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGQUALITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_record_state, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGRECORDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_record_time_video, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGRECORDTIMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_video_encoding, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGVIDEOENCODING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_volume_camera, LAYOUT_FRAGMENTBOTTOMSHEETSETTINGVOLUMECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_card_setting_cam_ipc, LAYOUT_FRAGMENTCARDSETTINGCAMIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_check_infor_camera_ipc, LAYOUT_FRAGMENTCHECKINFORCAMERAIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_detail_gallery, LAYOUT_FRAGMENTDETAILGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_firmware_information_cam_ipc, LAYOUT_FRAGMENTFIRMWAREINFORMATIONCAMIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_gallery_image, LAYOUT_FRAGMENTGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_grid_live, LAYOUT_FRAGMENTGRIDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_grid_live2, LAYOUT_FRAGMENTGRIDLIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_history_detail_livestream, LAYOUT_FRAGMENTHISTORYDETAILLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_history_playback, LAYOUT_FRAGMENTHISTORYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_history_playback_quick, LAYOUT_FRAGMENTHISTORYPLAYBACKQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_information_cam_ipc, LAYOUT_FRAGMENTINFORMATIONCAMIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_cloud_package, LAYOUT_FRAGMENTLISTCLOUDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_schedule_alarm, LAYOUT_FRAGMENTLISTSCHEDULEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_motion_zone_ipc, LAYOUT_FRAGMENTMOTIONZONEIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_multiple_live, LAYOUT_FRAGMENTMULTIPLELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_page_liveview, LAYOUT_FRAGMENTPAGELIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_registered_cloud, LAYOUT_FRAGMENTREGISTEREDCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_alarm_notification, LAYOUT_FRAGMENTSETTINGALARMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_cam_ipc, LAYOUT_FRAGMENTSETTINGCAMIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_vertical_live, LAYOUT_FRAGMENTVERTICALLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_vertical_live2, LAYOUT_FRAGMENTVERTICALLIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_video_setting_cam_ipc, LAYOUT_FRAGMENTVIDEOSETTINGCAMIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.infor_camera_add_fragment, LAYOUT_INFORCAMERAADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_cloud_package, LAYOUT_ITEMCLOUDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_cloud_registered, LAYOUT_ITEMCLOUDREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_liveview, LAYOUT_ITEMLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_liveview_grid, LAYOUT_ITEMLIVEVIEWGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_schedule_alarm, LAYOUT_ITEMSCHEDULEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.layout_tab_switch, LAYOUT_LAYOUTTABSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.layout_timeline_video_camera, LAYOUT_LAYOUTTIMELINEVIDEOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.qrcode_add_camera_fragment, LAYOUT_QRCODEADDCAMERAFRAGMENT);
    // This is the last of the 55 puts, so the table now holds one key per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.quick_gide_add_amera_one_fragment, LAYOUT_QUICKGIDEADDAMERAONEFRAGMENT);
  }

  /**
   * getDataBinder takes a resource id and the root view of an inflated layout. It returns null for ids not in
   * the table. For a known id it either constructs the one binding class paired with that index or
   * throws. Every constant from 1 to 55 has a case, and each case ends in a return or a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, SparseIntArray's default for a missing key.
    // For example, an id for a layout not put above gives 0, skips the whole block and reaches the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are indexes assigned above, so this guard is what separates known
    // layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view alone; the view's children are not inspected here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails with a RuntimeException before any
      // case is chosen. This one check therefore covers all 55 cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. An index stored in the table without a matching case
      // would fall out to the final return of null instead of throwing.
      switch(localizedLayoutId) {
        // Each case compares the tag to one literal of the form layout/<layout name>_0. It then
        // builds a binding from the component and view passed in. The binding class is fixed per
        // case, not derived from the layout name: here add_name_camera_ipc_fragment is bound to
        // AddRoomBindingImpl.
        case  LAYOUT_ADDNAMECAMERAIPCFRAGMENT: {
          // Calling equals on the literal means a tag that is not a String cannot cause a cast
          // error; it simply fails the comparison and reaches the throw below. Only the _0 form of
          // each tag is accepted.
          if ("layout/add_name_camera_ipc_fragment_0".equals(tag)) {
            return new AddRoomBindingImpl(component, view);
          }
          // A tag that is present but different ends here, for example
          // layout/add_name_camera_ipc_fragment_1. The message names the expected layout and
          // includes the received tag.
          throw new IllegalArgumentException("The tag for add_name_camera_ipc_fragment is invalid. Received: " + tag);
        }
        // The layout cam_connect_wifi_room_loading is bound to ConfirmDeviceBindingImpl.
        case  LAYOUT_CAMCONNECTWIFIROOMLOADING: {
          if ("layout/cam_connect_wifi_room_loading_0".equals(tag)) {
            return new ConfirmDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cam_connect_wifi_room_loading is invalid. Received: " + tag);
        }
        // camera_stream_fragment gets CameraStreamBinding. The two item layouts further down use
        // LiveViewItemBinding and LiveViewGridItemBinding, so the three are told apart by index, not
        // by class name.
        case  LAYOUT_CAMERASTREAMFRAGMENT: {
          if ("layout/camera_stream_fragment_0".equals(tag)) {
            return new CameraStreamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_stream_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTWIFICAMERAFRAGMENT: {
          if ("layout/connect_wifi_camera_fragment_0".equals(tag)) {
            return new ConnectWifiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_wifi_camera_fragment is invalid. Received: " + tag);
        }
        // connect_wifi_room_fragment maps to ApWifiConfigBinding, while
        // connect_wifi_camera_fragment above maps to ConnectWifiBinding. Swapping these two
        // returns would build the other class for each view.
        case  LAYOUT_CONNECTWIFIROOMFRAGMENT: {
          if ("layout/connect_wifi_room_fragment_0".equals(tag)) {
            return new ApWifiConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_wifi_room_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGENAMECAMERAIPC: {
          if ("layout/dialog_change_name_camera_ipc_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_name_camera_ipc is invalid. Received: " + tag);
        }
        // dialog_config_log_debug is bound to EditTitleBinding, and the firmware dialog in the
        // next case to VersionUpdateBinding.
        case  LAYOUT_DIALOGCONFIGLOGDEBUG: {
          if ("layout/dialog_config_log_debug_0".equals(tag)) {
            return new EditTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_log_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIGUPDATEFIRMWARE: {
          if ("layout/dialog_config_update_firmware_0".equals(tag)) {
            return new VersionUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_update_firmware is invalid. Received: " + tag);
        }
        // dialog_confirm is the layout whose key comes from the separately referenced R class. The
        // tag check and construction work the same as in every other case.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSCHEDULEALARM: {
          if ("layout/fragment_add_schedule_alarm_0".equals(tag)) {
            return new ScheduleAlarmCameraIpcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_schedule_alarm is invalid. Received: " + tag);
        }
        // The bottom-sheet layouts at indexes 11 to 20 each bind to a distinct class. The date
        // picker sheet uses CalendarBinding.
        case  LAYOUT_FRAGMENTBOTTOMSHEETDATEPICKER: {
          if ("layout/fragment_bottom_sheet_date_picker_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGALARMSOUNDSTATE: {
          if ("layout/fragment_bottom_sheet_setting_alarm_sound_state_0".equals(tag)) {
            return new DetectSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_alarm_sound_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGCAMERA: {
          if ("layout/fragment_bottom_sheet_setting_camera_0".equals(tag)) {
            return new CameraMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGFRAMERATE: {
          if ("layout/fragment_bottom_sheet_setting_frame_rate_0".equals(tag)) {
            return new FrameRateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_frame_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGISTHUMBNAILVIDEO: {
          if ("layout/fragment_bottom_sheet_setting_is_thumbnail_video_0".equals(tag)) {
            return new ThumbnailSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_is_thumbnail_video is invalid. Received: " + tag);
        }
        // fragment_bottom_sheet_setting_quality_image is bound to ImageQualitySettingBinding. This
        // is a different class from the FrameRateSettingBindingImpl built for the frame rate sheet
        // above and the FrameRateBinding built for the video encoding sheet below.
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGQUALITYIMAGE: {
          if ("layout/fragment_bottom_sheet_setting_quality_image_0".equals(tag)) {
            return new ImageQualitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_quality_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGRECORDSTATE: {
          if ("layout/fragment_bottom_sheet_setting_record_state_0".equals(tag)) {
            return new RecordSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_record_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGRECORDTIMEVIDEO: {
          if ("layout/fragment_bottom_sheet_setting_record_time_video_0".equals(tag)) {
            return new DetectTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_record_time_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGVIDEOENCODING: {
          if ("layout/fragment_bottom_sheet_setting_video_encoding_0".equals(tag)) {
            return new FrameRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_video_encoding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSETTINGVOLUMECAMERA: {
          if ("layout/fragment_bottom_sheet_setting_volume_camera_0".equals(tag)) {
            return new SeekBarValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_setting_volume_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSETTINGCAMIPC: {
          if ("layout/fragment_card_setting_cam_ipc_0".equals(tag)) {
            return new StorageFormatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_setting_cam_ipc is invalid. Received: " + tag);
        }
        // fragment_check_infor_camera_ipc is bound to ScanSerialBinding, and
        // fragment_detail_gallery in the next case to CameraPlayerBinding.
        case  LAYOUT_FRAGMENTCHECKINFORCAMERAIPC: {
          if ("layout/fragment_check_infor_camera_ipc_0".equals(tag)) {
            return new ScanSerialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_infor_camera_ipc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILGALLERY: {
          if ("layout/fragment_detail_gallery_0".equals(tag)) {
            return new CameraPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREINFORMATIONCAMIPC: {
          if ("layout/fragment_firmware_information_cam_ipc_0".equals(tag)) {
            return new FirmwareUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_information_cam_ipc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYIMAGE: {
          if ("layout/fragment_gallery_image_0".equals(tag)) {
            return new GalleryEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDLIVE: {
          if ("layout/fragment_grid_live_0".equals(tag)) {
            return new RcvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_live is invalid. Received: " + tag);
        }
        // fragment_grid_live2, at index 27, gets ScrollGridBindingImpl, while fragment_grid_live,
        // at index 26, gets RcvBindingImpl.
        case  LAYOUT_FRAGMENTGRIDLIVE2: {
          if ("layout/fragment_grid_live2_0".equals(tag)) {
            return new ScrollGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_live2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAILLIVESTREAM: {
          if ("layout/fragment_history_detail_livestream_0".equals(tag)) {
            return new CameraViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail_livestream is invalid. Received: " + tag);
        }
        // The two playback layouts bind to CameraPlaybackBindingImpl here and to QuickHistoryBinding
        // in the next case.
        case  LAYOUT_FRAGMENTHISTORYPLAYBACK: {
          if ("layout/fragment_history_playback_0".equals(tag)) {
            return new CameraPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYPLAYBACKQUICK: {
          if ("layout/fragment_history_playback_quick_0".equals(tag)) {
            return new QuickHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_playback_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONCAMIPC: {
          if ("layout/fragment_information_cam_ipc_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_cam_ipc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCLOUDPACKAGE: {
          if ("layout/fragment_list_cloud_package_0".equals(tag)) {
            return new DeviceTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_cloud_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSCHEDULEALARM: {
          if ("layout/fragment_list_schedule_alarm_0".equals(tag)) {
            return new ScheduleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_schedule_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIONZONEIPC: {
          if ("layout/fragment_motion_zone_ipc_0".equals(tag)) {
            return new CameraFullZoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motion_zone_ipc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLELIVE: {
          if ("layout/fragment_multiple_live_0".equals(tag)) {
            return new SortHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGELIVEVIEW: {
          if ("layout/fragment_page_liveview_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_liveview is invalid. Received: " + tag);
        }
        // fragment_registered_cloud builds DordeNexBinding. The two cloud item layouts below
        // use RegisteredPackageBinding and PackageItemBinding, so each of the three cloud layouts
        // has its own class.
        case  LAYOUT_FRAGMENTREGISTEREDCLOUD: {
          if ("layout/fragment_registered_cloud_0".equals(tag)) {
            return new DordeNexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGALARMNOTIFICATION: {
          if ("layout/fragment_setting_alarm_notification_0".equals(tag)) {
            return new MotionSettingsFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_alarm_notification is invalid. Received: " + tag);
        }
        // fragment_setting_cam_ipc builds CameraSettingsBindingImpl, while
        // fragment_video_setting_cam_ipc at index 42 builds CameraSettingsBinding. Each of the two
        // imported classes belongs to exactly one layout.
        case  LAYOUT_FRAGMENTSETTINGCAMIPC: {
          if ("layout/fragment_setting_cam_ipc_0".equals(tag)) {
            return new CameraSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_cam_ipc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERTICALLIVE: {
          if ("layout/fragment_vertical_live_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERTICALLIVE2: {
          if ("layout/fragment_vertical_live2_0".equals(tag)) {
            return new ContainerScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_live2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSETTINGCAMIPC: {
          if ("layout/fragment_video_setting_cam_ipc_0".equals(tag)) {
            return new CameraSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_setting_cam_ipc is invalid. Received: " + tag);
        }
        // infor_camera_add_fragment is bound to AddCameraFormImplBinding. The quick guide layout
        // at index 55 uses the separate DeviceOnBinding.
        case  LAYOUT_INFORCAMERAADDFRAGMENT: {
          if ("layout/infor_camera_add_fragment_0".equals(tag)) {
            return new AddCameraFormImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for infor_camera_add_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDPACKAGE: {
          if ("layout/item_cloud_package_0".equals(tag)) {
            return new RegisteredPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDREGISTERED: {
          if ("layout/item_cloud_registered_0".equals(tag)) {
            return new PackageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new DateImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageCheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        // item_liveview is bound to LiveViewItemBinding, and item_liveview_grid in the next case
        // to LiveViewGridItemBinding.
        case  LAYOUT_ITEMLIVEVIEW: {
          if ("layout/item_liveview_0".equals(tag)) {
            return new LiveViewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEVIEWGRID: {
          if ("layout/item_liveview_grid_0".equals(tag)) {
            return new LiveViewGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveview_grid is invalid. Received: " + tag);
        }
        // item_schedule_alarm gets ScheduleItemBinding, while the list screen
        // fragment_list_schedule_alarm uses ScheduleListBinding.
        case  LAYOUT_ITEMSCHEDULEALARM: {
          if ("layout/item_schedule_alarm_0".equals(tag)) {
            return new ScheduleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABSWITCH: {
          if ("layout/layout_tab_switch_0".equals(tag)) {
            return new TabBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_switch is invalid. Received: " + tag);
        }
        // layout_timeline_video_camera is bound to CameraEventItemBindingImpl, and layout_toast in
        // the next case to IconTitleBindingImpl.
        case  LAYOUT_LAYOUTTIMELINEVIDEOCAMERA: {
          if ("layout/layout_timeline_video_camera_0".equals(tag)) {
            return new CameraEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timeline_video_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new IconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEADDCAMERAFRAGMENT: {
          if ("layout/qrcode_add_camera_fragment_0".equals(tag)) {
            return new QrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qrcode_add_camera_fragment is invalid. Received: " + tag);
        }
        // This is the last case, index 55. Its tag literal repeats the resource name exactly, so
        // any difference between the tag stored on the view and this string leads to the throw
        // below.
        case  LAYOUT_QUICKGIDEADDAMERAONEFRAGMENT: {
          if ("layout/quick_gide_add_amera_one_fragment_0".equals(tag)) {
            return new DeviceOnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_gide_add_amera_one_fragment is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled in the static block, this is reached only when the resource id is
    // not in the table. A known id returns a binding inside the switch or throws.
    return null;
  }

  /**
   * collectDependencies builds a new list of four other mapper instances on every call, typed by
   * the base class DataBinderMapper.
   * Nothing is cached, so repeated calls create new objects, and the order of the adds is the
   * order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 4 matches the number of adds, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry comes from the androidx data binding base adapters package. The other three
    // come from the sibling packages core, device and main, and each has the same simple name as
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.core.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.device.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * This getDataBinder takes several root views for one layout id. It does the same table lookup
   * and null-tag check as the single-view one. Every path that does not throw returns null, so it yields no binding for any layout in
   * this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read. This also keeps the views[0]
    // access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view getDataBinder: 0 for an unknown id, or a value from 1 to 55 for a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, just as the single-view getDataBinder does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view is tagged.
    return null;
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
   * The layout resource id for a root tag such as "layout/add_name_camera_ipc_fragment_0"; 0 for a null tag or a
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
      sKeys.put(6, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      sKeys.put("layout/add_name_camera_ipc_fragment_0", com.jalrolix.VTHome.R.layout.add_name_camera_ipc_fragment);
      sKeys.put("layout/cam_connect_wifi_room_loading_0", com.jalrolix.VTHome.R.layout.cam_connect_wifi_room_loading);
      sKeys.put("layout/camera_stream_fragment_0", com.jalrolix.VTHome.R.layout.camera_stream_fragment);
      sKeys.put("layout/connect_wifi_camera_fragment_0", com.jalrolix.VTHome.R.layout.connect_wifi_camera_fragment);
      sKeys.put("layout/connect_wifi_room_fragment_0", com.jalrolix.VTHome.R.layout.connect_wifi_room_fragment);
      sKeys.put("layout/dialog_change_name_camera_ipc_0", com.jalrolix.VTHome.R.layout.dialog_change_name_camera_ipc);
      sKeys.put("layout/dialog_config_log_debug_0", com.jalrolix.VTHome.R.layout.dialog_config_log_debug);
      sKeys.put("layout/dialog_config_update_firmware_0", com.jalrolix.VTHome.R.layout.dialog_config_update_firmware);
      sKeys.put("layout/dialog_confirm_0", com.jalrolix.VTHome.R.layout.dialog_confirm);
      sKeys.put("layout/fragment_add_schedule_alarm_0", com.jalrolix.VTHome.R.layout.fragment_add_schedule_alarm);
      sKeys.put("layout/fragment_bottom_sheet_date_picker_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_date_picker);
      sKeys.put("layout/fragment_bottom_sheet_setting_alarm_sound_state_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_alarm_sound_state);
      sKeys.put("layout/fragment_bottom_sheet_setting_camera_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_camera);
      sKeys.put("layout/fragment_bottom_sheet_setting_frame_rate_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_frame_rate);
      sKeys.put("layout/fragment_bottom_sheet_setting_is_thumbnail_video_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_is_thumbnail_video);
      sKeys.put("layout/fragment_bottom_sheet_setting_quality_image_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_quality_image);
      sKeys.put("layout/fragment_bottom_sheet_setting_record_state_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_record_state);
      sKeys.put("layout/fragment_bottom_sheet_setting_record_time_video_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_record_time_video);
      sKeys.put("layout/fragment_bottom_sheet_setting_video_encoding_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_video_encoding);
      sKeys.put("layout/fragment_bottom_sheet_setting_volume_camera_0", com.jalrolix.VTHome.R.layout.fragment_bottom_sheet_setting_volume_camera);
      sKeys.put("layout/fragment_card_setting_cam_ipc_0", com.jalrolix.VTHome.R.layout.fragment_card_setting_cam_ipc);
      sKeys.put("layout/fragment_check_infor_camera_ipc_0", com.jalrolix.VTHome.R.layout.fragment_check_infor_camera_ipc);
      sKeys.put("layout/fragment_detail_gallery_0", com.jalrolix.VTHome.R.layout.fragment_detail_gallery);
      sKeys.put("layout/fragment_firmware_information_cam_ipc_0", com.jalrolix.VTHome.R.layout.fragment_firmware_information_cam_ipc);
      sKeys.put("layout/fragment_gallery_image_0", com.jalrolix.VTHome.R.layout.fragment_gallery_image);
      sKeys.put("layout/fragment_grid_live_0", com.jalrolix.VTHome.R.layout.fragment_grid_live);
      sKeys.put("layout/fragment_grid_live2_0", com.jalrolix.VTHome.R.layout.fragment_grid_live2);
      sKeys.put("layout/fragment_history_detail_livestream_0", com.jalrolix.VTHome.R.layout.fragment_history_detail_livestream);
      sKeys.put("layout/fragment_history_playback_0", com.jalrolix.VTHome.R.layout.fragment_history_playback);
      sKeys.put("layout/fragment_history_playback_quick_0", com.jalrolix.VTHome.R.layout.fragment_history_playback_quick);
      sKeys.put("layout/fragment_information_cam_ipc_0", com.jalrolix.VTHome.R.layout.fragment_information_cam_ipc);
      sKeys.put("layout/fragment_list_cloud_package_0", com.jalrolix.VTHome.R.layout.fragment_list_cloud_package);
      sKeys.put("layout/fragment_list_schedule_alarm_0", com.jalrolix.VTHome.R.layout.fragment_list_schedule_alarm);
      sKeys.put("layout/fragment_motion_zone_ipc_0", com.jalrolix.VTHome.R.layout.fragment_motion_zone_ipc);
      sKeys.put("layout/fragment_multiple_live_0", com.jalrolix.VTHome.R.layout.fragment_multiple_live);
      sKeys.put("layout/fragment_page_liveview_0", com.jalrolix.VTHome.R.layout.fragment_page_liveview);
      sKeys.put("layout/fragment_registered_cloud_0", com.jalrolix.VTHome.R.layout.fragment_registered_cloud);
      sKeys.put("layout/fragment_setting_alarm_notification_0", com.jalrolix.VTHome.R.layout.fragment_setting_alarm_notification);
      sKeys.put("layout/fragment_setting_cam_ipc_0", com.jalrolix.VTHome.R.layout.fragment_setting_cam_ipc);
      sKeys.put("layout/fragment_vertical_live_0", com.jalrolix.VTHome.R.layout.fragment_vertical_live);
      sKeys.put("layout/fragment_vertical_live2_0", com.jalrolix.VTHome.R.layout.fragment_vertical_live2);
      sKeys.put("layout/fragment_video_setting_cam_ipc_0", com.jalrolix.VTHome.R.layout.fragment_video_setting_cam_ipc);
      sKeys.put("layout/infor_camera_add_fragment_0", com.jalrolix.VTHome.R.layout.infor_camera_add_fragment);
      sKeys.put("layout/item_cloud_package_0", com.jalrolix.VTHome.R.layout.item_cloud_package);
      sKeys.put("layout/item_cloud_registered_0", com.jalrolix.VTHome.R.layout.item_cloud_registered);
      sKeys.put("layout/item_gallery_0", com.jalrolix.VTHome.R.layout.item_gallery);
      sKeys.put("layout/item_image_0", com.jalrolix.VTHome.R.layout.item_image);
      sKeys.put("layout/item_liveview_0", com.jalrolix.VTHome.R.layout.item_liveview);
      sKeys.put("layout/item_liveview_grid_0", com.jalrolix.VTHome.R.layout.item_liveview_grid);
      sKeys.put("layout/item_schedule_alarm_0", com.jalrolix.VTHome.R.layout.item_schedule_alarm);
      sKeys.put("layout/layout_tab_switch_0", com.jalrolix.VTHome.R.layout.layout_tab_switch);
      sKeys.put("layout/layout_timeline_video_camera_0", com.jalrolix.VTHome.R.layout.layout_timeline_video_camera);
      sKeys.put("layout/layout_toast_0", com.jalrolix.VTHome.R.layout.layout_toast);
      sKeys.put("layout/qrcode_add_camera_fragment_0", com.jalrolix.VTHome.R.layout.qrcode_add_camera_fragment);
      sKeys.put("layout/quick_gide_add_amera_one_fragment_0", com.jalrolix.VTHome.R.layout.quick_gide_add_amera_one_fragment);
    }
  }
}
