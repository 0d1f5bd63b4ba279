/*
 * Shows the step-by-step tutorial for the chosen pair mode, sharing DeviceSetupViewModel with the
 * guide screen through the activity. observeViewModel resets progress, reloads the mode list and
 * reads the pair mode. For mode 0 it posts three fixed steps to quickStepsLiveData, which
 * setupData observes with StepsListObserver. The buttons and observers are helper classes built
 * with this fragment, which exposes its list and step fields as public mutable state.
 */
package com.jalrolix.vht.main.ui.tutorial_pair_device

import androidx.fragment.app.activityViewModels
import app.ui.binding3.StepperBinding
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.pair.tutorial.HiltDeviceSetUpStepsFragment
import app.pair.tutorial.ModePairingAdapter
import app.pair.tutorial.ModePairingItem
import app.pair.tutorial.StepsDataObserver
import app.pair.tutorial.StepsDeviceSelectAction
import app.pair.tutorial.StepsListObserver
import app.pair.tutorial.StepsNextClickListener
import app.pair.tutorial.StepsPrevClickListener
import app.pair.tutorial.TutorialItem
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceSetUpStepsFragment : HiltDeviceSetUpStepsFragment<StepperBinding, BaseViewModel>() {

    companion object {
        private const val DEFAULT_PAIR_MODE = 0
    }


    override fun getLayoutId(): Int = R.layout.fragment_device_set_up_steps

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    val viewModel by activityViewModels<DeviceSetupViewModel>()

    var stepsList: MutableList<TutorialItem> = mutableListOf()
    var quickSteps: MutableList<ModePairingItem> = mutableListOf()
    /**
     * This is reset to 0 each time observeViewModel runs.
     */
    var currentStep = 0
    var pairMode = DEFAULT_PAIR_MODE
    val adapter: ModePairingAdapter by lazy {
        ModePairingAdapter(requireContext(), StepsDeviceSelectAction(this))
    }

    override fun setupData() {
        viewModel.quickStepsLiveData.observe(viewLifecycleOwner, StepsListObserver(this))
        viewModel.stepsLiveData.observe(viewLifecycleOwner, StepsDataObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        currentStep = 0
        // The next button starts half transparent at the first step.
        binding.btnNext.alpha = 0.5f
        // The mode list is reloaded whether or not arguments are present.
        viewModel.loadSteps()
        val args = arguments
        if (args != null) {
            // A missing key reads as 0, which takes the quick-mode branch below.
            pairMode = args.getInt("PARAM_PAIR_MODE")
            if (pairMode == 0) {
                binding.tvTitle.text = getString(R.string.add_quickly)
                // Quick mode uses its own three steps
                val model = viewModel
                // Each item holds a drawable, its step number 1 to 3, and a text resource.
                val list = ArrayList<TutorialItem>()
                list.add(TutorialItem(R.drawable.ic_online_door, 1, R.string.quick_mode_step_1))
                list.add(TutorialItem(R.drawable.ic_timer, 2, R.string.quick_mode_step_2))
                list.add(TutorialItem(R.drawable.ic_online_air, 3, R.string.quick_mode_step_3))
                // LiveData keeps this value and delivers it to observers registered later as well.
                model.quickStepsLiveData.value = list
            }
        }

        binding.btnBack.setOnClickListener(StepsNextClickListener(this))
        binding.btnNext.setOnClickListener(StepsPrevClickListener(this))
    }

    override fun createViewModel(): BaseViewModel = viewModel
}
