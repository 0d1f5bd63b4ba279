/*
 * The buttons the infrared remote screens show, one enum per kind of remote. Air conditioners:
 * AcMode, AcFanSpeed (the vertical swing the swing button steps through), FanLevel and PowerState,
 * whose keys are the values of the learned air-conditioner state (the IR library's standard mode,
 * fan and swing numbers). TV, set-top box and fan remotes: TvRemoteKey, RemoteKey, FanFeature and
 * FanCommand (fans learned with separate speed keys), whose keys are the attribute names the learned
 * codes are stored under. Each has its title and its icons when active and inactive.
 */
package app.device.control

import com.jalrolix.VTHome.R

enum class AcMode(val key: Int, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    AUTO(0, "Tự động", R.drawable.ic_online_air, R.drawable.ic_air),
    COOL(1, "Làm mát", R.drawable.ic_online_air, R.drawable.ic_air),
    HEAT(2, "Sưởi", R.drawable.ic_online_air, R.drawable.ic_air),
    DRY(3, "Hút ẩm", R.drawable.ic_online_air, R.drawable.ic_air),
    FAN(4, "Quạt", R.drawable.ic_fan, R.drawable.ic_fan)
}

enum class AcFanSpeed(val key: Int, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    AUTO(0, "Đảo gió tự động", R.drawable.ic_fan, R.drawable.ic_fan),
    HIGHEST(1, "Hướng gió cao nhất", R.drawable.ic_arrow_up, R.drawable.ic_arrow_up),
    HIGH(2, "Hướng gió cao", R.drawable.ic_arrow_up, R.drawable.ic_arrow_up),
    MIDDLE(3, "Hướng gió giữa", R.drawable.ic_fan, R.drawable.ic_fan),
    LOW(4, "Hướng gió thấp", R.drawable.ic_arrow_down, R.drawable.ic_arrow_down),
    LOWEST(5, "Hướng gió thấp nhất", R.drawable.ic_arrow_down, R.drawable.ic_arrow_down)
}

enum class PowerState(val status: Boolean, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    ON(true, "Bật", R.drawable.ic_online_device, R.drawable.ic_offline_device),
    OFF(false, "Tắt", R.drawable.ic_online_device, R.drawable.ic_offline_device)
}

/** Fan speeds from AUTO up to MAX; the speed buttons stop at both ends, greyed by the titles "Auto" and "Max" (AcStatusObserver). */
enum class FanLevel(val key: Int, val title: String) {
    AUTO(0, "Auto"),
    MIN(1, "Rất thấp"),
    LOW(2, "Thấp"),
    MEDIUM(3, "Trung bình"),
    HIGH(4, "Cao"),
    MAX(5, "Max")
}

enum class TvRemoteKey(val key: String, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    POWER("power", "Nguồn", R.drawable.ic_online_device, R.drawable.ic_offline_device),
    MUTE("mute", "Tắt tiếng", R.drawable.ic_volume_off, R.drawable.ic_volume_off),
    VOL_UP("vol_up", "Tăng âm lượng", R.drawable.ic_volume_on, R.drawable.ic_volume_on),
    VOL_DOWN("vol_down", "Giảm âm lượng", R.drawable.ic_volume_on, R.drawable.ic_volume_on),
    CH_UP("ch_up", "Kênh tiếp", R.drawable.ic_arrow_up, R.drawable.ic_arrow_up),
    CH_DOWN("ch_down", "Kênh trước", R.drawable.ic_arrow_down, R.drawable.ic_arrow_down),
    SOURCE("source", "Nguồn vào", R.drawable.ic_tivi, R.drawable.ic_tivi),
    MENU("menu", "Menu", R.drawable.ic_tivi, R.drawable.ic_tivi),
    OK("ok", "OK", R.drawable.ic_click, R.drawable.ic_click),
    BACK("back", "Quay lại", R.drawable.ic_back_bt_camera, R.drawable.ic_back_bt_camera)
}

enum class RemoteKey(val key: String, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    POWER("power", "Nguồn", R.drawable.ic_online_device, R.drawable.ic_offline_device),
    VOL_UP("vol_up", "Tăng âm lượng", R.drawable.ic_volume_on, R.drawable.ic_volume_on),
    VOL_DOWN("vol_down", "Giảm âm lượng", R.drawable.ic_volume_on, R.drawable.ic_volume_on),
    CH_UP("ch_up", "Kênh tiếp", R.drawable.ic_arrow_up, R.drawable.ic_arrow_up),
    CH_DOWN("ch_down", "Kênh trước", R.drawable.ic_arrow_down, R.drawable.ic_arrow_down),
    MENU("menu", "Menu", R.drawable.ic_stb, R.drawable.ic_stb),
    OK("ok", "OK", R.drawable.ic_click, R.drawable.ic_click),
    BACK("back", "Quay lại", R.drawable.ic_back_bt_camera, R.drawable.ic_back_bt_camera)
}

enum class FanFeature(val key: String, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    POWER("power", "Nguồn", R.drawable.ic_online_device, R.drawable.ic_offline_device),
    SPEED("speed", "Tốc độ", R.drawable.ic_fan, R.drawable.ic_fan),
    SWING("swing", "Đảo chiều", R.drawable.ic_fan, R.drawable.ic_fan),
    TIMER("timer", "Hẹn giờ", R.drawable.ic_timer, R.drawable.ic_timer)
}

enum class FanCommand(val key: String, val title: String, val enableIconRes: Int, val disableIconRes: Int) {
    POWER("fan_power", "Nguồn", R.drawable.ic_online_device, R.drawable.ic_offline_device),
    SPEED_1("fan_speed_1", "Tốc độ 1", R.drawable.ic_fan, R.drawable.ic_fan),
    SPEED_2("fan_speed_2", "Tốc độ 2", R.drawable.ic_fan, R.drawable.ic_fan),
    SPEED_3("fan_speed_3", "Tốc độ 3", R.drawable.ic_fan, R.drawable.ic_fan),
    SWING("swing", "Đảo chiều", R.drawable.ic_fan, R.drawable.ic_fan),
    TIMER("timer", "Hẹn giờ", R.drawable.ic_timer, R.drawable.ic_timer)
}
