/*
 * Shows a fixed list of three tutorial entries in a recycler view and goes back from the toolbar's
 * left button. The overrides supply the base fragment with its layout, its view model and its view
 * setup. observeViewModel builds the entries and hands them to a lazily created adapter, whose
 * item handling goes to a TutorialTypeHandler bound to this fragment.
 */
package com.jalrolix.vht.main.ui.list_tutorial

import android.annotation.SuppressLint
import app.ui.binding3.ListTutorialBaseBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.bridalor.BridaLorBaseFragment
import app.bridalor.NoOpCallback
import app.bridalor.TutorialTypeHandler
import app.navigation.ScreenCallbacks
import app.settingdevice.DeviceItemAdapter
import app.settingdevice.ItemSettingDevice
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BridaLorFragment : BridaLorBaseFragment<ListTutorialBaseBinding, BaseViewModel>() {
    companion object {
        /** Read by the screen's helpers. */
        const val DEFAULT_INDEX = 0
    }

    private val layoutId = R.layout.fragment_list_tutorial

    @Inject
    lateinit var rxPreferences: RxPreferences



    private val viewModel: BridaLorViewModel by viewModels()

    @Inject
    lateinit var appNavigation: ScreenCallbacks


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    /**
     * Created on first use, which happens in observeViewModel, so requireContext needs the
     * fragment to be attached by then. Because it is a fragment-level lazy, the same adapter
     * instance is kept if the view is rebuilt.
     */
    private val adapter: DeviceItemAdapter by lazy {
        DeviceItemAdapter(
            requireContext(), TutorialTypeHandler(this), onToggleSwitchListener = NoOpCallback
        )
    }


    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun observeViewModel() {
        super.observeViewModel()
        // Each entry pairs a localized title with a fixed key such as TUTORIAL_HOME. The order of
        // the add calls is the order the list shows.
        val list = ArrayList<ItemSettingDevice>()
        list.add(
            ItemSettingDevice(
                requireContext().getString(R.string.tutorial_home), "TUTORIAL_HOME"
            )
        )
        list.add(
            ItemSettingDevice(
                requireContext().getString(R.string.tutorial_scence), "TUTORIAL_SCENCE"
            )
        )
        list.add(
            ItemSettingDevice(
                requireContext().getString(R.string.tutorial_ai), "TUTORIAL_AI"
            )
        )
        adapter.setItems(list)
        binding.rvSubDevice.adapter = adapter
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener() {
            // Navigates back only when isThrottled returns false; otherwise the tap does nothing.
            if (!this.isThrottled()) appNavigation.goBack()
        }
    }


    override fun setupListeners() = Unit


    override fun getLayoutId(): Int = layoutId
}
