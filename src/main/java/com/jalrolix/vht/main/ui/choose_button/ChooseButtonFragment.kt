/*
 * Shows the buttons of one device so the user can pick one to rename. The device passed in the
 * "DEVICE_ITEM" argument supplies the organization and device ids for a fresh load through
 * ChooseButtonViewModel. The loaded device reaches DeviceDataObserver, and the list uses
 * ButtonNameAdapter. A tap hands the button index and the same device argument to the rename
 * screen.
 */
package com.jalrolix.vht.main.ui.choose_button

import app.ui.binding3.ChooseButtonBaseBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.choosebutton.di.ButtonNameAdapter
import app.choosebutton.di.ChooseButtonHiltFragment
import app.choosebutton.di.DeviceDataObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import javax.inject.Inject

class ChooseButtonFragment: ChooseButtonHiltFragment<ChooseButtonBaseBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: ChooseButtonViewModel by viewModels()
    lateinit var buttonAdapter: ButtonNameAdapter
    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_button
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            mainNavigation.goBack()
        }
    }

    override fun setupData() {
        viewModel.deviceLiveData.observe(viewLifecycleOwner, DeviceDataObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The "DEVICE_ITEM" argument must hold a DeviceDataResponse; if it is absent or another
        // type, the cast throws.
        val deviceDataResponse : DeviceDataResponse = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
        viewModel.loadData(deviceDataResponse.organizationID, deviceDataResponse.id)
        // The adapter reports a tapped row by its index through onItemClick.
        buttonAdapter = ButtonNameAdapter(::onItemClick)
        binding.recyclerView.adapter = buttonAdapter

    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    // Opens the rename screen for the tapped button, passing its index and the device along.
    private fun onItemClick(index: Int) {
        val bundle = Bundle()
        bundle.putInt("INDEX", index)
        // The original argument object is forwarded unchanged, not the freshly loaded device.
        bundle.putSerializable("DEVICE_ITEM", requireArguments().getSerializable("DEVICE_ITEM"))
        mainNavigation.openEditButtonName(bundle)
    }
}
