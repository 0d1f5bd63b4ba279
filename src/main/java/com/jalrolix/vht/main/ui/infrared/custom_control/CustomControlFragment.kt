/*
 * Drives the infrared custom-control screen for one device taken from the fragment arguments.
 * observeViewModel takes the MQTT client from the activity-scoped ShareViewModel and hands it,
 * with the device, to CustomControlViewModel, then launches the key-loading coroutine and attaches
 * both adapters. setupData wires the view model's lists, device state and shared errors to
 * observers built around this fragment. The toolbar's left button goes back or home depending on
 * an argument flag, and its right button forwards the device and the current title.
 */
package com.jalrolix.vht.main.ui.infrared.custom_control

import app.ui.binding3.TwoRecyclerFrameBinding
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import app.navigation.ScreenCallbacks
import app.infrared.keyboard.adapter.CustomControlBaseFragment
import app.infrared.keyboard.adapter.CustomControlStateObserver
import app.infrared.keyboard.adapter.FourColumnKeysObserver
import app.infrared.keyboard.adapter.loadKeys
import app.infrared.keyboard.adapter.MainKeyAdapter
import app.infrared.keyboard.adapter.OnIrDataSavedAction
import app.infrared.keyboard.adapter.OnIrDataSelectedAction
import app.infrared.keyboard.adapter.SubKeyAdapter
import app.infrared.keyboard.adapter.ThreeColumnKeysObserver
import app.infrared.keyboard.adapter.TitleObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import kotlinx.coroutines.launch

class CustomControlFragment : CustomControlBaseFragment<TwoRecyclerFrameBinding, BaseViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_custom_control

    /**
     * Must be assigned before either toolbar button is clicked, because reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appNavigation: ScreenCallbacks
    val controlViewModel: CustomControlViewModel by viewModels()
    /**
     * Lazy creation delays requireContext until first access in observeViewModel, when the
     * fragment is attached.
     */
    val commandAdapter by lazy {
        MainKeyAdapter(
            requireContext(),
            listener = OnIrDataSelectedAction(this)
        )
    }
    val irCodeAdapter by lazy {
        SubKeyAdapter(
            requireContext(),
            listener = OnIrDataSavedAction(this)
        )
    }

    val shareViewModel: ShareViewModel by activityViewModels()

    private var publisher: MqttClient? = null
    var deviceItem: DeviceDataResponse? = null
    /**
     * Stays false unless the argument is present, so the left button defaults to navigateHome.
     */
    private var backControlIr: Boolean = false

    companion object {
        @Suppress("unused")
        const val DEFAULT_VALUE: Int = 0
    }

    override fun createViewModel(): BaseViewModel {
        return controlViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // May be null, and then sendIrCommand in the view model publishes nothing.
        publisher = shareViewModel.mqttClient
        controlViewModel.publisher = publisher

        arguments?.let {
            // The non-nullable cast means that whenever arguments exist, DEVICE_ITEM must hold a
            // DeviceDataResponse, or the cast throws.
            deviceItem = it.getSerializable("DEVICE_ITEM") as DeviceDataResponse

            if (it.containsKey("PARAM_BACK_CONTROL_IR")) {
                backControlIr = it.getBoolean("PARAM_BACK_CONTROL_IR")
            }

            deviceItem?.let { device ->
                binding.mToolbar.setStringTitle(device.name)
                controlViewModel.device = deviceItem
                // Runs in viewModelScope, so loading is cancelled only when the view model is
                // cleared, not when the view is destroyed.
                controlViewModel.viewModelScope.launch { loadKeys(controlViewModel, device.id) }
            }
        }

        binding.mFirstRecycler.adapter = commandAdapter
        binding.mSecondRecycler.adapter = irCodeAdapter
    }

    override fun initView() {
        binding.mToolbar.setOnLeftClickListener {
            if (backControlIr)
                appNavigation.navigateBack()
            else
                appNavigation.navigateHome()
        }

        // Forwards deviceItem, which may be null, together with the title currently shown.
        binding.mToolbar.setOnRightClickListener {
            val bundle = Bundle()
            bundle.putSerializable("DEVICE_ITEM", deviceItem)
            bundle.putString("name", binding.mToolbar.getStringTitle())

            appNavigation.navigateWithBundle(bundle)
        }
    }

    override fun setupData() {
        // These two observe with the fragment as owner, so they stay active until the fragment
        // itself is destroyed. The observers below use the view's lifecycle instead.
        controlViewModel.irList.observe(this@CustomControlFragment, ThreeColumnKeysObserver(this))
        controlViewModel.learnedIrList.observe(
            this@CustomControlFragment,
            FourColumnKeysObserver(this)
        )

        controlViewModel.deviceLiveData.observe(viewLifecycleOwner, CustomControlStateObserver(this))

        shareViewModel.errorLiveData.observe(viewLifecycleOwner, TitleObserver(this))
    }
}
