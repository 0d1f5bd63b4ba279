/*
 * Deletes the tapped condition, and the kind of scene decides what deletion means. A manual scene
 * is cleared by turning onClick off, and a scheduled one by resetting schedule to an empty
 * Schedule. Otherwise one entry is removed from conditions unless the scene's device type blocks
 * it.
 */
package app.selronia.manage

import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

/**
 * Class khởi tạo sự kiện khi click vào biểu tượng deleter ở condition
 */
class ConditionDeleteHandler(private val ctx: ManageSelroNiaFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        var scene = ctx.viewModel.scene.value!!
        //manual click
        if (scene.onClick) {
            scene.onClick = false
            ctx.viewModel.scene.value = scene
            return
        }
        //schedule
        if (scene.schedule.time.isNotBlank()) {
            scene.schedule = SelroNia.Schedule()
            ctx.viewModel.scene.value = scene
            return
        }
        //conditions of device type "15" cannot be deleted
        val contentType = ctx.appDataViewModel.devices.value
            ?.firstOrNull { i -> i.id == scene.conditions?.firstOrNull()?.deviceId }
            ?.deviceType
        if (contentType == "15") {
            ViewUtils.trackEvent(ctx, "Không thể xóa điều kiện của công tắc ngữ cảnh")
            return
        }
        // If conditions is null, the safe calls leave it null.
        scene.conditions = scene.conditions?.toMutableList()?.apply {
            removeAt(it)
        }
        ctx.viewModel.scene.value = scene
    }

}
