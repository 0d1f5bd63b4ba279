/*
 * Shows a list of scene option cards, either conditions (titled "if") or actions (titled "then"),
 * chosen by the integer "type" argument. The view model comes from the manage_scene_navigation
 * graph, so it is shared with the other screens of that graph. observeViewModel attaches the
 * adapter and spacing, sets the toolbar title and submits one of two lazily built lists. initView
 * wires the toolbar back button to navigation, which must be assigned before that button is
 * tapped.
 */
package com.jalrolix.vht.main.ui.smart_scene.condition_action_option

import androidx.navigation.navGraphViewModels
import app.ui.binding3.RecyclerToolbarBinding
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.scene.option.adapter.ConditionActionOptionBaseFragment
import app.scene.option.adapter.ItemSpacingDecoration
import app.scene.option.adapter.OptionAdapter
import app.scene.option.adapter.OptionClickHandler
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel

class ConditionActionOptionFragment :
    ConditionActionOptionBaseFragment<RecyclerToolbarBinding, BaseViewModel>() {

    /**
     * Set from outside after construction; tapping back before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigation: ScreenCallbacks
    /**
     * Scoped to the navigation graph rather than this fragment, so the scene being edited survives
     * moving between screens of that graph; that graph must be on the back stack when this is
     * first read.
     */
    val sceneViewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)
    /**
     * Created on first use in observeViewModel and kept for the fragment's lifetime;
     * OptionClickHandler receives this fragment to handle taps.
     */
    private val optionsAdapter by lazy { OptionAdapter(OptionClickHandler(this)) }


    /**
     * Hands the shared scene view model to the base class instead of creating a separate one.
     */
    override fun createViewModel(): BaseViewModel = sceneViewModel

    /**
     * Lazy because getString needs the fragment attached to a context; ids 1000 to 1004 tell the
     * conditions apart.
     */
    val conditionOptions by lazy {
        listOf(
            OptionAdapter.Model(
                1000,
                R.drawable.ic_scene_on_click,
                getString(R.string.tap_condition),
                getString(R.string.example_tap_condition)
            ),
            OptionAdapter.Model(
                1001,
                R.drawable.ic_scene_device_change,
                getString(R.string.status_device_change),
                getString(R.string.example_status_device_change)
            ),
            OptionAdapter.Model(
                1002,
                R.drawable.ic_scene_schedule,
                getString(R.string.time_in_day),
                getString(R.string.example_time_condition)
            ),
            OptionAdapter.Model(
                1003,
                R.drawable.ic_scene_input_not_change,
                getString(R.string.condition_delay),
                getString(R.string.example_condition_delay)
            ),
            OptionAdapter.Model(
                1004,
                R.drawable.ic_scene_weather,
                getString(R.string.condition_weather_change),
                getString(R.string.example_condition_weather_change)
            )
        )
    }

    /**
     * Action ids run from 2000 to 2005, apart from the condition ids.
     */
    val actionOptions by lazy {
        listOf(
            OptionAdapter.Model(
                2000,
                R.drawable.ic_scene_active_device,
                getString(R.string.smart_device),
                getString(R.string.smart_device_example_then)
            ),
            OptionAdapter.Model(
                2001,
                R.drawable.ic_scene_sms,
                getString(R.string.send_message),
                getString(R.string.example_send_sms)
            ),
            OptionAdapter.Model(
                2002,
                R.drawable.ic_scene_camera,
                getString(R.string.see_camera),
                getString(R.string.see_camera)
            ),
            OptionAdapter.Model(
                2003,
                R.drawable.ic_scene_active_event,
                getString(R.string.scene_label),
                getString(R.string.on_off_scene)
            ),
            OptionAdapter.Model(
                2004,
                R.drawable.ic_scene_ir,
                getString(R.string.action_ir_scene),
                getString(R.string.title_ir_scene)
            ),
            OptionAdapter.Model(
                2005,
                R.drawable.ic_scene_delay,
                getString(R.string.action_scene_delay),
                getString(R.string.title_scene_delay)
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.recyclerView.adapter = optionsAdapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(this))
        // For example, type 0 shows the five conditions under "if", and type 1 shows the six
        // actions under "then".
        if (optionType == CONDITION_TYPE) {
            binding.toolbar.setStringTitle(getString(R.string.if_text))
            optionsAdapter.submitList(conditionOptions)
        } else {
            binding.toolbar.setStringTitle(getString(R.string.then_text))
            optionsAdapter.submitList(actionOptions)
        }
    }

    // 0 lists the conditions, any other value lists the actions
    val optionType: Int get() = requireArguments().getInt("type")

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // A back tap does nothing while isThrottled returns true.
            if (!isThrottled()) {
                navigation.navigateBack()
            }
        }
    }


    companion object {
        /**
         * Value of the "type" argument that selects the condition list.
         */
        const val CONDITION_TYPE = 0
    }


    override fun getLayoutId(): Int = R.layout.fragment_condition_action_option


}
