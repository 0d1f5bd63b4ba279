/*
 * Lets the user name a custom infrared remote and save it under a gateway device. Arguments supply
 * the gateway device and, optionally, the infrared device that was opened. The organization id is
 * read from JSON kept in preferences. On save, the shared key data and the local key list are
 * merged, then the name, gateway id and keys go to the view model's saveDevice. The outcome comes
 * back through deviceResult, which StateObserver watches. Clicks on the keyboard layouts are
 * handled by listener objects that receive the fragment.
 */
package com.jalrolix.vht.main.ui.infrared.custom_device

import app.ui.binding3.AbstractKeyboardSettingBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.device.control.showMessage
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.irData.IrKeyData
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.ui.ShareViewModel
import app.infrared.listdevice.InfraredDeviceData
import javax.inject.Inject
import app.infrared.keyboard.listener.CustomKeyBoardData
import app.infrared.keyboard.listener.CustomOfInfraredBaseFragment
import app.infrared.keyboard.listener.ToggleSecondCheckListener
import app.infrared.keyboard.listener.ToggleFirstCheckListener
import app.infrared.keyboard.listener.SaveClickListener
import app.infrared.keyboard.listener.KeyDataObserver
import app.infrared.keyboard.listener.StateObserver
import app.infrared.keyboard.listener.KeyboardSettingAdapter
import app.infrared.keyboard.listener.RemoveItemAction
import app.infrared.keyboard.listener.EmptyItemCallback

class CustomOfInfraredFragment : CustomOfInfraredBaseFragment<AbstractKeyboardSettingBinding, BaseViewModel>() {
    private val layoutId = R.layout.fragment_custom_infrared

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences
    var deviceData: DeviceDataResponse? = null
    var irDataList: ArrayList<IrDataResponse> = arrayListOf()
    var infraredDevice: InfraredDeviceData? = null

    private val viewModel: CustomOfInfraredViewModel by viewModels()
    val shareViewModel: ShareViewModel by activityViewModels()
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = layoutId
    override fun initView() {
        // Back goes to the device list only when the fragment was opened with an infrared device
        // argument, otherwise to the previous screen.
        binding.toolbar.setOnLeftClickListener {
            if (infraredDevice != null) {
                appNavigation.backToDeviceList()
            } else {
                appNavigation.backToPrevious()
            }
        }
        // An empty name only passes the info_not_empty string to trackEvent. Otherwise, if the
        // shared view model already holds key data, its listKey is replaced with irDataList. If it
        // holds none, new key data is built from the trimmed name and a copy of irDataList, but
        // only when that list is non-empty. If neither applies, irKeyData stays null.
        binding.toolbar.setOnRightClickListener {
            if (binding.nameInput.text.toString().isEmpty()) {
                showMessage(getString(R.string.info_not_empty))
            } else {
                var irKeyData = shareViewModel.irKeyLiveData.value
                if (irKeyData != null) {
                    irKeyData.listKey = irDataList
                } else if (!irDataList.isNullOrEmpty()) {
                    irKeyData =
                        IrKeyData(
                            binding.nameInput.text.toString().trim(),
                            ArrayList(irDataList)
                        )
                }
                // Nothing is saved unless deviceData was read from the arguments; its id is the
                // gateway id.
                deviceData?.let {
                    viewModel.saveDevice(
                        binding.nameInput.text.toString().trim(),
                        it.id,
                        irKeyData
                    )
                }
            }
        }
        binding.numberKeyboardLayout.setOnClickListener(ToggleSecondCheckListener(this))
        binding.voiceLayout.setOnClickListener(ToggleFirstCheckListener(this))
        binding.createKeyboardLayout.setOnClickListener(SaveClickListener(this))
    }

    override fun setupData() {
        // This observer is tied to the fragment's own lifecycle, while deviceResult below is tied
        // to the view lifecycle.
        shareViewModel.irKeyLiveData.observe(this@CustomOfInfraredFragment,
            KeyDataObserver(this))
        viewModel.deviceResult.observe(viewLifecycleOwner, StateObserver(this))
    }

    override fun setupListeners() {
        // A fixed two-entry menu, Home and Back, both in the "main" group.
        viewModel.menuItems.value = arrayListOf(
            CustomKeyBoardData("main", "Home"),
            CustomKeyBoardData("main", "Back")
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.toolbar.setStringRight(getString(R.string.save_text))
        binding.keyboardList.setAdapter(keyAdapter)
        arguments?.let {
            // When arguments exist they must carry DEVICE_ITEM, because this non-null cast throws
            // if the value is absent.
            deviceData = it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            if (it.containsKey("PARAM_BACK_CONTROL_IR")) {
                val isBackControl = it.getBoolean("PARAM_BACK_CONTROL_IR")

            }
            if (it.containsKey("PARAM_INFRARED_DEVICE")) {
                // The presence of this argument is what switches the back button to the device
                // list.
                infraredDevice = it.getSerializable("PARAM_INFRARED_DEVICE") as InfraredDeviceData
            }
        }
        var organizationResponse: OrganizationResponse? = null
        // Missing or unparsable JSON leaves organizationResponse null, so organizationId keeps its
        // initial value.
        try {
            val organizationStr = rxPreferences.organizationJson
            organizationResponse = Gson().fromJson(organizationStr,
                OrganizationResponse::class.java)
        } catch (ex: Exception) {
            // Missing or malformed organization data is ignored
        }
        organizationResponse?.let {
            viewModel.organizationId = it.id
        }
    }

    /**
     * Lazy creation defers requireContext until first use in observeViewModel, when the fragment
     * is attached.
     */
    val keyAdapter by lazy {
        KeyboardSettingAdapter(requireContext(),
            EmptyItemCallback,
            RemoveItemAction(this))
    }
}
