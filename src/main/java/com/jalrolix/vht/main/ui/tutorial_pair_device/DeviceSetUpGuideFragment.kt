/*
 * Drives the device pairing guide screen and shares DeviceSetupViewModel with the steps screen
 * through the host activity. observeViewModel reads the pair mode from the arguments, retitles the
 * toolbar for mode 0 and then refills the mode list. setupData registers observers on that list
 * and on the pair status. setupListeners wires the toolbar's back and mode-picker buttons, the
 * link inside the step text that opens the steps screen with the current pairMode, and the title
 * tap.
 */
package com.jalrolix.vht.main.ui.tutorial_pair_device

import android.content.Context
import app.ui.binding3.StepIndicatorBaseBinding
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.ui.base.Cancellable
import app.navigation.ScreenCallbacks
import app.pair.tutorial.GuideDeviceSelectAction
import app.pair.tutorial.GuideListObserver
import app.pair.tutorial.GuideTitleObserver
import app.pair.tutorial.HiltDeviceSetUpGuideFragment
import app.pair.tutorial.ModePairingAdapter
import app.pair.tutorial.ModePairingItem
import app.pair.tutorial.PairModeClickListener
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceSetUpGuideFragment : HiltDeviceSetUpGuideFragment<StepIndicatorBaseBinding, BaseViewModel>(), Cancellable {

    companion object {
        /**
         * For mode 0, observeViewModel swaps the toolbar title and the popup preselects the first
         * loaded item's type.
         */
        private const val DEFAULT_PAIR_MODE = 0
    }

    @Inject
    lateinit var helper: RxPreferences

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_device_setup_guide

    /**
     * This is overwritten from the "PARAM_PAIR_MODE" argument and is forwarded unchanged when the
     * step link is tapped.
     */
    var pairMode: Int = DEFAULT_PAIR_MODE
    /**
     * Every right-button tap builds a new popup and replaces this reference.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Scoped to the activity, so DeviceSetUpStepsFragment on the same activity sees the same
     * LiveData values.
     */
    val viewModel by activityViewModels<DeviceSetupViewModel>()
    /**
     * Only the first item's type is read, when the popup opens in mode 0. While the list is empty,
     * that preselection is skipped.
     */
    var steps: MutableList<ModePairingItem> = mutableListOf()
    /**
     * Lazy because requireContext() throws before the fragment is attached. It is built on first
     * use and reused by every popup.
     */
    val adapter: ModePairingAdapter by lazy {
        ModePairingAdapter(requireContext(), GuideDeviceSelectAction(this))
    }

    override fun setupListeners() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
            // The view model outlives this fragment, so the status is reset to null here rather
            // than left for the next observer.
            viewModel.pairStatusLiveData.value = null
        }

        // Shows the pair mode picker below the toolbar
        binding.toolbar.setOnRightClickListener {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.layout_list_home, null)
            val homeRecyclerView = popupView.requireViewById<RecyclerView>(R.id.rvListHome)
            val btManagerHome = popupView.requireViewById<AppCompatButton>(R.id.btManagerHome)

            // The list layout is reused without its manage button.
            btManagerHome.visibility = View.GONE
            homeRecyclerView.adapter = adapter
            // In mode 0 this selection is replaced once the popup is shown if steps were loaded.
            adapter.setSelectedType(pairMode)

            popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // An outside touch together with focus lets a tap outside the popup, or the back key,
            // dismiss it.
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            popupWindow?.showAsDropDown(binding.toolbar)

            // For example, with pairMode 0 and steps[0].type 0, the selected type becomes 0.
            if (pairMode == 0 && steps.isNotEmpty()) {
                adapter.setSelectedType(steps[0].type)
            }
        }

        val text = getString(R.string.tutorial_step_2)
        val spannableString = SpannableString(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val data = Bundle().apply {
                    putInt("PARAM_PAIR_MODE", pairMode)
                }
                appNavigation.openDeviceSetUpSteps(data)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.tuya.sdk.log.R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }

        // The last 10 characters of the step text act as a link
        val pressHereStart = getString(R.string.tutorial_step_2).length - 10
        spannableString.setSpan(clickableSpan, pressHereStart, getString(R.string.tutorial_step_2).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.btNext.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.btNext.movementMethod = LinkMovementMethod.getInstance()

        binding.tvStep3.setOnClickListener(PairModeClickListener(this))
    }

    override fun setupData() {
        // Bound to viewLifecycleOwner, so the observers are dropped when the view is destroyed.
        viewModel.stepsLiveData.observe(viewLifecycleOwner, GuideListObserver(this))
        viewModel.pairStatusLiveData.observe(viewLifecycleOwner, GuideTitleObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val args = arguments
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent argument also selects mode
            // 0.
            pairMode = args.getInt("PARAM_PAIR_MODE")
            if (pairMode == 0) {
                binding.toolbar.title = getString(R.string.add_quickly)
            }
        }
        // Runs after pairMode is set, and it replaces stepsLiveData each time this method runs.
        viewModel.loadSteps()
    }

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Same reset as the toolbar's back action, but without navigating.
     */
    override fun cancel() {
        viewModel.pairStatusLiveData.value = null
    }
}
