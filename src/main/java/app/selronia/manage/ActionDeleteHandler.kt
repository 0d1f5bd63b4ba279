/*
 * Removes the action at the given position by replacing the scene's action list with a copy
 * lacking that entry, then writes the scene back to the view model's scene.
 */
package app.selronia.manage

import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

/**
 * Class khởi tạo sự kiện khi click vào biểu tượng deleter ở perform
 */
class ActionDeleteHandler(private val ctx: ManageSelroNiaFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {

        var scene = ctx.viewModel.scene.value!!
        scene.action = scene.action.toMutableList().apply { removeAt(it) }
        ctx.viewModel.scene.value = scene
    }

}
