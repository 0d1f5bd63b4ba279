/*
 * Turns a layout resource id and an already inflated root view into the matching ViewDataBinding
 * object for this module's layouts. It also names the other mappers that sit beside it. A static
 * SparseIntArray converts each known layout id to a local index from 1 to 68. getDataBinder
 * switches on that index, checks that the root view's tag equals the expected "layout/<name>_0"
 * text, and constructs the binding class paired with that layout. A layout id that is not in the
 * table yields null, while a known id with a missing or wrong tag throws. The table is written
 * once during class initialization and is only read after that.
 */
package com.jalrolix.vht.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CameraBindingImpl;
import app.ui.binding.CameraControlBindingImpl;
import app.ui.binding.CameraDetailBinding;
import app.ui.binding.PlaybackV2BindingImpl;
import app.ui.binding.CardBinding;
import app.ui.binding.ChooseAccessBindingImpl;
import app.ui.binding.CloudItemBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DateChildrenBinding;
import app.ui.binding.DayBinding;
import app.ui.binding.DayOfWeekBinding;
import app.ui.binding.DeviceCardBinding;
import app.ui.binding.DeviceInfoBinding;
import app.ui.binding.DeviceSettingsBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.CameraViewBinding;
import app.ui.binding.EmptyItemBinding;
import app.ui.binding.ErrorRegisterBinding;
import app.ui.binding.GalleryBinding;
import app.ui.binding.GuideBinding;
import app.ui.binding.CameraListBinding;
import app.ui.binding.MediaListBinding;
import app.ui.binding.LiveViewControlsBinding;
import app.ui.binding.AddDeviceBindingImpl;
import app.ui.binding.ViewPagerLayoutBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.ModeSelectBindingImpl;
import app.ui.binding.MoreOptionsBinding;
import app.ui.binding.MotionDetectBinding;
import app.ui.binding.IndexSelectionBinding;
import app.ui.binding.PelreNoBinding;
import app.ui.binding.MediaTypeBindingImpl;
import app.ui.binding.PanControlBinding;
import app.ui.binding.PhoneInputBindingImpl;
import app.ui.binding.RetryButtonBinding;
import app.ui.binding.CameraPlaybackBinding;
import app.ui.binding.PlaybackMenuBinding;
import app.ui.binding.ProgressWarningBinding;
import app.ui.binding.QuestionBinding;
import app.ui.binding.RateItemBinding;
import app.ui.binding.ReceiverInfoBinding;
import app.ui.binding.RecordMenuBinding;
import app.ui.binding.ScanQrBinding;
import app.ui.binding.ScanSuccessBinding;
import app.ui.binding.ScheduleEditBinding;
import app.ui.binding.ScheduleListBinding;
import app.ui.binding.ServiceBindingImpl;
import app.ui.binding.SettingToggleItemBinding;
import app.ui.binding.SettingValueItemBinding;
import app.ui.binding.RetryViewBinding;
import app.ui.binding.SupportBindingImpl;
import app.ui.binding.TabBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.ThumbItemBinding;
import app.ui.binding.ThumbItemBindingImpl;
import app.ui.binding.TimeFormatItemBinding;
import app.ui.binding.TimeZoneBinding;
import app.ui.binding.TimeZoneItemBinding;
import app.ui.binding.TimeLineItemBinding;
import app.ui.binding.TitleTextItemBinding;
import app.ui.binding.CameraTitleBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.EncryptedBinding;
import app.ui.binding.GalleryTypeDataItemBinding;
import app.ui.binding.VideoItemBindingImpl;
import app.ui.binding.VideoLoadingBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.WeekdaysBinding;

import com.jalrolix.VTHome.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four edits that must agree: a new index constant, a put in the static
 * block, a switch case with the exact tag text, and, to avoid growth, a larger initial capacity
 * for the lookup array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this and treats any value above 0 as a layout owned by this class. The
   * values only need to be distinct and positive.
   */
  private static final int LAYOUT_CAMERAFRAGMENT = 1;

  private static final int LAYOUT_CAMERAPLAYERVIEW = 2;

  private static final int LAYOUT_CAMERAQUICKACCESSLAYOUT = 3;

  /**
   * Indices 4 to 7 are the dialog_ layouts. Each one still needs its own case, because the
   * accepted tag text differs for every layout.
   */
  private static final int LAYOUT_DIALOGCONFIRMSAVEMEDIA = 4;

  private static final int LAYOUT_DIALOGFEATURENOTSUPPORT = 5;

  private static final int LAYOUT_DIALOGSAVEMEDIASUCCESS = 6;

  private static final int LAYOUT_DIALOGVERIFYCODE = 7;

  private static final int LAYOUT_FRAGMENTADDNOTIFICATIONSCHEDULE = 8;

  private static final int LAYOUT_FRAGMENTCHECKINFOMATION = 9;

  private static final int LAYOUT_FRAGMENTCHOOSETIMESCHEDULE = 10;

  private static final int LAYOUT_FRAGMENTCLOUDSTORAGE = 11;

  /**
   * The trailing 2 comes from the layout name fragment_detail_gallery_2. The switch resolves index
   * 12 to VideoPlayerBinding, not a gallery-named class, so trace by index rather than by name.
   */
  private static final int LAYOUT_FRAGMENTDETAILGALLERY2 = 12;

  private static final int LAYOUT_FRAGMENTGALLERY = 13;

  private static final int LAYOUT_FRAGMENTHELP = 14;

  private static final int LAYOUT_FRAGMENTINTRODUCECAMERA = 15;

  private static final int LAYOUT_FRAGMENTLISTTIMEZONE = 16;

  private static final int LAYOUT_FRAGMENTLIVEVIEW = 17;

  private static final int LAYOUT_FRAGMENTMOTIONZONE = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCAMERA = 19;

  /**
   * Index 20, for fragment_playback_v2, is separate from LAYOUT_PLAYBACKFRAGMENT (67), for
   * playback_fragment. They produce different bindings, PlaybackV2BindingImpl and
   * CameraPlaybackBinding.
   */
  private static final int LAYOUT_FRAGMENTPLAYBACKV2 = 20;

  private static final int LAYOUT_FRAGMENTSCHEDULESETTING = 21;

  /**
   * This constant covers fragment_set_up_wifi, and LAYOUT_FRAGMENTSETUPWIFICAMERA (25) covers
   * fragment_setup_wifi_camera. The constant names drop the underscores, so the tag strings in the
   * switch, not these names, hold the exact file spelling.
   */
  private static final int LAYOUT_FRAGMENTSETUPWIFI = 22;

  private static final int LAYOUT_FRAGMENTSETTINGCAMERA = 23;

  private static final int LAYOUT_FRAGMENTSETTINGSHARECAMERA = 24;

  private static final int LAYOUT_FRAGMENTSETUPWIFICAMERA = 25;

  private static final int LAYOUT_FRAGMENTSHARECAMERA = 26;

  private static final int LAYOUT_FRAGMENTVERIFICATIONWITHENCRYPTION = 27;

  /**
   * Indices 28 to 46 are the item_ layouts, which are typically inflated once per row. Each call
   * therefore builds a fresh binding for every row view.
   */
  private static final int LAYOUT_ITEMCAMERA = 28;

  /**
   * item_child_album (29) binds to ThumbItemBinding, while item_media (37) binds to
   * ThumbItemBindingImpl. The similar class names make these two easy to swap by mistake.
   */
  private static final int LAYOUT_ITEMCHILDALBUM = 29;

  private static final int LAYOUT_ITEMCLOUDSERVICE = 30;

  private static final int LAYOUT_ITEMDAYOFWEEKSCHEDULE = 31;

  private static final int LAYOUT_ITEMDAYTIMESCHEDULE = 32;

  private static final int LAYOUT_ITEMEMPTY = 33;

  /**
   * item_gallery_type_data (34) binds to GalleryTypeDataItemBinding, while item_playback_cloud_camera (40)
   * binds to VideoItemBindingImpl.
   */
  private static final int LAYOUT_ITEMGALLERYTYPEDATA = 34;

  private static final int LAYOUT_ITEMGALLERYTYPEHEADER = 35;

  private static final int LAYOUT_ITEMHELPQUESTION = 36;

  private static final int LAYOUT_ITEMMEDIA = 37;

  private static final int LAYOUT_ITEMMEDIATITLE = 38;

  private static final int LAYOUT_ITEMMYALBUM = 39;

  private static final int LAYOUT_ITEMPLAYBACKCLOUDCAMERA = 40;

  private static final int LAYOUT_ITEMRATE = 41;

  private static final int LAYOUT_ITEMSETTINGCAMERA = 42;

  private static final int LAYOUT_ITEMSETTINGCAMERAWITHARROW = 43;

  private static final int LAYOUT_ITEMSHAREDLIST = 44;

  private static final int LAYOUT_ITEMTIMEFORMAT = 45;

  private static final int LAYOUT_ITEMTIMEZONE = 46;

  /**
   * The spelling funtion follows the layout file layout_camera_funtion. Renaming this constant
   * alone changes nothing at runtime, but the tag string in its case must keep the file's
   * spelling.
   */
  private static final int LAYOUT_LAYOUTCAMERAFUNTION = 47;

  private static final int LAYOUT_LAYOUTCONTROL = 48;

  private static final int LAYOUT_LAYOUTCONTROLINSIDE = 49;

  private static final int LAYOUT_LAYOUTCONTROLRIGHTSIDE = 50;

  private static final int LAYOUT_LAYOUTEASYCAMERAVIEW = 51;

  private static final int LAYOUT_LAYOUTERRORVIDEOPLAYBACK = 52;

  private static final int LAYOUT_LAYOUTMODEALARMSOUND = 53;

  private static final int LAYOUT_LAYOUTPANTILT = 54;

  private static final int LAYOUT_LAYOUTPLAYFAIL = 55;

  private static final int LAYOUT_LAYOUTSLEEPVIDEO = 56;

  private static final int LAYOUT_LAYOUTTABSWITCH2 = 57;

  private static final int LAYOUT_LAYOUTTIMELINEVIDEO = 58;

  private static final int LAYOUT_LAYOUTTOOLBARFULLSCREEN = 59;

  private static final int LAYOUT_LAYOUTVIDEOENCRYPTED = 60;

  private static final int LAYOUT_LISTCAMERAFRAGMENT = 61;

  private static final int LAYOUT_LISTMEDIAFRAGMENT = 62;

  private static final int LAYOUT_MANUALADDCAMERAFRAGMENT = 63;

  private static final int LAYOUT_MEDIADETAILFRAGMENT = 64;

  private static final int LAYOUT_MOTIONSENSITIVITYLAYOUT = 65;

  private static final int LAYOUT_MYALBUMFRAGMENT = 66;

  private static final int LAYOUT_PLAYBACKFRAGMENT = 67;

  /**
   * 68 is the highest index and equals both the number of table entries and the capacity given to
   * the lookup array. The next new layout would take 69.
   */
  private static final int LAYOUT_SCANQRCODEFRAGMENT = 68;

  // Maps layout resource ids to this module's binding indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // This runs once when the class loads, before any getDataBinder call can read the table.
    // Worked entry: the camera_fragment id is stored with index 1. Keys must be distinct, because
    // a second put for the same id would replace the earlier index and leave one case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_player_view, LAYOUT_CAMERAPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_quick_access_layout, LAYOUT_CAMERAQUICKACCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_save_media, LAYOUT_DIALOGCONFIRMSAVEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feature_not_support, LAYOUT_DIALOGFEATURENOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_media_success, LAYOUT_DIALOGSAVEMEDIASUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_code, LAYOUT_DIALOGVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_notification_schedule, LAYOUT_FRAGMENTADDNOTIFICATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_infomation, LAYOUT_FRAGMENTCHECKINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_time_schedule, LAYOUT_FRAGMENTCHOOSETIMESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_storage, LAYOUT_FRAGMENTCLOUDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_gallery_2, LAYOUT_FRAGMENTDETAILGALLERY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce_camera, LAYOUT_FRAGMENTINTRODUCECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_time_zone, LAYOUT_FRAGMENTLISTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_view, LAYOUT_FRAGMENTLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_motion_zone, LAYOUT_FRAGMENTMOTIONZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_camera, LAYOUT_FRAGMENTNOTIFICATIONCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playback_v2, LAYOUT_FRAGMENTPLAYBACKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_setting, LAYOUT_FRAGMENTSCHEDULESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_up_wifi, LAYOUT_FRAGMENTSETUPWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_camera, LAYOUT_FRAGMENTSETTINGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_share_camera, LAYOUT_FRAGMENTSETTINGSHARECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_wifi_camera, LAYOUT_FRAGMENTSETUPWIFICAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_camera, LAYOUT_FRAGMENTSHARECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_with_encryption, LAYOUT_FRAGMENTVERIFICATIONWITHENCRYPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_album, LAYOUT_ITEMCHILDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_service, LAYOUT_ITEMCLOUDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_of_week_schedule, LAYOUT_ITEMDAYOFWEEKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_time_schedule, LAYOUT_ITEMDAYTIMESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_type_data, LAYOUT_ITEMGALLERYTYPEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_type_header, LAYOUT_ITEMGALLERYTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_question, LAYOUT_ITEMHELPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_title, LAYOUT_ITEMMEDIATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myalbum, LAYOUT_ITEMMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback_cloud_camera, LAYOUT_ITEMPLAYBACKCLOUDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate, LAYOUT_ITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_camera, LAYOUT_ITEMSETTINGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_camera_with_arrow, LAYOUT_ITEMSETTINGCAMERAWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_list, LAYOUT_ITEMSHAREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_format, LAYOUT_ITEMTIMEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_zone, LAYOUT_ITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_funtion, LAYOUT_LAYOUTCAMERAFUNTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control, LAYOUT_LAYOUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_inside, LAYOUT_LAYOUTCONTROLINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_right_side, LAYOUT_LAYOUTCONTROLRIGHTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_easy_camera_view, LAYOUT_LAYOUTEASYCAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_video_playback, LAYOUT_LAYOUTERRORVIDEOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mode_alarm_sound, LAYOUT_LAYOUTMODEALARMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pan_tilt, LAYOUT_LAYOUTPANTILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_fail, LAYOUT_LAYOUTPLAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_video, LAYOUT_LAYOUTSLEEPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_switch_2, LAYOUT_LAYOUTTABSWITCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_video, LAYOUT_LAYOUTTIMELINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_fullscreen, LAYOUT_LAYOUTTOOLBARFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_encrypted, LAYOUT_LAYOUTVIDEOENCRYPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_camera_fragment, LAYOUT_LISTCAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_media_fragment, LAYOUT_LISTMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_add_camera_fragment, LAYOUT_MANUALADDCAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_detail_fragment, LAYOUT_MEDIADETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motion_sensitivity_layout, LAYOUT_MOTIONSENSITIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_album_fragment, LAYOUT_MYALBUMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playback_fragment, LAYOUT_PLAYBACKFRAGMENT);
    // This is the last of 68 entries, so the initial capacity of 68 holds them all. SparseIntArray
    // keeps keys sorted and answers get by binary search over them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_qr_code_fragment, LAYOUT_SCANQRCODEFRAGMENT);
  }

  /**
   * Worked path: the camera_fragment id looks up to 1, and the switch takes LAYOUT_CAMERAFRAGMENT.
   * A root tagged "layout/camera_fragment_0" then yields a new CameraBindingImpl, and any other
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table, such as one belonging to another module, comes back as 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this class. A 0 skips the tag check entirely and falls to
    // the final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table. Views whose layouts are
      // not listed are therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string. It
      // fails here with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 68 has a case, and every case either returns or throws. A known
      // layout therefore never reaches the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAFRAGMENT: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // test instead of causing a cast error. Only the exact text, including the _0 suffix, is
          // accepted.
          if ("layout/camera_fragment_0".equals(tag)) {
            // A new binding is constructed on every call and none is cached. Calling twice for the
            // same view creates two binding objects over it.
            return new CameraBindingImpl(component, view);
          }
          // The exception message joins the fixed text for this layout and the tag actually
          // received.
          throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAPLAYERVIEW: {
          if ("layout/camera_player_view_0".equals(tag)) {
            // camera_player_view maps to VideoLoadingBinding. Binding class names do not follow
            // layout names here, so this switch is the reference for which class a layout
            // produces.
            return new VideoLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAQUICKACCESSLAYOUT: {
          if ("layout/camera_quick_access_layout_0".equals(tag)) {
            // camera_quick_access_layout (index 3) produces MoreOptionsBinding.
            return new MoreOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_quick_access_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMSAVEMEDIA: {
          if ("layout/dialog_confirm_save_media_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_save_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEATURENOTSUPPORT: {
          if ("layout/dialog_feature_not_support_0".equals(tag)) {
            // dialog_feature_not_support (index 5) produces MessageBinding.
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feature_not_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEMEDIASUCCESS: {
          if ("layout/dialog_save_media_success_0".equals(tag)) {
            // The two media dialogs use different classes. dialog_confirm_save_media (4) gets
            // ConfirmDialogBinding, and dialog_save_media_success (6) gets DialogBinding.
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_media_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYCODE: {
          if ("layout/dialog_verify_code_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNOTIFICATIONSCHEDULE: {
          if ("layout/fragment_add_notification_schedule_0".equals(tag)) {
            // The schedule screens are split. fragment_add_notification_schedule (8) gets
            // ScheduleEditBinding, and fragment_schedule_setting (21) gets ScheduleListBinding.
            return new ScheduleEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_notification_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINFOMATION: {
          if ("layout/fragment_check_infomation_0".equals(tag)) {
            // The tag keeps the layout's spelling check_infomation. Correcting it here without
            // renaming the file would make every inflation of this layout throw.
            return new ScanSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSETIMESCHEDULE: {
          if ("layout/fragment_choose_time_schedule_0".equals(tag)) {
            // fragment_choose_time_schedule (10) gets DayOfWeekBinding, while the row layout
            // item_day_of_week_schedule (31) gets WeekdaysBinding.
            return new DayOfWeekBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_time_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSTORAGE: {
          if ("layout/fragment_cloud_storage_0".equals(tag)) {
            // fragment_cloud_storage (11) gets ServiceBindingImpl. Its rows, item_cloud_service (30),
            // get CloudItemBinding.
            return new ServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILGALLERY2: {
          if ("layout/fragment_detail_gallery_2_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_gallery_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            // fragment_help (14) gets SupportBindingImpl. Its question rows, item_help_question
            // (36), get QuestionBinding.
            return new SupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCECAMERA: {
          if ("layout/fragment_introduce_camera_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTTIMEZONE: {
          if ("layout/fragment_list_time_zone_0".equals(tag)) {
            // fragment_list_time_zone (16) gets TimeZoneBinding, while each row from
            // item_time_zone (46) gets TimeZoneItemBinding.
            return new TimeZoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEVIEW: {
          if ("layout/fragment_live_view_0".equals(tag)) {
            // fragment_live_view (17) gets CameraDetailBinding, which differs from camera_fragment
            // (1) and its CameraBindingImpl.
            return new CameraDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIONZONE: {
          if ("layout/fragment_motion_zone_0".equals(tag)) {
            return new PelreNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motion_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCAMERA: {
          if ("layout/fragment_notification_camera_0".equals(tag)) {
            // fragment_notification_camera (19) gets MotionDetectBinding. fragment_motion_zone
            // (18) and motion_sensitivity_layout (65) each have their own binding class.
            return new MotionDetectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYBACKV2: {
          if ("layout/fragment_playback_v2_0".equals(tag)) {
            return new PlaybackV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playback_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULESETTING: {
          if ("layout/fragment_schedule_setting_0".equals(tag)) {
            return new ScheduleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPWIFI: {
          if ("layout/fragment_set_up_wifi_0".equals(tag)) {
            // fragment_set_up_wifi gets GuideBinding, while fragment_setup_wifi_camera (452) gets
            // ProgressWarningBinding. Only the underscores in the tag text tell the two apart.
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_up_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCAMERA: {
          if ("layout/fragment_setting_camera_0".equals(tag)) {
            return new DeviceSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHARECAMERA: {
          if ("layout/fragment_setting_share_camera_0".equals(tag)) {
            // The sharing screens map as follows: fragment_setting_share_camera (24) to
            // ChooseAccessBindingImpl, fragment_share_camera (26) to ReceiverInfoBinding, and
            // item_shared_list (44) to CardBinding.
            return new ChooseAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_share_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPWIFICAMERA: {
          if ("layout/fragment_setup_wifi_camera_0".equals(tag)) {
            return new ProgressWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_wifi_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECAMERA: {
          if ("layout/fragment_share_camera_0".equals(tag)) {
            return new ReceiverInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONWITHENCRYPTION: {
          if ("layout/fragment_verification_with_encryption_0".equals(tag)) {
            // fragment_verification_with_encryption (27) gets PhoneInputBindingImpl.
            return new PhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_with_encryption is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERA: {
          if ("layout/item_camera_0".equals(tag)) {
            // item_camera (28) gets DeviceCardBinding. The list screen itself,
            // list_camera_fragment (61), gets CameraListBinding.
            return new DeviceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDALBUM: {
          if ("layout/item_child_album_0".equals(tag)) {
            // This is ThumbItemBinding, the class without the Impl suffix. item_media, further
            // down, is the case that builds ThumbItemBindingImpl.
            return new ThumbItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDSERVICE: {
          if ("layout/item_cloud_service_0".equals(tag)) {
            return new CloudItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYOFWEEKSCHEDULE: {
          if ("layout/item_day_of_week_schedule_0".equals(tag)) {
            return new WeekdaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_of_week_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYTIMESCHEDULE: {
          if ("layout/item_day_time_schedule_0".equals(tag)) {
            return new DayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_time_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            // item_empty (33) has its own binding class, EmptyItemBinding, so an empty-state row
            // also needs a tagged root.
            return new EmptyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYTYPEDATA: {
          if ("layout/item_gallery_type_data_0".equals(tag)) {
            // This is GalleryTypeDataItemBinding. item_playback_cloud_camera, further down, is the case
            // that builds VideoItemBindingImpl.
            return new GalleryTypeDataItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_type_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYTYPEHEADER: {
          if ("layout/item_gallery_type_header_0".equals(tag)) {
            // The two header-style rows differ. item_gallery_type_header (35) gets
            // TitleTextItemBinding, and item_media_title (38) gets TextOnlyBinding.
            return new TitleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_type_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPQUESTION: {
          if ("layout/item_help_question_0".equals(tag)) {
            return new QuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ThumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIATITLE: {
          if ("layout/item_media_title_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYALBUM: {
          if ("layout/item_myalbum_0".equals(tag)) {
            // item_myalbum, with no underscore inside myalbum, gets DateChildrenBinding.
            // my_album_fragment (66) gets MediaTypeBindingImpl.
            return new DateChildrenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myalbum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKCLOUDCAMERA: {
          if ("layout/item_playback_cloud_camera_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playback_cloud_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATE: {
          if ("layout/item_rate_0".equals(tag)) {
            return new RateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGCAMERA: {
          if ("layout/item_setting_camera_0".equals(tag)) {
            // The two setting rows differ. item_setting_camera (42) gets SettingToggleItemBinding,
            // and item_setting_camera_with_arrow (43) gets SettingValueItemBinding.
            return new SettingToggleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGCAMERAWITHARROW: {
          if ("layout/item_setting_camera_with_arrow_0".equals(tag)) {
            return new SettingValueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_camera_with_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDLIST: {
          if ("layout/item_shared_list_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEFORMAT: {
          if ("layout/item_time_format_0".equals(tag)) {
            return new TimeFormatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEZONE: {
          if ("layout/item_time_zone_0".equals(tag)) {
            return new TimeZoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAFUNTION: {
          if ("layout/layout_camera_funtion_0".equals(tag)) {
            // layout_camera_funtion (47) gets RecordMenuBinding. The tag must keep the funtion
            // spelling of the file name.
            return new RecordMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_funtion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTROL: {
          if ("layout/layout_control_0".equals(tag)) {
            // The three control layouts each get a different class. layout_control (48) gets
            // PlaybackMenuBinding, layout_control_inside (49) gets LiveViewControlsBinding, and
            // layout_control_right_side (50) gets CameraControlBindingImpl.
            return new PlaybackMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTROLINSIDE: {
          if ("layout/layout_control_inside_0".equals(tag)) {
            return new LiveViewControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_control_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTROLRIGHTSIDE: {
          if ("layout/layout_control_right_side_0".equals(tag)) {
            return new CameraControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_control_right_side is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEASYCAMERAVIEW: {
          if ("layout/layout_easy_camera_view_0".equals(tag)) {
            return new CameraViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_easy_camera_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIDEOPLAYBACK: {
          if ("layout/layout_error_video_playback_0".equals(tag)) {
            // The video state overlays each have their own binding. layout_error_video_playback
            // (52), layout_play_fail (55), layout_sleep_video (56) and layout_video_encrypted (60)
            // are all distinct cases.
            return new ErrorRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_video_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODEALARMSOUND: {
          if ("layout/layout_mode_alarm_sound_0".equals(tag)) {
            return new ModeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mode_alarm_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTILT: {
          if ("layout/layout_pan_tilt_0".equals(tag)) {
            return new PanControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pan_tilt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYFAIL: {
          if ("layout/layout_play_fail_0".equals(tag)) {
            return new RetryButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLEEPVIDEO: {
          if ("layout/layout_sleep_video_0".equals(tag)) {
            return new RetryViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABSWITCH2: {
          if ("layout/layout_tab_switch_2_0".equals(tag)) {
            // In "layout/layout_tab_switch_2_0", the _2 belongs to the layout name and the final
            // _0 is the suffix every accepted tag carries.
            return new TabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_switch_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMELINEVIDEO: {
          if ("layout/layout_timeline_video_0".equals(tag)) {
            return new TimeLineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timeline_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARFULLSCREEN: {
          if ("layout/layout_toolbar_fullscreen_0".equals(tag)) {
            return new CameraTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOENCRYPTED: {
          if ("layout/layout_video_encrypted_0".equals(tag)) {
            return new EncryptedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_encrypted is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCAMERAFRAGMENT: {
          if ("layout/list_camera_fragment_0".equals(tag)) {
            return new CameraListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMEDIAFRAGMENT: {
          if ("layout/list_media_fragment_0".equals(tag)) {
            return new MediaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALADDCAMERAFRAGMENT: {
          if ("layout/manual_add_camera_fragment_0".equals(tag)) {
            // manual_add_camera_fragment (63) gets AddDeviceBindingImpl.
            return new AddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_add_camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIADETAILFRAGMENT: {
          if ("layout/media_detail_fragment_0".equals(tag)) {
            return new ViewPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIONSENSITIVITYLAYOUT: {
          if ("layout/motion_sensitivity_layout_0".equals(tag)) {
            return new IndexSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for motion_sensitivity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYALBUMFRAGMENT: {
          if ("layout/my_album_fragment_0".equals(tag)) {
            return new MediaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_album_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYBACKFRAGMENT: {
          if ("layout/playback_fragment_0".equals(tag)) {
            return new CameraPlaybackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANQRCODEFRAGMENT: {
          if ("layout/scan_qr_code_fragment_0".equals(tag)) {
            // Index 68 is the last case. A new layout's case goes after it with index 69, matching
            // the new constant and table entry.
            return new ScanQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_qr_code_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table. Returning null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Returns the mappers that sit beside this one: the data binding library's base adapters mapper
   * and the mappers in com.jalrolix.vht.core and com.jalrolix.vht.main. New instances are created on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. Another dependency needs only one more add, because
    // the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.core.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for bindings built over several root views. It reads only the first view's tag,
   * throws for a known layout whose first view has no tag, and returns null on every other path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the table is read, so views[0] below is only reached
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, where 0 means the layout is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the later elements of views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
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
   * The layout resource id for a root tag such as "layout/camera_fragment_0"; 0 for a null tag or a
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
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      sKeys.put("layout/camera_fragment_0", R.layout.camera_fragment);
      sKeys.put("layout/camera_player_view_0", R.layout.camera_player_view);
      sKeys.put("layout/camera_quick_access_layout_0", R.layout.camera_quick_access_layout);
      sKeys.put("layout/dialog_confirm_save_media_0", R.layout.dialog_confirm_save_media);
      sKeys.put("layout/dialog_feature_not_support_0", R.layout.dialog_feature_not_support);
      sKeys.put("layout/dialog_save_media_success_0", R.layout.dialog_save_media_success);
      sKeys.put("layout/dialog_verify_code_0", R.layout.dialog_verify_code);
      sKeys.put("layout/fragment_add_notification_schedule_0", R.layout.fragment_add_notification_schedule);
      sKeys.put("layout/fragment_check_infomation_0", R.layout.fragment_check_infomation);
      sKeys.put("layout/fragment_choose_time_schedule_0", R.layout.fragment_choose_time_schedule);
      sKeys.put("layout/fragment_cloud_storage_0", R.layout.fragment_cloud_storage);
      sKeys.put("layout/fragment_detail_gallery_2_0", R.layout.fragment_detail_gallery_2);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_introduce_camera_0", R.layout.fragment_introduce_camera);
      sKeys.put("layout/fragment_list_time_zone_0", R.layout.fragment_list_time_zone);
      sKeys.put("layout/fragment_live_view_0", R.layout.fragment_live_view);
      sKeys.put("layout/fragment_motion_zone_0", R.layout.fragment_motion_zone);
      sKeys.put("layout/fragment_notification_camera_0", R.layout.fragment_notification_camera);
      sKeys.put("layout/fragment_playback_v2_0", R.layout.fragment_playback_v2);
      sKeys.put("layout/fragment_schedule_setting_0", R.layout.fragment_schedule_setting);
      sKeys.put("layout/fragment_set_up_wifi_0", R.layout.fragment_set_up_wifi);
      sKeys.put("layout/fragment_setting_camera_0", R.layout.fragment_setting_camera);
      sKeys.put("layout/fragment_setting_share_camera_0", R.layout.fragment_setting_share_camera);
      sKeys.put("layout/fragment_setup_wifi_camera_0", R.layout.fragment_setup_wifi_camera);
      sKeys.put("layout/fragment_share_camera_0", R.layout.fragment_share_camera);
      sKeys.put("layout/fragment_verification_with_encryption_0", R.layout.fragment_verification_with_encryption);
      sKeys.put("layout/item_camera_0", R.layout.item_camera);
      sKeys.put("layout/item_child_album_0", R.layout.item_child_album);
      sKeys.put("layout/item_cloud_service_0", R.layout.item_cloud_service);
      sKeys.put("layout/item_day_of_week_schedule_0", R.layout.item_day_of_week_schedule);
      sKeys.put("layout/item_day_time_schedule_0", R.layout.item_day_time_schedule);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_gallery_type_data_0", R.layout.item_gallery_type_data);
      sKeys.put("layout/item_gallery_type_header_0", R.layout.item_gallery_type_header);
      sKeys.put("layout/item_help_question_0", R.layout.item_help_question);
      sKeys.put("layout/item_media_0", R.layout.item_media);
      sKeys.put("layout/item_media_title_0", R.layout.item_media_title);
      sKeys.put("layout/item_myalbum_0", R.layout.item_myalbum);
      sKeys.put("layout/item_playback_cloud_camera_0", R.layout.item_playback_cloud_camera);
      sKeys.put("layout/item_rate_0", R.layout.item_rate);
      sKeys.put("layout/item_setting_camera_0", R.layout.item_setting_camera);
      sKeys.put("layout/item_setting_camera_with_arrow_0", R.layout.item_setting_camera_with_arrow);
      sKeys.put("layout/item_shared_list_0", R.layout.item_shared_list);
      sKeys.put("layout/item_time_format_0", R.layout.item_time_format);
      sKeys.put("layout/item_time_zone_0", R.layout.item_time_zone);
      sKeys.put("layout/layout_camera_funtion_0", R.layout.layout_camera_funtion);
      sKeys.put("layout/layout_control_0", R.layout.layout_control);
      sKeys.put("layout/layout_control_inside_0", R.layout.layout_control_inside);
      sKeys.put("layout/layout_control_right_side_0", R.layout.layout_control_right_side);
      sKeys.put("layout/layout_easy_camera_view_0", R.layout.layout_easy_camera_view);
      sKeys.put("layout/layout_error_video_playback_0", R.layout.layout_error_video_playback);
      sKeys.put("layout/layout_mode_alarm_sound_0", R.layout.layout_mode_alarm_sound);
      sKeys.put("layout/layout_pan_tilt_0", R.layout.layout_pan_tilt);
      sKeys.put("layout/layout_play_fail_0", R.layout.layout_play_fail);
      sKeys.put("layout/layout_sleep_video_0", R.layout.layout_sleep_video);
      sKeys.put("layout/layout_tab_switch_2_0", R.layout.layout_tab_switch_2);
      sKeys.put("layout/layout_timeline_video_0", R.layout.layout_timeline_video);
      sKeys.put("layout/layout_toolbar_fullscreen_0", R.layout.layout_toolbar_fullscreen);
      sKeys.put("layout/layout_video_encrypted_0", R.layout.layout_video_encrypted);
      sKeys.put("layout/list_camera_fragment_0", R.layout.list_camera_fragment);
      sKeys.put("layout/list_media_fragment_0", R.layout.list_media_fragment);
      sKeys.put("layout/manual_add_camera_fragment_0", R.layout.manual_add_camera_fragment);
      sKeys.put("layout/media_detail_fragment_0", R.layout.media_detail_fragment);
      sKeys.put("layout/motion_sensitivity_layout_0", R.layout.motion_sensitivity_layout);
      sKeys.put("layout/my_album_fragment_0", R.layout.my_album_fragment);
      sKeys.put("layout/playback_fragment_0", R.layout.playback_fragment);
      sKeys.put("layout/scan_qr_code_fragment_0", R.layout.scan_qr_code_fragment);
    }
  }
}
