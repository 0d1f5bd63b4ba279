/*
 * Screen for entering camera details by hand. Shared addcamera helpers handle the add button and
 * the device-data observer, while this class supplies the layout, the view model and back
 * navigation. deviceNavigation is lateinit, so it must be assigned before the toolbar's left
 * button is tapped.
 */
package com.jalrolix.vht.device.ui.camera.addCamera

import app.ui.binding.AddDeviceBinding
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import ui.callback.StateCallback
import app.camera.addcamera.ManualAddCameraClickListener
import app.camera.addcamera.ManualAddCameraFragmentBase
import app.camera.addcamera.ManualAddCameraResponseObserver
import com.jalrolix.VTHome.R

class ManualAddCameraFragment : ManualAddCameraFragmentBase<AddDeviceBinding, BaseViewModel>(){

    lateinit var deviceNavigation : StateCallback

    override fun getLayoutId() = R.layout.manual_add_camera_fragment

    private val viewModel: AddCameraViewModel by viewModels()


    override fun setupListeners() {
        binding.btnAddDevice.setOnClickListener(
            ManualAddCameraClickListener(this)
        )

        binding.toolbar.setOnLeftClickListener{
            deviceNavigation.navigateBack()
        }

    }

    override fun setupData() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.deviceDataLiveData.observe(viewLifecycleOwner, ManualAddCameraResponseObserver.INSTANCE)

    }

    /**
     * Handing back the same instance lets the base class drive this screen's view model.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        RxPreferencesImpl(requireContext())
    }


    companion object{
        const val DEFAULT_FLAG = 0
    }

}
