/*
 * Shows the infrared keys of one device and saves them back to it. The device, the toolbar title
 * and whether a save button appears come from the fragment arguments. The key data comes from the
 * activity-wide ShareViewModel, or from a device fetch through SettingControlViewModel when the
 * shared model holds none. Saving updates the keys the shared model already holds and adds the
 * data entries whose button name is new; the outcome and result of those two requests show a
 * settings-saved dialog, and a successful device status fetches the device again. Tapping a key opens its change or update screen, and back goes to settings or one step up,
 * depending on SETTING_KEY.
 */
package com.jalrolix.vht.main.ui.infrared.settingControl

import app.ui.binding3.AbstractRelativeRecyclerBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalrolix.VTHome.R
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.infrared.settingcontrol.AddKeyFunctionClickListener
import app.infrared.settingcontrol.DeviceStateObserver
import app.infrared.settingcontrol.HiltListKeyFunctionFragment
import app.infrared.settingcontrol.ItemSettingControlData
import app.infrared.settingcontrol.KeyFunctionAdapter
import app.infrared.settingcontrol.KeyFunctionSelectedAction
import app.infrared.settingcontrol.ListDataObserver
import app.infrared.settingcontrol.ListKeyOutcomeObserver
import app.infrared.settingcontrol.ListKeyResultObserver
import app.infrared.settingcontrol.NoOpIrDataAction

@AndroidEntryPoint
class ListKeyFunctionFragment : HiltListKeyFunctionFragment<AbstractRelativeRecyclerBinding, BaseViewModel>() {
    
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    
    /**
     * Set only from the DEVICE_ITEM argument; while it is null, saving and every device refetch do
     * nothing.
     */
    var selectedDevice: DeviceDataResponse? = null
    /**
     * True when the screen was opened from settings, so the left toolbar button returns to the
     * settings screen instead of one step up.
     */
    var settingFlag: Boolean = false

    companion object {
        /**
         * Mode of the add-key row, which opens the add-key screen with this screen's remote.
         */
        const val defaultMode = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_key_function

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            if (settingFlag) {
                appNavigation.backToSetting()
            } else {
                appNavigation.navigateUp()
            }
        }
        binding.toolbar.setOnRightClickListener {
            selectedDevice?.let { device ->
                // Keys already configured are updated, keys not yet on the device are added
                if (!shareViewModel.getIrKeyList().isNullOrEmpty()) {
                    keyIrList = shareViewModel.getIrKeyList()!!
                    settingControlViewModel.updateAllIr(device.id, keyIrList)
                } else {
                    keyIrList = ArrayList()
                }
                // Entries are matched by btnName only. For example, with Power and Mute as saved
                // keys and data for Power and Vol+, only Vol+ is added. With no shared key list,
                // every data entry is added.
                val listToAdd = shareViewModel.getIrDataList()?.filterNot { dataIr ->
                    keyIrList.any { it.btnName == dataIr.btnName }
                }
                // Skips the add call when nothing is new, including when the shared data list is
                // null.
                if (!listToAdd.isNullOrEmpty()) {
                    settingControlViewModel.addAllIr(device.id, listToAdd)
                }
            }
        }
        binding.logoutLayout.setOnClickListener(AddKeyFunctionClickListener(this))
    }

    val shareViewModel: ShareViewModel by activityViewModels()

    val settingControlViewModel: SettingControlViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return settingControlViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let { args ->
            if (args.containsKey("PARAM_ITEM_SETTING")) {
                val itemSetting: ItemSettingControlData =
                    args.getSerializable("PARAM_ITEM_SETTING") as ItemSettingControlData
            }
            if (args.containsKey("DEVICE_ITEM")) {
                val device: DeviceDataResponse =
                    args.getSerializable("DEVICE_ITEM") as DeviceDataResponse
                selectedDevice = device
                binding.toolbar.setStringTitle(device.name)
                // Custom remotes get no save button, so the right-click handler is not reachable
                // for them.
                if (device.iRType == "custom") {
                    binding.toolbar.showRightButton(false)
                } else {
                    binding.toolbar.showRightButton(true)
                    binding.toolbar.setStringRight(getString(R.string.save_text))
                }
            }
            if (args.containsKey("SETTING_KEY")) {
                settingFlag = args.getBoolean("SETTING_KEY")
            }
        }
        // Data already held by the activity-wide model wins (posted, so the observers setupData
        // registers next receive it); otherwise the device is fetched, which relies on DEVICE_ITEM
        // having been read just above.
        if (!shareViewModel.getIrDataList().isNullOrEmpty()) {
            settingControlViewModel.irDataItems.postValue(shareViewModel.getIrDataList())
        } else {
            selectedDevice?.let { device ->
                settingControlViewModel.loadDevice(device.id)
            }
        }
        binding.listView.adapter = keyAdapter
    }

    override fun setupData() {
        // Keeps the latest list, ignoring null emissions.
        settingControlViewModel.irDataItems.observe(viewLifecycleOwner) {
            it?.let { lstData ->
                pendingIrList = lstData
            }
        }
        settingControlViewModel.irDataItems.observe(viewLifecycleOwner, ListDataObserver(this))
        settingControlViewModel.listKeyOutcomeStatus.observe(viewLifecycleOwner, ListKeyOutcomeObserver(this))
        settingControlViewModel.listKeyResultStatus.observe(viewLifecycleOwner, ListKeyResultObserver(this))
        settingControlViewModel.deviceStatus.observe(viewLifecycleOwner, DeviceStateObserver(this))
    }

    /**
     * Last list received from listData.
     */
    var pendingIrList: List<IrDataResponse> = ArrayList()

    /**
     * Keys sent for update in the latest save; any data entry whose name matches one of them is
     * left out of the add call.
     */
    var keyIrList: List<IrDataResponse> = ArrayList()

    /**
     * Built on first access, so requireContext runs only after the fragment is attached. A tapped
     * key opens its change or update screen through KeyFunctionSelectedAction.
     */
    val keyAdapter by lazy {
        KeyFunctionAdapter(requireContext(), KeyFunctionSelectedAction(this), NoOpIrDataAction)
    }


}
