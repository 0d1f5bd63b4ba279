/*
 * Lets the user rename a device and submit the new name. The arguments supply the device and its
 * current name, which prefill the text field. Typing shows or hides the clear button and its word.
 * The toolbar's right action launches GatewayDeviceFetcher in the view model's scope with the
 * trimmed text. The view model's resultLiveData then drives a loading state, an error toast, or
 * success. On success the name is stored on the device, passed to the activity-scoped view model,
 * and the screen navigates back.
 */
package com.jalrolix.vht.main.ui.settingDevice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.navigation.ScreenCallbacks
import app.settingdevice.ChangeNameDeviceHiltFragment
import app.settingdevice.ClearNameClickListener
import app.settingdevice.GatewayDeviceFetcher
import app.ui.base.BaseViewModel
import app.ui.binding3.DeviceNameBindingImpl
import app.ui.showToast
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ChangeNameDeviceFragment :
    ChangeNameDeviceHiltFragment<DeviceNameBindingImpl, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    private val settingDeviceViewModel by viewModels<SettingDeviceViewModel>()
    /**
     * Assigned only when arguments are present, so the save action and the success branch both
     * need arguments that carry DEVICE_ITEM.
     */
    private lateinit var deviceItem: DeviceDataResponse
    private lateinit var nameDevice: String
    private val shareViewModel by activityViewModels<ShareViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_change_name_device

    override fun setupData() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        settingDeviceViewModel.resultLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    setActivityLoading(true)
                }

                Resource.Status.ERROR -> {
                    setActivityLoading(false)
                    resource.message?.let {
                        requireActivity().showToast(it)
                    }
                    // Logs the message even when it is null, because toString then yields the text
                    // "null".
                    Timber.tag("ERROR").e(resource.message.toString())
                }

                Resource.Status.SUCCESS -> {
                    setActivityLoading(false)
                    // Trims the name the same way as the submitted value, so "  Lamp " is stored
                    // as "Lamp".
                    deviceItem.name = binding.edtDeviceName.text.toString().trim()
                    // ShareViewModel is scoped to the activity, so other fragments in the same
                    // activity can observe the new name. postValue delivers it later on the main
                    // thread.
                    shareViewModel.errorLiveData.postValue(
                        binding.edtDeviceName.text.toString().trim()
                    )
                    appNavigation.back()
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return settingDeviceViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let {
            deviceItem = it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            // getString returns null when the "name" key is absent, and the non-null cast would
            // then throw.
            nameDevice = it.getString("name") as String
            // With an empty name the field stays blank and the clear button and its word keep
            // their layout visibility.
            if (nameDevice.isNotEmpty()) {
                binding.edtDeviceName.setText(nameDevice)
                binding.btnClear.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.tv_clear_word)!!.visibility = View.VISIBLE
            }
        }
        binding.edtDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnClear.run {
                    // INVISIBLE keeps the button's space in the layout. Whitespace-only text still
                    // counts as non-empty here.
                    visibility =
                        if (s.toString().isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                }
                binding.root.findViewById<View>(R.id.tv_clear_word)!!.visibility = binding.btnClear.visibility
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun initView() {
        binding.btnClear.setOnClickListener(ClearNameClickListener(this))
        binding.toolBar.apply {
            setOnLeftClickListener {
                appNavigation.back()
            }
            setOnRightClickListener {
                // Rename the device in the view model's scope
                settingDeviceViewModel.viewModelScope.launch(
                    block = GatewayDeviceFetcher(
                        settingDeviceViewModel,
                        deviceItem.id,
                        this@ChangeNameDeviceFragment.binding.edtDeviceName.text.toString().trim()
                    )
                )
            }
        }
    }

    /**
     * Declared empty and holds no members.
     */
    companion object
}
