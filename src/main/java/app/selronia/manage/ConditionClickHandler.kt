/*
 * Opens the editor for a tapped condition of the scene being edited. A manual scene has nothing to
 * open, and a scheduled scene always opens the schedule screen whatever was tapped. Otherwise the
 * condition at the position chooses the delay, weather or device-config screen, with "type" 0
 * marking a condition.
 */
package app.selronia.manage

import android.os.Bundle
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import app.common.util.createBundleWithInt

/**
 * Class khởi tạo sự kiện khi click vào condition đã tạo trong Cập nhật ngữ cảnh
 */
class ConditionClickHandler(val ctx: ManageSelroNiaFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val scene = ctx.viewModel.scene.value!!
        //manual click
        if (scene.onClick) return
        //schedule
        if (scene.schedule.time.isNotBlank()) {
            ctx.navigation.openSchedule(null)
            return
        }
        val condition = scene.conditions?.getOrNull(it) ?: return
        // A delay condition opens only the delay screen and skips the
        // weather and blank-deviceId checks below.
        if (condition.conditionType == "delay") {
            ctx.navigation.openDelay(Bundle().apply {
                putInt("type", 0)
                putInt("INDEX", it)
            })
            return
        }
        if (condition.deviceId == "weather") {
            ctx.navigation.openWeatherCondition(createBundleWithInt("INDEX", it))
            return
        }
        if (condition.deviceId.isBlank()) return
        ctx.navigation.openDeviceConfig(Bundle().apply {
            putInt("type", 0)
            putInt("INDEX", it)
            putString("deviceid", condition.deviceId)
        })
    }
}
