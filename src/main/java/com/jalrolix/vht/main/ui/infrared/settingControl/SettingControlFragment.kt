/*
 * Drives the infrared device setting screen: the toolbar's left action calls
 * appNavigation.navigateUp, the button gets a DeleteDeviceClickListener, and the list shows key
 * functions through a KeyFunctionAdapter. Its hooks read the device passed in arguments into
 * deviceData, attach the adapter, and give settingItems the numbered items that the view model's
 * getData builds from a string array.
 */
package com.jalrolix.vht.main.ui.infrared.settingControl

import app.ui.binding3.ToolbarButtonRecyclerBinding
import androidx.fragment.app.viewModels
import app.infrared.settingcontrol.AppNavigationObserver
import app.infrared.settingcontrol.DeleteDeviceClickListener
import app.infrared.settingcontrol.HiltSettingControlFragment
import app.infrared.settingcontrol.KeyFunctionAdapter
import app.infrared.settingcontrol.NoOpIrDataAction
import app.infrared.settingcontrol.SettingItemSelectedAction
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class SettingControlFragment : HiltSettingControlFragment<ToolbarButtonRecyclerBinding, BaseViewModel>() {

    private val layoutId: Int = R.layout.fragment_setting_control
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        binding.mToolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.mButton.setOnClickListener(DeleteDeviceClickListener(this))
    }

    override fun setupData() {
        viewModel.deleteResult.observe(
            viewLifecycleOwner,
            AppNavigationObserver(this)
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let {
            // The cast is to a non-null type, so when arguments exist they must carry a
            // DeviceDataResponse under "DEVICE_ITEM" or the cast throws.
            deviceData =
                it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
        }
        // This first read builds keyFunctionAdapter, and its lazy block calls requireContext, so
        // it must run while the fragment is attached.
        binding.mRecyclerView.adapter = keyFunctionAdapter
        context?.let {
            viewModel.settingItems.setValue(viewModel.getData(it))
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * This is lateinit, so it must be assigned before the toolbar's left click fires, or
     * navigateUp throws UninitializedPropertyAccessException.
     */
    lateinit var appNavigation: ScreenCallbacks

    private val keyFunctionAdapter: KeyFunctionAdapter by lazy {
        KeyFunctionAdapter(
            requireContext(),
            SettingItemSelectedAction(this),
            NoOpIrDataAction
        )
    }
    val viewModel by viewModels<SettingControlViewModel>()

    var deviceData: DeviceDataResponse? = null
}
