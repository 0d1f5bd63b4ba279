/*
 * Runs the screen shown after a device is added. It fills the name field from the device held by
 * the activity-scoped ShareViewModel and reads the saved organization from preferences. It then
 * asks its view model to load the organization list, and sets up the two flexbox room lists.
 * Results from the view model arrive through observer classes, and clicks go to listener classes;
 * each of these is given the fragment itself, so they work on its public fields and binding. A
 * room tap only records its position, and the alert's confirm action ends the add-device flow.
 */
package com.jalrolix.vht.main.ui.addDevice.success

import app.ui.binding3.RoomFormBinding
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.ui.addDevice.success.AddDeviceSuccessStateObserver
import app.ui.addDevice.success.ClearInputClickListener
import app.ui.addDevice.success.ConfirmRoomClickListener
import app.ui.addDevice.success.HiltAddDeviceSuccessFragment
import app.ui.addDevice.success.OrganizationLoadObserver
import app.ui.addDevice.success.RoomSelectAdapter
import app.ui.addDevice.success.RoomStateObserver
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertDialogHelper.AlertCallback
import app.ui.preferences.RxPreferences
import app.ui.adapter.OnItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddDeviceSuccessFragment :
    HiltAddDeviceSuccessFragment<RoomFormBinding, BaseViewModel>(), OnItemClickListener, AlertCallback {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    val addDeviceViewModel: AddDeviceSuccessViewModel by viewModels()
    val shareViewModel: ShareViewModel by activityViewModels()
    val appDataViewModel: AppDataViewModel by activityViewModels()

    /**
     * Stays null until the first onItemClick; after that it holds the most recently tapped adapter
     * position.
     */
    var selectedPosition: Int? = null

    /**
     * Stays null if no organization JSON is stored or if it cannot be parsed, because the
     * exception is caught and dropped.
     */
    var organization: OrganizationResponse? = null

    /**
     * Read once from shareViewModel in observeViewModel; later changes to that LiveData do not
     * reach this field.
     */
    var device: DeviceDataResponse? = null
    override fun getLayoutId(): Int {
        return com.jalrolix.VTHome.R.layout.fragment_add_device_success
    }

    override fun initView() {
        binding.btnClear.setOnClickListener(ClearInputClickListener(this))
        binding.btnDone.setOnClickListener(ConfirmRoomClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
            arrayListOf<Any>()
        }
    }

    var organizations = mutableListOf<OrganizationResponse>()
    override fun setupData() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for a new view.
        addDeviceViewModel.operationStatus.observe(viewLifecycleOwner, RoomStateObserver(this))
        addDeviceViewModel.organizations.observe(viewLifecycleOwner, OrganizationLoadObserver(this))
        addDeviceViewModel.events.observe(viewLifecycleOwner, AddDeviceSuccessStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return addDeviceViewModel
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; its first use is in
     * observeViewModel.
     */
    val adapter: RoomSelectAdapter by lazy {
        RoomSelectAdapter(requireContext(), mutableListOf())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        device = shareViewModel.deviceLiveData.value
        try {
            organization = rxPreferences.getOrganizationJson()
                .let { Gson().fromJson(it, OrganizationResponse::class.java) }
        }catch (e: Exception){}

        // The result is not returned here; it comes back through addDeviceViewModel.organizations,
        // which setupData observes.
        addDeviceViewModel.loadListOrganization()
        device?.let { binding.edtName.setText(it.name) }

        // Enabled from the start, so system Back is handled by this callback and goes through
        // appNavigation instead of the activity default.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AddDeviceSuccessFragment.appNavigation.navigateUp()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        val layoutManager = FlexboxLayoutManager(context)

        layoutManager.apply {
            setFlexDirection(0)
            setJustifyContent(0)
            setAlignItems(2)
        }

        binding.recyclerView.layoutManager = layoutManager

        // A RecyclerView layout manager can be attached to only one RecyclerView, so the second
        // list needs its own instance.
        val layoutManager2 = FlexboxLayoutManager(context)

        layoutManager2.apply {
            setFlexDirection(0)
            setJustifyContent(0)
            setAlignItems(2)
        }
        binding.rvSuggestRoom.layoutManager = layoutManager2
        binding.rvSuggestRoom.adapter = adapter
    }

    override fun onItemClick(position: Int) {
        selectedPosition = position
    }

    override fun onConfirm() {
        appNavigation.finishAddDevice()
    }
}
