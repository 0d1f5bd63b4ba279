/*
 * Renames one button of a device. The edit field is prefilled from the "INDEX" and "DEVICE_ITEM"
 * arguments. On a toolbar right click, the matching entry of the device's custom-name list is
 * replaced and the whole list is sent as JSON through loadCustomButton. The save result reaches
 * NavigationStateObserver. position must be read from the arguments before the click.
 */
package com.jalrolix.vht.main.ui.choose_button

import app.ui.binding3.DeviceNameBinding
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.choosebutton.di.EditButtonNameHiltFragment
import app.choosebutton.di.NavigationStateObserver
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import javax.inject.Inject

class EditButtonNameFragment: EditButtonNameHiltFragment<DeviceNameBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: ChooseButtonViewModel by viewModels()
    /**
     * -1 until the "INDEX" argument is read, and still -1 if that argument is absent.
     */
    private var position : Int = -1

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_name_device
    }

    override fun initView() {
        binding.toolBar.setOnLeftClickListener {
            mainNavigation.goBack()
        }
    }

    override fun setupData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, NavigationStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupListeners() {
        binding.toolBar.setOnRightClickListener {
            val deviceDataResponse : DeviceDataResponse = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
            // The list is copied into a mutable one so a single slot can change while the other
            // names stay as they were.
            val newName = deviceDataResponse.getCustomName().toMutableList()
            // position indexes the list from zero, so index 2 replaces the third name; -1 or a
            // value past the end makes the assignment throw.
            newName[position] = binding.edtDeviceName.text.toString()
            // The full list goes out as a JSON array, e.g. ["A","B"], not just the edited name.
            viewModel.loadCustomButton(deviceDataResponse, Gson().toJson(newName))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        position = requireArguments().getInt("INDEX", -1)
        val deviceDataResponse : DeviceDataResponse = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
        // The one-argument getCustomName receives position + 1, so index 0 passes 1.
        binding.edtDeviceName.setText(deviceDataResponse.getCustomName(position + 1), TextView.BufferType.EDITABLE)


    }
}
