/*
 * Collects the details of a camera added by hand, using a form bound to a fragment-scoped
 * AddCameraModel and a camera-type spinner. observeViewModel clears the name, serial and model
 * inputs, sets a fixed vendor, and fills the spinner from R.array.types_camera. The next button is
 * handled by InformationNextClickListener and spinner changes by WifiNetworkSpinnerListener.
 * perCheckResult updates go to InformationStateObserver.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.AddCameraFormBinding
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.addcamera.InformationCameraAddFragmentBase
import app.addcamera.InformationNextClickListener
import app.addcamera.InformationStateObserver
import app.addcamera.WifiNetworkSpinnerListener
import ui.callback.StateCallback
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InformationCameraAddFragment :
    InformationCameraAddFragmentBase<AddCameraFormBinding, AddCameraModel>()
{

    @Inject
    lateinit var mainNavigation: ScreenCallbacks
    @Inject
    lateinit var navigation: StateCallback
    override fun getLayoutId() = R.layout.infor_camera_add_fragment

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { mainNavigation.navigateBack() }
        binding.button.setOnClickListener(InformationNextClickListener(this))
    }

    override fun setupData() {
        viewModel.perCheckResult.observe(viewLifecycleOwner, InformationStateObserver(this))
    }

    override fun observeViewModel() {
        // This reset runs on every call, so anything typed before is wiped whenever
        // observeViewModel runs again.
        viewModel.nameInput.value = ""
        viewModel.vendorName.value = "VIETTEL"
        viewModel.serialInput.value = ""
        viewModel.modelName.value = ""

        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.types_camera,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.spinnerType.adapter = adapter
            // The index is zero-based, so the third entry of types_camera is preselected. The
            // array must hold at least three items.
            binding.spinnerType.setSelection(2)
            binding.spinnerType.onItemSelectedListener = WifiNetworkSpinnerListener(this)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the model to the layout's data-binding variable so its expressions can read the
        // viewModel fields.
        binding.viewModel = viewModel
    }

    /**
     * Kept in this fragment's own ViewModelStore, so it lives and is cleared together with this
     * fragment.
     */
    val viewModel: AddCameraModel by viewModels()
    val addCameraModel: AddCameraModel get() = viewModel
    override fun createViewModel() = viewModel
}
