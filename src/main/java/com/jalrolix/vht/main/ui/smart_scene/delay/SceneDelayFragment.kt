/*
 * Lets the user pick an hours, minutes and seconds delay and writes it into the scene held by the
 * shared SelroNiaViewModel. The "type" argument decides whether the delay goes into the scene's
 * conditions or its actions. The "INDEX" argument picks an existing entry to replace, while -1
 * appends a new "delay" entry. The view model is scoped to the manage_scene navigation graph, so
 * the edited scene is still there for the other scene screens after goBack.
 */
package com.jalrolix.vht.main.ui.smart_scene.delay

import androidx.navigation.navGraphViewModels
import app.ui.binding3.NumberPickerBinding
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.ui.selronia.delay.hilt.SceneDelayBaseFragment
import app.ui.selronia.delay.hilt.SceneDelayObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import javax.inject.Inject

class SceneDelayFragment : SceneDelayBaseFragment<NumberPickerBinding, BaseViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks
    private val viewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)
    /**
     * -1 means no existing entry is being edited, so saving appends a new delay item instead of
     * replacing one.
     */
    val index get() = requireArguments().getInt("INDEX", -1)
    /**
     * 0 edits a condition delay, and any other value edits an action delay; the toolbar title
     * follows the same split.
     */
    val type get() = requireArguments().getInt("type", 0)

    override fun setupData() {
        viewModel.scene.observe(viewLifecycleOwner, SceneDelayObserver(this))
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        binding!!.apply {
            toolbar.stringTitle = if (type == 0) "Điều kiện không thay đổi" else  "Thời gian chờ"
            firstPicker.maxValue = 23
            firstPicker.minValue = 0
            secondPicker.maxValue = 59
            secondPicker.minValue = 0
            thirdPicker.maxValue = 59
            thirdPicker.minValue = 0
        }
    }

    override fun initView() {
        binding!!.apply {
            toolbar.setOnLeftClickListener { if (!handleBackPressed()) navigation.navigateBack() }
            toolbar.setOnRightClickListener {
                // Total in seconds, for example 1 h, 2 min and 3 s gives 3600 + 120 + 3 = 3723.
                val hourDelay = firstPicker.value * 60*60 + secondPicker.value * 60 + thirdPicker.value

                // Condition delays are stored in seconds, action delays in milliseconds
                viewModel.scene.value!!.let { scene ->
                    if (type == 0) {
                        // Replacing needs a non-null conditions list, and !! throws otherwise;
                        // appending starts from an empty list when conditions is null.
                        val list = if (index != -1) scene.conditions!!.toMutableList() else scene.conditions?.toMutableList() ?: mutableListOf()
                        if (index != -1) list[index] = list[index].copy(threshold = hourDelay.toString())
                        else list.add(SelroNia.Condition(conditionType = "delay", threshold = hourDelay.toString()))
                        // Assigning a new copy, not changing the old one, is what makes the
                        // LiveData notify its observers, including SceneDelayObserver.
                        viewModel.scene.value = scene.copy(conditions = list)
                    } else {
                        val list = scene.action.toMutableList()
                        // Action delays are scaled to milliseconds, so 3723 s is stored as
                        // "3723000".
                        if (index != -1) list[index] = list[index].copy(message = (1000*hourDelay).toString())
                        else list.add(SelroNia.Action(actionType = "delay", message = (1000*hourDelay).toString()))
                        viewModel.scene.value = scene.copy(action = list)
                    }
                }

                navigation.goBack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_time_scene_delay
}
