/*
 * Lets the user pick condition options for a smart scene and writes them as actions into the scene
 * held by SelroNiaViewModel. setupData passes the activity-wide app data to a
 * ConditionSceneObserver. The INDEX argument sets the mode: -1 appends every selected option with
 * multi-select on, while any other value replaces the action at that position. navigation and
 * selroNia are lateinit and must be set before the toolbar buttons are used.
 */
package com.jalrolix.vht.main.ui.smart_scene.condition_scene

import androidx.fragment.app.activityViewModels
import app.ui.binding3.RecyclerListBinding
import androidx.navigation.navGraphViewModels
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import app.ui.base.BaseViewModel
import app.device.control.trackEvent
import app.navigation.ScreenCallbacks
import app.scene.option.selection.ActionOptionAdapter
import app.ui.selronia.scene.hilt.ConditionSceneObserver
import app.ui.selronia.scene.hilt.SmartConditionSceneBaseFragment

class SmartConditionSceneFragment :
    SmartConditionSceneBaseFragment<RecyclerListBinding, BaseViewModel>() {
    /**
     * Scoped to manage_scene_navigation, so other screens of that graph share the edited scene.
     */
    val sceneViewModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)
    private val appDataViewModel by activityViewModels<AppDataViewModel>()
    val adapter by lazy { ActionOptionAdapter() }
    lateinit var navigation: ScreenCallbacks
    lateinit var selroNia: SelroNia

    // Position of the action being edited, or -1 when a new action is added.
    val index: Int
        get() = requireArguments().getInt("INDEX", -1)

    override fun setupData() {
        appDataViewModel.sceneList.observe(
            viewLifecycleOwner,
            ConditionSceneObserver(this)
        )
    }

    override fun createViewModel(): BaseViewModel {
        return sceneViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.rvContent.adapter = adapter
        // Only add mode allows several options, since edit mode replaces a single slot.
        adapter.multiSelect = index == -1
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            if (isThrottled()) return@setOnLeftClickListener
            navigation.goBack()

        }
        binding.toolbar.setOnRightClickListener {
            if (isThrottled()) return@setOnRightClickListener

            val selectedPositions = adapter.getSelectedPositions()

            if (selectedPositions.isNotEmpty()) {
                selectedPositions.forEach { position ->

                    val action = if (selroNia.onClick) {
                        SelroNia.Action(
                            "eventactivate",
                            selroNia.id
                        )
                    } else {
                        SelroNia.Action(
                            "event",
                            selroNia.id,
                            "",
                            if (position == 0) "true" else "false"
                        )
                    }

                    // In edit mode every selected position writes to the same index, so the last
                    // one stays; in add mode each one is appended.
                    val updatedActions = if (index != -1) {
                        sceneViewModel.scene.value!!.action.toMutableList().apply {
                            set(index, action)
                        }
                    } else {
                        sceneViewModel.scene.value!!.action.toMutableList().apply {
                            add(action)
                        }
                    }

                    // scene.value is read again on every pass, so earlier appends are kept, and a
                    // whole new copy replaces the held scene.
                    sceneViewModel.scene.value =
                        sceneViewModel.scene.value!!.copy(action = updatedActions)
                }
                navigation.navigateBack()
            } else {
                trackEvent("Vui lòng lựa chọn")
            }
        }
    }

    /**
     * Returns null in add mode, because getOrNull(-1) is null, or when index is past the end of
     * the list.
     */
    fun getSelectedAction(): SelroNia.Action? {
        return sceneViewModel.scene.value!!.action.getOrNull(index)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_condition_scene
    }
}
