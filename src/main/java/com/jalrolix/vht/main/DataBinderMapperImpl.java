/*
 * Turns an inflated view and its layout resource id into the matching ViewDataBinding for 172
 * layouts. A static SparseIntArray first turns the resource id into a dense index from 1 to 172.
 * getDataBinder then checks the root view's tag against the one string expected for that layout,
 * and either builds the binding class tied to that index or throws. Indexes 1 to 100 are matched
 * inside getDataBinder itself, while 101 to 150 and 151 to 172 go to two helper methods chosen by
 * integer division. Unknown layout ids yield null, and collectDependencies names two further
 * mappers.
 */
package com.jalrolix.vht.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the two getDataBinder overloads and collectDependencies of the androidx
 * DataBinderMapper base type, and adds two public helper methods that the single-view
 * getDataBinder calls. The only state is the static lookup table, filled once when the class
 * initialises and only read afterwards. Instances therefore carry nothing of their own, and every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes used by getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(172);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder treats 0 as "not mine". A real layout stored under index 0 would look exactly
    // like a missing one, so its binding would never be built and the call would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.dialog_wifi_list, 1);
    // Each put is keyed by a layout resource id, so if two R.layout fields held the same value,
    // the later put would replace the earlier index. Resource ids are distinct, so all 172 entries
    // coexist and exactly fill the capacity given to the constructor, without the backing arrays
    // having to grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.downlight_dimmer_layout, 2);
    // SparseIntArray keeps its keys sorted by resource id no matter what order the puts run in.
    // The dispatch code does not depend on that order. It depends only on the stored values
    // forming the contiguous run 1 to 172, because the block arithmetic in getDataBinder assumes
    // no gaps and no values above 172.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.downlight_rgb_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_air_filter, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_device, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_device_error, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_device_success, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_home, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_room, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_sensor, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_add_sensor_result, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_air_condition_control, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_audio_record, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_change_home_name, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_change_key_function, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_change_language, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_change_name_device, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_change_password, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_choose_button, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_choose_endpoint_link, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_choose_room, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_choosing_room, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_common_webview, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_compatible, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_compatible_guide, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_compatible_mode, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_compatible_pair, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_condition_action_option, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_connect_wifi_device, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_control_led_switch, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_custom_control, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_custom_infrared, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_delete_account, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_detail_camera_message, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_detail_device, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_detail_lamp, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_detail_smart_curtains, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_detail_switch, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_device_set_up_steps, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_device_setup_guide, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_door_sensor_detail_tuya, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_edit_room, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_fill_wifi, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_forgot_password, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_gateway_device, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_google_map, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_history_scene, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_home_detail, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_home_page_2, 49);
    // Index 50 is the last one that the first switch in getDataBinder handles directly. The block
    // arithmetic would give it (50 - 1) / 50 = 0, and no methodIndex case 0 exists. That is
    // harmless only because the first switch returns or throws for every index from 1 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_input_phone_with_forgot_password, 50);
    // Index 51 opens the second block: 51 - 1 = 50 and 50 / 50 = 1. It is therefore matched in the
    // nested switch under methodIndex case 1, which covers 51 through 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_interval, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_interval_time, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_link_button, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_add, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_add_sub_device, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_control_infrared, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_device_smart_scene, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_home, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_infrared_device, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_key_function, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_link_button, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_product_name, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_room, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_scene_smart_scene, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_list_tutorial, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_login, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_login_supper, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_manage_smart_scene, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_move_device, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_pair_guide, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_pair_mode, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_pair_success, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_quick_mode, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_quick_pairing, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_quick_pairing_type, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_register, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_register_success, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_room_list_device, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_scanner_keyboard_infared, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_schedule, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_schedule_repeat, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_control, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_device, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_u_d_p, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_user, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_setting_wifi, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_condition_device, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_condition_scene, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_lock, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_scene, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_scene_ir, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_scene_sms, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_smart_scene_weather, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_sort_room, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_speech_to_text, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_statistic_label, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_store, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_tab_scene_default, 99);
    // Index 100 is the top of the inline block because (100 - 1) / 50 = 99 / 50 = 1. The next
    // value, 101, gives 100 / 50 = 2 and leaves for the first helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_tab_smart_scene, 100);
    // From this index on, layouts are matched in getDataBinderForLayouts101To150, since (101 - 1)
    // / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_television_control, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_time_scene_delay, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_tutorial, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_user, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_user_information, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_verification_code, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_viettel_pay_webview, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_weather, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.fragment_wifi_input, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.home_info, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_add_device, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_add_scene, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_assistant, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_assitant_talk, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_auto_scene, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_button_control, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_chart, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_choose_condition, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_choose_condition_weather, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_choose_mode_pairing, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_choose_room_move, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_condition_action_option, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_condition_action_option_detail, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_control_infrared_device, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_custom_keyboard_main_infrared, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_custom_keyboard_sub_infrared, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_day_of_week, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_default_scene, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_detail_device, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_device, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_device_scene, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_endpoint, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_grid_device, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_group_device_home, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_group_device_home_grid, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_group_device_home_grid_header, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_group_scene, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_home_list, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_home_list_2, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_infrared_device, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_interval, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_keyboard_setting, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_link_switch, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_list_home_home_page, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_list_message, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_list_room_home_page, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_main_feature, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_message_camera, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_move_device, 149);
    // Index 150 is the last one routed to the 101To150 helper: 149 / 50 = 2. Index 151 gives 150 /
    // 50 = 3 and goes to the other helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_onclick_scene, 150);
    // Index 151 begins the final block, which getDataBinderForLayouts151To172 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_pair_sensor_result, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_product_name, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_quick_action, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_room_device_list, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_room_list, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_room_select, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_room_sort, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_setting, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_setting_control, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_smart_scene_default, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_sort_device, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_sort_room, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_sub_device_home, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_sub_device_info, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_tab_room, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_time_message, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_tutorial, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.item_wifi, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.layout_condition_temperature_humidity, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.layout_list_home, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.layout_popup_option_home_page, 171);
    // A new entry here would take 173. Its methodIndex, 172 / 50 = 3, still routes to
    // getDataBinderForLayouts151To172, and that method returns null for any index without a case.
    // A new index therefore needs a matching case there as well as this put, or its layout
    // silently gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.VTHome.R.layout.pin_edittext_layout, 172);
  }

  /**
   * Builds the binding for one root view. The layout id is translated through the table, and 0
   * means the layout is not in this table, so the method returns null without touching the view.
   * For a known layout the view must carry a tag, and the index selects one case whose expected
   * tag must match exactly. A match constructs the binding from the given component and view; a
   * mismatch throws IllegalArgumentException. Every index from 1 to 172 reaches a case that either
   * returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of R.layout.fragment_add_home yields 8. An id that no put
    // stored, such as a layout handled by one of the dependency mappers, yields 0 because
    // SparseIntArray.get falls back to 0 for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes go on. Unknown layouts also skip the tag check, so a view with no tag
    // under an unmapped layout id gives null rather than the RuntimeException below.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison, including inside the two helper
      // methods. They receive it as an argument instead of reading the view again.
      final Object tag = view.getTag();
      // A missing tag is rejected before any layout-specific check, so its message is the same for
      // all 172 layouts. A tag that is present but wrong gets a message naming the layout further
      // down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lists indexes 1 to 50. Each case ends in return or throw, so control passes beyond this
      // switch only for indexes 51 and above, where the block arithmetic takes over.
      switch(localizedLayoutId) {
        // Every case has the same shape. The expected tag is a string literal placed on the left
        // of equals, so a tag of another type, such as an Integer, compares false instead of
        // throwing a ClassCastException. The false branch then throws with the layout's name in
        // the message.
        case  1: {
          // The comparison is exact and case-sensitive. A tag reading layout/dialog_wifi_list_1,
          // or any other variant, falls through to the throw, so this string is the only root tag
          // accepted for index 1.
          if ("layout/dialog_wifi_list_0".equals(tag)) {
            // A new binding object is built on every successful call, and nothing is cached here.
            // Two calls with the same view therefore produce two separate WifiListBinding
            // instances.
            return new app.ui.binding3.WifiListBinding(component, view);
          }
          // The message joins the fixed text, which names the layout, and the received tag. The
          // exception therefore shows which tag arrived in place of the expected one.
          throw new IllegalArgumentException("The tag for dialog_wifi_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/downlight_dimmer_layout_0".equals(tag)) {
            // The component argument is handed on as received, here and in every other case. This
            // method neither checks nor replaces it, so whatever the caller supplies, including
            // null, reaches the binding constructor.
            return new app.ui.binding3.DimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for downlight_dimmer_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/downlight_rgb_layout_0".equals(tag)) {
            return new app.ui.binding3.ColorResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for downlight_rgb_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_add_air_filter_0".equals(tag)) {
            return new app.ui.binding3.ProgressConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_air_filter is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_add_device_0".equals(tag)) {
            // Three separately named classes sit close together in this mapping:
            // ToolbarRecyclerItemBindingImpl for index 5, ToolbarRecyclerBinding for index 19 and
            // ToolbarRecyclerBindingImpl for index 95. Each case names its own class, so editing
            // one of them leaves the other two layouts unchanged.
            return new app.ui.binding3.ToolbarRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_add_device_error_0".equals(tag)) {
            return new app.ui.binding3.ConnectionErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device_error is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_add_device_success_0".equals(tag)) {
            return new app.ui.binding3.RoomFormScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device_success is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_add_home_0".equals(tag)) {
            return new app.ui.binding3.AddHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_home is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_add_room_0".equals(tag)) {
            return new app.ui.binding3.AddRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_room is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_add_sensor_0".equals(tag)) {
            return new app.ui.binding3.ScanDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_sensor is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_add_sensor_result_0".equals(tag)) {
            // Only the case label decides which class a layout gets; nothing derives the class
            // from the layout name.
            return new app.ui.binding3.AddSensorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_sensor_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_air_condition_control_0".equals(tag)) {
            return new app.ui.binding3.FanControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_condition_control is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_audio_record_0".equals(tag)) {
            return new app.ui.binding3.RecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_record is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_change_home_name_0".equals(tag)) {
            return new app.ui.binding3.HomeEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_home_name is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_change_key_function_0".equals(tag)) {
            return new app.ui.binding3.KeyColorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_key_function is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_change_language_0".equals(tag)) {
            return new app.ui.binding3.LanguageSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_change_name_device_0".equals(tag)) {
            // DeviceNameBindingImpl serves index 17, while PairSuccessBinding serves index 72. A
            // change to one of these cases does not carry over to the other.
            return new app.ui.binding3.DeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_name_device is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new app.ui.binding3.OtpPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_choose_button_0".equals(tag)) {
            return new app.ui.binding3.ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_button is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_choose_endpoint_link_0".equals(tag)) {
            return new app.ui.binding3.EndpointListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_endpoint_link is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_choose_room_0".equals(tag)) {
            return new app.ui.binding3.RecyclerOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_room is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_choosing_room_0".equals(tag)) {
            // Index 22 builds RoomListBindingImpl and index 63 builds ListRoomBindingImpl. These are
            // two distinct classes for two distinct layouts, each matched against its own tag.
            return new app.ui.binding3.RoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choosing_room is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_common_webview_0".equals(tag)) {
            // CommonWebViewBinding belongs to index 23, while the plain WebViewBinding is built for
            // index 107 in the first helper method.
            return new app.ui.binding3.CommonWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_compatible_0".equals(tag)) {
            // TutorialBinding serves index 24, DeviceSetUpStepsBinding serves index 39 and
            // TutorialBindingImpl serves index 103. The three are chosen purely by case label.
            return new app.ui.binding3.TutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compatible is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_compatible_guide_0".equals(tag)) {
            return new app.ui.binding3.ToolbarTwoButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compatible_guide is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_compatible_mode_0".equals(tag)) {
            return new app.ui.binding3.ProgressStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compatible_mode is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_compatible_pair_0".equals(tag)) {
            return new app.ui.binding3.DeviceInitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compatible_pair is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_condition_action_option_0".equals(tag)) {
            return new app.ui.binding3.OptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_condition_action_option is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_connect_wifi_device_0".equals(tag)) {
            return new app.ui.binding3.WifiSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_wifi_device is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_control_led_switch_0".equals(tag)) {
            return new app.ui.binding3.RadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_led_switch is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_custom_control_0".equals(tag)) {
            return new app.ui.binding3.KeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_control is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_custom_infrared_0".equals(tag)) {
            return new app.ui.binding3.KeyboardSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_infrared is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new app.ui.binding3.DeleteAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_detail_camera_message_0".equals(tag)) {
            return new app.ui.binding3.PlayMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_camera_message is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_detail_device_0".equals(tag)) {
            // Three closely named classes cover neighbouring detail screens:
            // DetailDeviceBinding for 35, DetailLampBinding for 36 and
            // DeviceDetailBindingImpl for 41. Swapping any of them would build the wrong type for
            // that view without any compile error in this method, because every case returns the
            // common ViewDataBinding type.
            return new app.ui.binding3.DetailDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_device is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_detail_lamp_0".equals(tag)) {
            return new app.ui.binding3.DetailLampBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_lamp is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_detail_smart_curtains_0".equals(tag)) {
            return new app.ui.binding3.CurtainControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_smart_curtains is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_detail_switch_0".equals(tag)) {
            return new app.ui.binding3.MainControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_switch is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_device_set_up_steps_0".equals(tag)) {
            return new app.ui.binding3.DeviceSetUpStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_set_up_steps is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_device_setup_guide_0".equals(tag)) {
            return new app.ui.binding3.StepIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_setup_guide is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_door_sensor_detail_tuya_0".equals(tag)) {
            return new app.ui.binding3.DeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_door_sensor_detail_tuya is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_edit_room_0".equals(tag)) {
            return new app.ui.binding3.RoomDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_room is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_fill_wifi_0".equals(tag)) {
            return new app.ui.binding3.WifiConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_wifi is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new app.ui.binding3.NewPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_gateway_device_0".equals(tag)) {
            return new app.ui.binding3.GatewayDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gateway_device is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_google_map_0".equals(tag)) {
            return new app.ui.binding3.MapSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_map is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_history_scene_0".equals(tag)) {
            return new app.ui.binding3.RecyclerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_scene is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_home_detail_0".equals(tag)) {
            return new app.ui.binding3.HomeOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_detail is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_home_page_2_0".equals(tag)) {
            return new app.ui.binding3.HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_2 is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_input_phone_with_forgot_password_0".equals(tag)) {
            return new app.ui.binding3.ForgotPasswordBinding(component, view);
          }
          // Index 50 closes the first switch. Its throw, like every other in this switch, ends the
          // method, so the block arithmetic below never runs for indexes 1 through 50.
          throw new IllegalArgumentException("The tag for fragment_input_phone_with_forgot_password is invalid. Received: " + tag);
        }
      }
      // Layouts are handled in blocks of 50
      int index = localizedLayoutId - 1;
      // Subtracting 1 before dividing puts the block edges at 50, 100 and 150. Index 51 gives 50 /
      // 50 = 1, 100 gives 99 / 50 = 1, 101 gives 2, 150 gives 149 / 50 = 2, 151 gives 3 and 172
      // gives 171 / 50 = 3. Without the subtraction, 100 would give 2 and 150 would give 3,
      // sending both to helpers that have no case for them, which would return null.
      int methodIndex = index / 50;
      // Only methodIndex values 1, 2 and 3 have cases. Any other value would need an index below
      // 51 or of 201 and above, and none of those ever reach this switch.
      switch(methodIndex) {
        case 1: {
          // The nested switch compares localizedLayoutId itself, not index, so its labels are the
          // table values 51 to 100 exactly as stored.
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/fragment_interval_0".equals(tag)) {
                // IntervalListBindingImpl serves index 51, while IntervalBinding serves index 81
                // further down this same block.
                return new app.ui.binding3.IntervalListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_interval is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/fragment_interval_time_0".equals(tag)) {
                return new app.ui.binding3.DayScheduleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_interval_time is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/fragment_link_button_0".equals(tag)) {
                return new app.ui.binding3.DeviceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_link_button is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/fragment_list_add_0".equals(tag)) {
                return new app.ui.binding3.AddMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_add is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/fragment_list_add_sub_device_0".equals(tag)) {
                return new app.ui.binding3.AddSubDeviceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_add_sub_device is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/fragment_list_control_infrared_0".equals(tag)) {
                // Index 56 builds InfraredDeviceBindingImpl, and index 59 builds
                // ListInfraredDeviceBindingImpl. These are different classes for two infrared-related
                // layouts.
                return new app.ui.binding3.InfraredDeviceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_control_infrared is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/fragment_list_device_smart_scene_0".equals(tag)) {
                return new app.ui.binding3.RoomDevicesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_device_smart_scene is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/fragment_list_home_0".equals(tag)) {
                // HomeListBinding belongs to index 58, whereas HomeListBindingImpl is built for
                // index 170 in the last helper method.
                return new app.ui.binding3.HomeListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_home is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/fragment_list_infrared_device_0".equals(tag)) {
                return new app.ui.binding3.ListInfraredDeviceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_infrared_device is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/fragment_list_key_function_0".equals(tag)) {
                return new app.ui.binding3.KeyboardListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_key_function is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/fragment_list_link_button_0".equals(tag)) {
                return new app.ui.binding3.AddLinkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_link_button is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/fragment_list_product_name_0".equals(tag)) {
                return new app.ui.binding3.ProductSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_product_name is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/fragment_list_room_0".equals(tag)) {
                return new app.ui.binding3.ListRoomBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_room is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/fragment_list_scene_smart_scene_0".equals(tag)) {
                return new app.ui.binding3.EventListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_scene_smart_scene is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/fragment_list_tutorial_0".equals(tag)) {
                return new app.ui.binding3.TutorialListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_tutorial is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new app.ui.binding3.LoginFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/fragment_login_supper_0".equals(tag)) {
                return new app.ui.binding3.LoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login_supper is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/fragment_manage_smart_scene_0".equals(tag)) {
                return new app.ui.binding3.SceneEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_manage_smart_scene is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/fragment_move_device_0".equals(tag)) {
                return new app.ui.binding3.DeviceListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_move_device is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/fragment_pair_guide_0".equals(tag)) {
                return new app.ui.binding3.NextButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pair_guide is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/fragment_pair_mode_0".equals(tag)) {
                return new app.ui.binding3.SpeedAnimationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pair_mode is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/fragment_pair_success_0".equals(tag)) {
                return new app.ui.binding3.PairSuccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pair_success is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/fragment_quick_mode_0".equals(tag)) {
                // GuideStepsBindingImpl is returned for index 73, and GuideStepsBinding for index
                // 87.
                return new app.ui.binding3.GuideStepsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_quick_mode is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/fragment_quick_pairing_0".equals(tag)) {
                return new app.ui.binding3.DeviceProvisionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_quick_pairing is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/fragment_quick_pairing_type_0".equals(tag)) {
                return new app.ui.binding3.AddDeviceOptionsImplBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_quick_pairing_type is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new app.ui.binding3.RegisterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/fragment_register_success_0".equals(tag)) {
                return new app.ui.binding3.CompleteTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/fragment_room_list_device_0".equals(tag)) {
                return new app.ui.binding3.RoomDeviceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_room_list_device is invalid. Received: " + tag);
            }
            case  79: {
              // The tag literal must stay identical, character for character, to the layout name
              // as spelled in the put for this index. If the two drift apart, a correctly inflated
              // view is rejected with the IllegalArgumentException below.
              if ("layout/fragment_scanner_keyboard_infared_0".equals(tag)) {
                return new app.ui.binding3.GuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_scanner_keyboard_infared is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/fragment_schedule_0".equals(tag)) {
                // TimePickerBindingImpl serves index 80, while TimeSceneDelayBinding is built for
                // index 102 in the first helper method.
                return new app.ui.binding3.TimePickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/fragment_schedule_repeat_0".equals(tag)) {
                return new app.ui.binding3.IntervalBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_schedule_repeat is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/fragment_setting_0".equals(tag)) {
                return new app.ui.binding3.SettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/fragment_setting_control_0".equals(tag)) {
                return new app.ui.binding3.ControlSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_control is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/fragment_setting_device_0".equals(tag)) {
                return new app.ui.binding3.DeviceSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_device is invalid. Received: " + tag);
            }
            case  85: {
              // The layout name contains underscores between single letters, and the expected tag
              // repeats them exactly. Any spelling of the tag other than this literal fails the
              // equals test.
              if ("layout/fragment_setting_u_d_p_0".equals(tag)) {
                return new app.ui.binding3.SendDataBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_u_d_p is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/fragment_setting_user_0".equals(tag)) {
                return new app.ui.binding3.SettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_user is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/fragment_setting_wifi_0".equals(tag)) {
                return new app.ui.binding3.GuideStepsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_wifi is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/fragment_smart_condition_device_0".equals(tag)) {
                return new app.ui.binding3.TemperatureConditionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_condition_device is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/fragment_smart_condition_scene_0".equals(tag)) {
                return new app.ui.binding3.ActionListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_condition_scene is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/fragment_smart_lock_0".equals(tag)) {
                return new app.ui.binding3.BatteryStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_lock is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/fragment_smart_scene_0".equals(tag)) {
                return new app.ui.binding3.HomeTabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_scene is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/fragment_smart_scene_ir_0".equals(tag)) {
                return new app.ui.binding3.ProgressGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_scene_ir is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/fragment_smart_scene_sms_0".equals(tag)) {
                return new app.ui.binding3.InputFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_scene_sms is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/fragment_smart_scene_weather_0".equals(tag)) {
                return new app.ui.binding3.WeatherSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_smart_scene_weather is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/fragment_sort_room_0".equals(tag)) {
                // Index 95 is the ToolbarRecyclerBindingImpl member of the trio that also includes
                // indexes 5 and 19.
                return new app.ui.binding3.ToolbarRecyclerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_sort_room is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/fragment_speech_to_text_0".equals(tag)) {
                return new app.ui.binding3.ChatBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_speech_to_text is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/fragment_statistic_label_0".equals(tag)) {
                return new app.ui.binding3.ChartScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_statistic_label is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/fragment_store_0".equals(tag)) {
                return new app.ui.binding3.ToolbarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/fragment_tab_scene_default_0".equals(tag)) {
                return new app.ui.binding3.SceneBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_scene_default is invalid. Received: " + tag);
            }
            case  100: {
              if ("layout/fragment_tab_smart_scene_0".equals(tag)) {
                // Index 100 is the last case handled inline. After this, the remaining indexes are
                // reached only through methodIndex 2 and 3.
                return new app.ui.binding3.SceneListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_smart_scene is invalid. Received: " + tag);
            }
          }
          // The break leaves the outer switch and ends at the final return null. That is the
          // result for any index in 51 to 100 that has no case above.
          break;
        }
        case 2: {
          // Indexes 101 to 150 go to the helper together with the tag already read. Whatever the
          // helper produces, whether a binding, null or an exception, passes straight back to the
          // caller.
          return getDataBinderForLayouts101To150(component,  view,  localizedLayoutId, tag);
        }
        case 3: {
          // Indexes 151 to 172 use the second helper. The table holds no value that would give a
          // methodIndex above 3.
          return getDataBinderForLayouts151To172(component,  view,  localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids the table does not map, and for any index that no case claimed. Null
    // tells the caller that this mapper has no binding for the layout, unlike the exceptions,
    // which mean a known layout had a missing or wrong tag.
    return null;
  }

  /**
   * Returns a new list on every call, holding the androidx base-adapters mapper followed by the
   * core package's DataBinderMapperImpl. Each call creates fresh mapper instances, so two calls
   * return two independent lists.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 equals the number of mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrolix.vht.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Covers the case where a layout's binding spans several root views. A null or empty array
   * returns null at once. Otherwise, for mapped layouts only, the first view's tag is required and
   * a missing tag throws. No path here constructs a binding, so every layout in the table either
   * throws or gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException on an empty array. The null test comes first so that length
    // is never read from a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Public and final, so it can be called directly, but it does no table lookup or null check of
   * its own. It expects an index already translated by INTERNAL_LAYOUT_ID_LOOKUP and a tag already
   * read from the view. A null tag passed here does not raise the RuntimeException used in
   * getDataBinder; it fails every equals test and produces the IllegalArgumentException of its
   * case. Indexes outside 101 to 150 match no case and return null.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The labels are absolute table values, not offsets within the block, so the first case of
    // this method is 101 rather than 1.
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/fragment_television_control_0".equals(tag)) {
          return new app.ui.binding3.RemoteControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_television_control is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_time_scene_delay_0".equals(tag)) {
          return new app.ui.binding3.TimeSceneDelayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_scene_delay is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new app.ui.binding3.TutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new app.ui.binding3.AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_user_information_0".equals(tag)) {
          return new app.ui.binding3.ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_verification_code_0".equals(tag)) {
          return new app.ui.binding3.VerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_viettel_pay_webview_0".equals(tag)) {
          return new app.ui.binding3.WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viettel_pay_webview is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new app.ui.binding3.WeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_wifi_input_0".equals(tag)) {
          return new app.ui.binding3.WifiSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_input is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/home_info_0".equals(tag)) {
          return new app.ui.binding3.HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_info is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_add_device_0".equals(tag)) {
          return new app.ui.binding3.ConnectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_device is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_add_scene_0".equals(tag)) {
          return new app.ui.binding3.DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_scene is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_assistant_0".equals(tag)) {
          return new app.ui.binding3.AssistantCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_assitant_talk_0".equals(tag)) {
          return new app.ui.binding3.AiUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assitant_talk is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_auto_scene_0".equals(tag)) {
          return new app.ui.binding3.AutoSceneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_scene is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_button_control_0".equals(tag)) {
          return new app.ui.binding3.ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_control is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_chart_0".equals(tag)) {
          return new app.ui.binding3.ChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_choose_condition_0".equals(tag)) {
          // Two adjacent indexes use near-identical names: ConditionItemBindingImpl for 118 and
          // ConditionItemBinding for 119. Each is selected only by its own tag.
          return new app.ui.binding3.ConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_condition is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_choose_condition_weather_0".equals(tag)) {
          return new app.ui.binding3.ConditionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_condition_weather is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_choose_mode_pairing_0".equals(tag)) {
          return new app.ui.binding3.PairingModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_mode_pairing is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_choose_room_move_0".equals(tag)) {
          return new app.ui.binding3.CheckableTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_room_move is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_condition_action_option_0".equals(tag)) {
          return new app.ui.binding3.TitleExampleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_condition_action_option is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_condition_action_option_detail_0".equals(tag)) {
          return new app.ui.binding3.StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_condition_action_option_detail is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_control_infrared_device_0".equals(tag)) {
          return new app.ui.binding3.ControlInfraredDeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_infrared_device is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_custom_keyboard_main_infrared_0".equals(tag)) {
          return new app.ui.binding3.IrButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_keyboard_main_infrared is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_custom_keyboard_sub_infrared_0".equals(tag)) {
          return new app.ui.binding3.IrButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_keyboard_sub_infrared is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_day_of_week_0".equals(tag)) {
          return new app.ui.binding3.SelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_of_week is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_default_scene_0".equals(tag)) {
          return new app.ui.binding3.SceneCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_scene is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_detail_device_0".equals(tag)) {
          return new app.ui.binding3.ClockStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_device is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_device_0".equals(tag)) {
          return new app.ui.binding3.ItemDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_device_scene_0".equals(tag)) {
          return new app.ui.binding3.ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_scene is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_endpoint_0".equals(tag)) {
          return new app.ui.binding3.TextContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endpoint is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_grid_device_0".equals(tag)) {
          // DeviceCardBinding serves index 133, while ItemDeviceBinding serves index 130 three
          // cases earlier.
          return new app.ui.binding3.DeviceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_device is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_group_device_home_0".equals(tag)) {
          return new app.ui.binding3.DeviceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_device_home is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_group_device_home_grid_0".equals(tag)) {
          return new app.ui.binding3.DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_device_home_grid is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_group_device_home_grid_header_0".equals(tag)) {
          return new app.ui.binding3.GroupDeviceHomeGridHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_device_home_grid_header is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_group_scene_0".equals(tag)) {
          return new app.ui.binding3.GroupSceneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_scene is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new app.ui.binding3.HomeTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_home_list_2_0".equals(tag)) {
          // HomeItemBinding is built for index 139, and HomeItemBindingImpl for index 144.
          return new app.ui.binding3.HomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list_2 is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_infrared_device_0".equals(tag)) {
          return new app.ui.binding3.HomePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infrared_device is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_interval_0".equals(tag)) {
          return new app.ui.binding3.StatusGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interval is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_keyboard_setting_0".equals(tag)) {
          // KeyboardItemBindingImpl serves index 142, while KeyboardItemBinding is built for index
          // 159 in the last helper.
          return new app.ui.binding3.KeyboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard_setting is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_link_switch_0".equals(tag)) {
          return new app.ui.binding3.SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_switch is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_list_home_home_page_0".equals(tag)) {
          return new app.ui.binding3.HomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_home_home_page is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_list_message_0".equals(tag)) {
          return new app.ui.binding3.NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_message is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_list_room_home_page_0".equals(tag)) {
          return new app.ui.binding3.RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_room_home_page is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_main_feature_0".equals(tag)) {
          return new app.ui.binding3.ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_feature is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_message_camera_0".equals(tag)) {
          return new app.ui.binding3.AlarmItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_camera is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_move_device_0".equals(tag)) {
          return new app.ui.binding3.MoveDeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_device is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_onclick_scene_0".equals(tag)) {
          // Index 150 builds SceneItemBinding and index 115 builds AutoSceneItemBinding. Index 150 is
          // also the last case this method holds.
          return new app.ui.binding3.SceneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onclick_scene is invalid. Received: " + tag);
      }
    }
    // Returned for any index below 101 or above 150, for example 100 or 151 if passed in directly,
    // because neither has a case here.
    return null;
  }

  /**
   * Works like the 101-to-150 helper but covers the last 22 indexes, 151 through 172. As there,
   * the index and tag must already be prepared by the caller. A null tag fails every comparison
   * and throws for a known index, and an index of 173 or more finds no case and returns null.
   */
  public final ViewDataBinding getDataBinderForLayouts151To172(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels again use absolute table values, so this method's first case is 151.
    switch(localizedLayoutId) {
      case  151: {
        if ("layout/item_pair_sensor_result_0".equals(tag)) {
          // PairSensorResultItemBinding here and ProductNameItemBinding in the next case are separate classes
          // for two different item layouts, each matched against its own tag.
          return new app.ui.binding3.PairSensorResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pair_sensor_result is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_product_name_0".equals(tag)) {
          return new app.ui.binding3.ProductNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_name is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_quick_action_0".equals(tag)) {
          return new app.ui.binding3.QuickActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_action is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_room_device_list_0".equals(tag)) {
          return new app.ui.binding3.RoomDeviceListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_device_list is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_room_list_0".equals(tag)) {
          return new app.ui.binding3.DeviceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_room_select_0".equals(tag)) {
          return new app.ui.binding3.RoomNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_select is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_room_sort_0".equals(tag)) {
          return new app.ui.binding3.SortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_sort is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_setting_0".equals(tag)) {
          return new app.ui.binding3.WarningItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_setting_control_0".equals(tag)) {
          return new app.ui.binding3.KeyboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_control is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_smart_scene_default_0".equals(tag)) {
          return new app.ui.binding3.AddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_scene_default is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_sort_device_0".equals(tag)) {
          return new app.ui.binding3.SortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_device is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_sort_room_0".equals(tag)) {
          return new app.ui.binding3.SortHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_room is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_sub_device_home_0".equals(tag)) {
          return new app.ui.binding3.DeviceSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_device_home is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_sub_device_info_0".equals(tag)) {
          return new app.ui.binding3.MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_device_info is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_tab_room_0".equals(tag)) {
          return new app.ui.binding3.ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_room is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_time_message_0".equals(tag)) {
          return new app.ui.binding3.TimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_message is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_tutorial_0".equals(tag)) {
          return new app.ui.binding3.TutorialImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_wifi_0".equals(tag)) {
          return new app.ui.binding3.WifiNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_condition_temperature_humidity_0".equals(tag)) {
          return new app.ui.binding3.TabContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_condition_temperature_humidity is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_list_home_0".equals(tag)) {
          return new app.ui.binding3.HomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_home is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_popup_option_home_page_0".equals(tag)) {
          return new app.ui.binding3.RoomSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_option_home_page is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/pin_edittext_layout_0".equals(tag)) {
          // Index 172 is the highest value in the table and the last case in the mapper. A tag
          // mismatch here throws just as in every earlier case.
          return new app.ui.binding3.PinInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_edittext_layout is invalid. Received: " + tag);
      }
    }
    // Null here covers any index outside 151 to 172, including a new table value added without a
    // matching case above.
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
   * The layout resource id for a root tag such as "layout/dialog_wifi_list_0"; 0 for a null tag or a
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
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "family");
      sKeys.put(3, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      sKeys.put("layout/dialog_wifi_list_0", com.jalrolix.VTHome.R.layout.dialog_wifi_list);
      sKeys.put("layout/downlight_dimmer_layout_0", com.jalrolix.VTHome.R.layout.downlight_dimmer_layout);
      sKeys.put("layout/downlight_rgb_layout_0", com.jalrolix.VTHome.R.layout.downlight_rgb_layout);
      sKeys.put("layout/fragment_add_air_filter_0", com.jalrolix.VTHome.R.layout.fragment_add_air_filter);
      sKeys.put("layout/fragment_add_device_0", com.jalrolix.VTHome.R.layout.fragment_add_device);
      sKeys.put("layout/fragment_add_device_error_0", com.jalrolix.VTHome.R.layout.fragment_add_device_error);
      sKeys.put("layout/fragment_add_device_success_0", com.jalrolix.VTHome.R.layout.fragment_add_device_success);
      sKeys.put("layout/fragment_add_home_0", com.jalrolix.VTHome.R.layout.fragment_add_home);
      sKeys.put("layout/fragment_add_room_0", com.jalrolix.VTHome.R.layout.fragment_add_room);
      sKeys.put("layout/fragment_add_sensor_0", com.jalrolix.VTHome.R.layout.fragment_add_sensor);
      sKeys.put("layout/fragment_add_sensor_result_0", com.jalrolix.VTHome.R.layout.fragment_add_sensor_result);
      sKeys.put("layout/fragment_air_condition_control_0", com.jalrolix.VTHome.R.layout.fragment_air_condition_control);
      sKeys.put("layout/fragment_audio_record_0", com.jalrolix.VTHome.R.layout.fragment_audio_record);
      sKeys.put("layout/fragment_change_home_name_0", com.jalrolix.VTHome.R.layout.fragment_change_home_name);
      sKeys.put("layout/fragment_change_key_function_0", com.jalrolix.VTHome.R.layout.fragment_change_key_function);
      sKeys.put("layout/fragment_change_language_0", com.jalrolix.VTHome.R.layout.fragment_change_language);
      sKeys.put("layout/fragment_change_name_device_0", com.jalrolix.VTHome.R.layout.fragment_change_name_device);
      sKeys.put("layout/fragment_change_password_0", com.jalrolix.VTHome.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_button_0", com.jalrolix.VTHome.R.layout.fragment_choose_button);
      sKeys.put("layout/fragment_choose_endpoint_link_0", com.jalrolix.VTHome.R.layout.fragment_choose_endpoint_link);
      sKeys.put("layout/fragment_choose_room_0", com.jalrolix.VTHome.R.layout.fragment_choose_room);
      sKeys.put("layout/fragment_choosing_room_0", com.jalrolix.VTHome.R.layout.fragment_choosing_room);
      sKeys.put("layout/fragment_common_webview_0", com.jalrolix.VTHome.R.layout.fragment_common_webview);
      sKeys.put("layout/fragment_compatible_0", com.jalrolix.VTHome.R.layout.fragment_compatible);
      sKeys.put("layout/fragment_compatible_guide_0", com.jalrolix.VTHome.R.layout.fragment_compatible_guide);
      sKeys.put("layout/fragment_compatible_mode_0", com.jalrolix.VTHome.R.layout.fragment_compatible_mode);
      sKeys.put("layout/fragment_compatible_pair_0", com.jalrolix.VTHome.R.layout.fragment_compatible_pair);
      sKeys.put("layout/fragment_condition_action_option_0", com.jalrolix.VTHome.R.layout.fragment_condition_action_option);
      sKeys.put("layout/fragment_connect_wifi_device_0", com.jalrolix.VTHome.R.layout.fragment_connect_wifi_device);
      sKeys.put("layout/fragment_control_led_switch_0", com.jalrolix.VTHome.R.layout.fragment_control_led_switch);
      sKeys.put("layout/fragment_custom_control_0", com.jalrolix.VTHome.R.layout.fragment_custom_control);
      sKeys.put("layout/fragment_custom_infrared_0", com.jalrolix.VTHome.R.layout.fragment_custom_infrared);
      sKeys.put("layout/fragment_delete_account_0", com.jalrolix.VTHome.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_detail_camera_message_0", com.jalrolix.VTHome.R.layout.fragment_detail_camera_message);
      sKeys.put("layout/fragment_detail_device_0", com.jalrolix.VTHome.R.layout.fragment_detail_device);
      sKeys.put("layout/fragment_detail_lamp_0", com.jalrolix.VTHome.R.layout.fragment_detail_lamp);
      sKeys.put("layout/fragment_detail_smart_curtains_0", com.jalrolix.VTHome.R.layout.fragment_detail_smart_curtains);
      sKeys.put("layout/fragment_detail_switch_0", com.jalrolix.VTHome.R.layout.fragment_detail_switch);
      sKeys.put("layout/fragment_device_set_up_steps_0", com.jalrolix.VTHome.R.layout.fragment_device_set_up_steps);
      sKeys.put("layout/fragment_device_setup_guide_0", com.jalrolix.VTHome.R.layout.fragment_device_setup_guide);
      sKeys.put("layout/fragment_door_sensor_detail_tuya_0", com.jalrolix.VTHome.R.layout.fragment_door_sensor_detail_tuya);
      sKeys.put("layout/fragment_edit_room_0", com.jalrolix.VTHome.R.layout.fragment_edit_room);
      sKeys.put("layout/fragment_fill_wifi_0", com.jalrolix.VTHome.R.layout.fragment_fill_wifi);
      sKeys.put("layout/fragment_forgot_password_0", com.jalrolix.VTHome.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_gateway_device_0", com.jalrolix.VTHome.R.layout.fragment_gateway_device);
      sKeys.put("layout/fragment_google_map_0", com.jalrolix.VTHome.R.layout.fragment_google_map);
      sKeys.put("layout/fragment_history_scene_0", com.jalrolix.VTHome.R.layout.fragment_history_scene);
      sKeys.put("layout/fragment_home_detail_0", com.jalrolix.VTHome.R.layout.fragment_home_detail);
      sKeys.put("layout/fragment_home_page_2_0", com.jalrolix.VTHome.R.layout.fragment_home_page_2);
      sKeys.put("layout/fragment_input_phone_with_forgot_password_0", com.jalrolix.VTHome.R.layout.fragment_input_phone_with_forgot_password);
      sKeys.put("layout/fragment_interval_0", com.jalrolix.VTHome.R.layout.fragment_interval);
      sKeys.put("layout/fragment_interval_time_0", com.jalrolix.VTHome.R.layout.fragment_interval_time);
      sKeys.put("layout/fragment_link_button_0", com.jalrolix.VTHome.R.layout.fragment_link_button);
      sKeys.put("layout/fragment_list_add_0", com.jalrolix.VTHome.R.layout.fragment_list_add);
      sKeys.put("layout/fragment_list_add_sub_device_0", com.jalrolix.VTHome.R.layout.fragment_list_add_sub_device);
      sKeys.put("layout/fragment_list_control_infrared_0", com.jalrolix.VTHome.R.layout.fragment_list_control_infrared);
      sKeys.put("layout/fragment_list_device_smart_scene_0", com.jalrolix.VTHome.R.layout.fragment_list_device_smart_scene);
      sKeys.put("layout/fragment_list_home_0", com.jalrolix.VTHome.R.layout.fragment_list_home);
      sKeys.put("layout/fragment_list_infrared_device_0", com.jalrolix.VTHome.R.layout.fragment_list_infrared_device);
      sKeys.put("layout/fragment_list_key_function_0", com.jalrolix.VTHome.R.layout.fragment_list_key_function);
      sKeys.put("layout/fragment_list_link_button_0", com.jalrolix.VTHome.R.layout.fragment_list_link_button);
      sKeys.put("layout/fragment_list_product_name_0", com.jalrolix.VTHome.R.layout.fragment_list_product_name);
      sKeys.put("layout/fragment_list_room_0", com.jalrolix.VTHome.R.layout.fragment_list_room);
      sKeys.put("layout/fragment_list_scene_smart_scene_0", com.jalrolix.VTHome.R.layout.fragment_list_scene_smart_scene);
      sKeys.put("layout/fragment_list_tutorial_0", com.jalrolix.VTHome.R.layout.fragment_list_tutorial);
      sKeys.put("layout/fragment_login_0", com.jalrolix.VTHome.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_supper_0", com.jalrolix.VTHome.R.layout.fragment_login_supper);
      sKeys.put("layout/fragment_manage_smart_scene_0", com.jalrolix.VTHome.R.layout.fragment_manage_smart_scene);
      sKeys.put("layout/fragment_move_device_0", com.jalrolix.VTHome.R.layout.fragment_move_device);
      sKeys.put("layout/fragment_pair_guide_0", com.jalrolix.VTHome.R.layout.fragment_pair_guide);
      sKeys.put("layout/fragment_pair_mode_0", com.jalrolix.VTHome.R.layout.fragment_pair_mode);
      sKeys.put("layout/fragment_pair_success_0", com.jalrolix.VTHome.R.layout.fragment_pair_success);
      sKeys.put("layout/fragment_quick_mode_0", com.jalrolix.VTHome.R.layout.fragment_quick_mode);
      sKeys.put("layout/fragment_quick_pairing_0", com.jalrolix.VTHome.R.layout.fragment_quick_pairing);
      sKeys.put("layout/fragment_quick_pairing_type_0", com.jalrolix.VTHome.R.layout.fragment_quick_pairing_type);
      sKeys.put("layout/fragment_register_0", com.jalrolix.VTHome.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_success_0", com.jalrolix.VTHome.R.layout.fragment_register_success);
      sKeys.put("layout/fragment_room_list_device_0", com.jalrolix.VTHome.R.layout.fragment_room_list_device);
      sKeys.put("layout/fragment_scanner_keyboard_infared_0", com.jalrolix.VTHome.R.layout.fragment_scanner_keyboard_infared);
      sKeys.put("layout/fragment_schedule_0", com.jalrolix.VTHome.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_repeat_0", com.jalrolix.VTHome.R.layout.fragment_schedule_repeat);
      sKeys.put("layout/fragment_setting_0", com.jalrolix.VTHome.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_control_0", com.jalrolix.VTHome.R.layout.fragment_setting_control);
      sKeys.put("layout/fragment_setting_device_0", com.jalrolix.VTHome.R.layout.fragment_setting_device);
      sKeys.put("layout/fragment_setting_u_d_p_0", com.jalrolix.VTHome.R.layout.fragment_setting_u_d_p);
      sKeys.put("layout/fragment_setting_user_0", com.jalrolix.VTHome.R.layout.fragment_setting_user);
      sKeys.put("layout/fragment_setting_wifi_0", com.jalrolix.VTHome.R.layout.fragment_setting_wifi);
      sKeys.put("layout/fragment_smart_condition_device_0", com.jalrolix.VTHome.R.layout.fragment_smart_condition_device);
      sKeys.put("layout/fragment_smart_condition_scene_0", com.jalrolix.VTHome.R.layout.fragment_smart_condition_scene);
      sKeys.put("layout/fragment_smart_lock_0", com.jalrolix.VTHome.R.layout.fragment_smart_lock);
      sKeys.put("layout/fragment_smart_scene_0", com.jalrolix.VTHome.R.layout.fragment_smart_scene);
      sKeys.put("layout/fragment_smart_scene_ir_0", com.jalrolix.VTHome.R.layout.fragment_smart_scene_ir);
      sKeys.put("layout/fragment_smart_scene_sms_0", com.jalrolix.VTHome.R.layout.fragment_smart_scene_sms);
      sKeys.put("layout/fragment_smart_scene_weather_0", com.jalrolix.VTHome.R.layout.fragment_smart_scene_weather);
      sKeys.put("layout/fragment_sort_room_0", com.jalrolix.VTHome.R.layout.fragment_sort_room);
      sKeys.put("layout/fragment_speech_to_text_0", com.jalrolix.VTHome.R.layout.fragment_speech_to_text);
      sKeys.put("layout/fragment_statistic_label_0", com.jalrolix.VTHome.R.layout.fragment_statistic_label);
      sKeys.put("layout/fragment_store_0", com.jalrolix.VTHome.R.layout.fragment_store);
      sKeys.put("layout/fragment_tab_scene_default_0", com.jalrolix.VTHome.R.layout.fragment_tab_scene_default);
      sKeys.put("layout/fragment_tab_smart_scene_0", com.jalrolix.VTHome.R.layout.fragment_tab_smart_scene);
      sKeys.put("layout/fragment_television_control_0", com.jalrolix.VTHome.R.layout.fragment_television_control);
      sKeys.put("layout/fragment_time_scene_delay_0", com.jalrolix.VTHome.R.layout.fragment_time_scene_delay);
      sKeys.put("layout/fragment_tutorial_0", com.jalrolix.VTHome.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_user_0", com.jalrolix.VTHome.R.layout.fragment_user);
      sKeys.put("layout/fragment_user_information_0", com.jalrolix.VTHome.R.layout.fragment_user_information);
      sKeys.put("layout/fragment_verification_code_0", com.jalrolix.VTHome.R.layout.fragment_verification_code);
      sKeys.put("layout/fragment_viettel_pay_webview_0", com.jalrolix.VTHome.R.layout.fragment_viettel_pay_webview);
      sKeys.put("layout/fragment_weather_0", com.jalrolix.VTHome.R.layout.fragment_weather);
      sKeys.put("layout/fragment_wifi_input_0", com.jalrolix.VTHome.R.layout.fragment_wifi_input);
      sKeys.put("layout/home_info_0", com.jalrolix.VTHome.R.layout.home_info);
      sKeys.put("layout/item_add_device_0", com.jalrolix.VTHome.R.layout.item_add_device);
      sKeys.put("layout/item_add_scene_0", com.jalrolix.VTHome.R.layout.item_add_scene);
      sKeys.put("layout/item_assistant_0", com.jalrolix.VTHome.R.layout.item_assistant);
      sKeys.put("layout/item_assitant_talk_0", com.jalrolix.VTHome.R.layout.item_assitant_talk);
      sKeys.put("layout/item_auto_scene_0", com.jalrolix.VTHome.R.layout.item_auto_scene);
      sKeys.put("layout/item_button_control_0", com.jalrolix.VTHome.R.layout.item_button_control);
      sKeys.put("layout/item_chart_0", com.jalrolix.VTHome.R.layout.item_chart);
      sKeys.put("layout/item_choose_condition_0", com.jalrolix.VTHome.R.layout.item_choose_condition);
      sKeys.put("layout/item_choose_condition_weather_0", com.jalrolix.VTHome.R.layout.item_choose_condition_weather);
      sKeys.put("layout/item_choose_mode_pairing_0", com.jalrolix.VTHome.R.layout.item_choose_mode_pairing);
      sKeys.put("layout/item_choose_room_move_0", com.jalrolix.VTHome.R.layout.item_choose_room_move);
      sKeys.put("layout/item_condition_action_option_0", com.jalrolix.VTHome.R.layout.item_condition_action_option);
      sKeys.put("layout/item_condition_action_option_detail_0", com.jalrolix.VTHome.R.layout.item_condition_action_option_detail);
      sKeys.put("layout/item_control_infrared_device_0", com.jalrolix.VTHome.R.layout.item_control_infrared_device);
      sKeys.put("layout/item_custom_keyboard_main_infrared_0", com.jalrolix.VTHome.R.layout.item_custom_keyboard_main_infrared);
      sKeys.put("layout/item_custom_keyboard_sub_infrared_0", com.jalrolix.VTHome.R.layout.item_custom_keyboard_sub_infrared);
      sKeys.put("layout/item_day_of_week_0", com.jalrolix.VTHome.R.layout.item_day_of_week);
      sKeys.put("layout/item_default_scene_0", com.jalrolix.VTHome.R.layout.item_default_scene);
      sKeys.put("layout/item_detail_device_0", com.jalrolix.VTHome.R.layout.item_detail_device);
      sKeys.put("layout/item_device_0", com.jalrolix.VTHome.R.layout.item_device);
      sKeys.put("layout/item_device_scene_0", com.jalrolix.VTHome.R.layout.item_device_scene);
      sKeys.put("layout/item_endpoint_0", com.jalrolix.VTHome.R.layout.item_endpoint);
      sKeys.put("layout/item_grid_device_0", com.jalrolix.VTHome.R.layout.item_grid_device);
      sKeys.put("layout/item_group_device_home_0", com.jalrolix.VTHome.R.layout.item_group_device_home);
      sKeys.put("layout/item_group_device_home_grid_0", com.jalrolix.VTHome.R.layout.item_group_device_home_grid);
      sKeys.put("layout/item_group_device_home_grid_header_0", com.jalrolix.VTHome.R.layout.item_group_device_home_grid_header);
      sKeys.put("layout/item_group_scene_0", com.jalrolix.VTHome.R.layout.item_group_scene);
      sKeys.put("layout/item_home_list_0", com.jalrolix.VTHome.R.layout.item_home_list);
      sKeys.put("layout/item_home_list_2_0", com.jalrolix.VTHome.R.layout.item_home_list_2);
      sKeys.put("layout/item_infrared_device_0", com.jalrolix.VTHome.R.layout.item_infrared_device);
      sKeys.put("layout/item_interval_0", com.jalrolix.VTHome.R.layout.item_interval);
      sKeys.put("layout/item_keyboard_setting_0", com.jalrolix.VTHome.R.layout.item_keyboard_setting);
      sKeys.put("layout/item_link_switch_0", com.jalrolix.VTHome.R.layout.item_link_switch);
      sKeys.put("layout/item_list_home_home_page_0", com.jalrolix.VTHome.R.layout.item_list_home_home_page);
      sKeys.put("layout/item_list_message_0", com.jalrolix.VTHome.R.layout.item_list_message);
      sKeys.put("layout/item_list_room_home_page_0", com.jalrolix.VTHome.R.layout.item_list_room_home_page);
      sKeys.put("layout/item_main_feature_0", com.jalrolix.VTHome.R.layout.item_main_feature);
      sKeys.put("layout/item_message_camera_0", com.jalrolix.VTHome.R.layout.item_message_camera);
      sKeys.put("layout/item_move_device_0", com.jalrolix.VTHome.R.layout.item_move_device);
      sKeys.put("layout/item_onclick_scene_0", com.jalrolix.VTHome.R.layout.item_onclick_scene);
      sKeys.put("layout/item_pair_sensor_result_0", com.jalrolix.VTHome.R.layout.item_pair_sensor_result);
      sKeys.put("layout/item_product_name_0", com.jalrolix.VTHome.R.layout.item_product_name);
      sKeys.put("layout/item_quick_action_0", com.jalrolix.VTHome.R.layout.item_quick_action);
      sKeys.put("layout/item_room_device_list_0", com.jalrolix.VTHome.R.layout.item_room_device_list);
      sKeys.put("layout/item_room_list_0", com.jalrolix.VTHome.R.layout.item_room_list);
      sKeys.put("layout/item_room_select_0", com.jalrolix.VTHome.R.layout.item_room_select);
      sKeys.put("layout/item_room_sort_0", com.jalrolix.VTHome.R.layout.item_room_sort);
      sKeys.put("layout/item_setting_0", com.jalrolix.VTHome.R.layout.item_setting);
      sKeys.put("layout/item_setting_control_0", com.jalrolix.VTHome.R.layout.item_setting_control);
      sKeys.put("layout/item_smart_scene_default_0", com.jalrolix.VTHome.R.layout.item_smart_scene_default);
      sKeys.put("layout/item_sort_device_0", com.jalrolix.VTHome.R.layout.item_sort_device);
      sKeys.put("layout/item_sort_room_0", com.jalrolix.VTHome.R.layout.item_sort_room);
      sKeys.put("layout/item_sub_device_home_0", com.jalrolix.VTHome.R.layout.item_sub_device_home);
      sKeys.put("layout/item_sub_device_info_0", com.jalrolix.VTHome.R.layout.item_sub_device_info);
      sKeys.put("layout/item_tab_room_0", com.jalrolix.VTHome.R.layout.item_tab_room);
      sKeys.put("layout/item_time_message_0", com.jalrolix.VTHome.R.layout.item_time_message);
      sKeys.put("layout/item_tutorial_0", com.jalrolix.VTHome.R.layout.item_tutorial);
      sKeys.put("layout/item_wifi_0", com.jalrolix.VTHome.R.layout.item_wifi);
      sKeys.put("layout/layout_condition_temperature_humidity_0", com.jalrolix.VTHome.R.layout.layout_condition_temperature_humidity);
      sKeys.put("layout/layout_list_home_0", com.jalrolix.VTHome.R.layout.layout_list_home);
      sKeys.put("layout/layout_popup_option_home_page_0", com.jalrolix.VTHome.R.layout.layout_popup_option_home_page);
      sKeys.put("layout/pin_edittext_layout_0", com.jalrolix.VTHome.R.layout.pin_edittext_layout);
    }
  }
}
