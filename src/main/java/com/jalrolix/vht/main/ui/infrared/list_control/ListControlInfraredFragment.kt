/*
 * Shows the devices that belong to one gateway device passed in through the arguments.
 * observeViewModel reads the DEVICE_ITEM argument and puts its name in the toolbar title. It then
 * parses the organization JSON stored in preferences and, when both are present, asks the view
 * model for devices by organization id and gateway id. setupData binds the adapter to the list and
 * registers observers on the view model's list and result data and on the activity-wide error
 * data, all tied to the view lifecycle. The toolbar buttons go back, or open the next screen with
 * the same item and the current title.
 */
package com.jalrolix.vht.main.ui.infrared.list_control

import app.ui.binding3.InfraredDeviceBinding
import app.ui.base.BaseViewModel
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.infrared.listcontrol.DeviceDetailClickListener
import app.infrared.listcontrol.DeviceListAdapter
import app.infrared.listcontrol.DeviceListObserver
import app.infrared.listcontrol.DeviceTypeNavigator
import app.infrared.listcontrol.ListControlFragmentBase
import app.infrared.listcontrol.LoadingStateObserver
import app.infrared.listcontrol.TitleObserver
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

class ListControlInfraredFragment : ListControlFragmentBase<InfraredDeviceBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_list_control_infrared
    val viewModel by viewModels<ListControlInfraredViewModel>()
    override fun createViewModel(): BaseViewModel = viewModel
    /**
     * Scoped to the activity, so its error data is shared with other fragments of the same
     * activity.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()
    /**
     * Built on first access in setupData, because requireContext needs the fragment to be attached
     * by then.
     */
    val adapter: DeviceListAdapter by lazy {
        DeviceListAdapter(
            requireContext(),
            DeviceTypeNavigator(
                this
            )
        )
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks
    @Inject
    lateinit var rxPreferences: RxPreferences
    /**
     * Stays null when there are no arguments; then no fetch is made and the right toolbar button
     * passes a null item forward.
     */
    var deviceItem: DeviceDataResponse? = null

    override fun setupListeners() {
        binding.toolBar.setOnLeftClickListener {
            appNavigation.goBack()
        }

        binding.toolBar.setOnRightClickListener {
            val bundle = Bundle()
            bundle.putSerializable("DEVICE_ITEM", deviceItem)
            bundle.putString("name", binding.toolBar.stringTitle)
            appNavigation.openNext(bundle)
        }
        binding.btAdd.setOnClickListener(DeviceDetailClickListener(this))
    }

    override fun setupData() {
        binding.infraredDeviceList.adapter = adapter
        viewModel.deviceListLiveData.observe(viewLifecycleOwner, DeviceListObserver(this))
        shareViewModel.errorLiveData.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel.deviceResultLiveData.observe(viewLifecycleOwner, LoadingStateObserver(this))

    }


    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let {
            this.deviceItem = it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            deviceItem?.apply {
                binding.toolBar.stringTitle = deviceItem?.name
            }
        }
        // A parse failure, such as malformed JSON, gives null, so the screen stays empty and does
        // not crash.
        val organization = try {
            Gson().fromJson(
                rxPreferences.organizationJson(),
                OrganizationResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
        if (organization != null) {
            deviceItem?.let { viewModel.fetchDevices(organization.id, it.id) }
        }
    }
    companion object {
        const val UNSET_VALUE = 0
}

}
