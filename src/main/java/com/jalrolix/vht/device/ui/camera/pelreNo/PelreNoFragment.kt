/*
 * Lets the user view and edit a camera's motion-detection zones over its picture. observeViewModel
 * reads the camera from the "cameraInfo" argument and starts loading its motion area through
 * ObserveMotionArea. It also loads the camera picture and wires the toolbar. The right toolbar
 * button launches ObserveMotionZones with the zone currently drawn on motionDetectCv. Results come
 * back through the view model's two holders, observed in setupData.
 */
package com.jalrolix.vht.device.ui.camera.pelreNo

import app.ui.binding.PelreNoBaseBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.camera.pelreno.BasePelreNoFragment
import app.camera.pelreno.DrawModeClickListener
import app.camera.pelreno.DrawToggleClickListener
import app.camera.pelreno.EraseModeClickListener
import app.camera.pelreno.MotionAreaObserver
import app.camera.pelreno.PelreNoStateObserver
import app.camera.pelreno.ObserveMotionArea
import app.camera.pelreno.ObserveMotionZones
import app.camera.pelreno.RemoveMotionClickListener
import core.smart.home.base.prefs.RxPreferencesImpl
import com.bumptech.glide.Glide
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import kotlinx.coroutines.launch
import ui.callback.StateCallback

class PelreNoFragment : BasePelreNoFragment<PelreNoBaseBinding, PelreNoViewModel>() {
    /**
     * Must be set before the left toolbar button is pressed.
     */
    lateinit var deviceNavigation: StateCallback
    /**
     * Stays null when no arguments or no "cameraInfo" entry were given; then both the area load
     * and the zone save are skipped.
     */
    private var cameraInfo: CameraInfo? = null

    var motionDetectEnabled: Boolean = false
    val viewModel: PelreNoViewModel by viewModels<PelreNoViewModel>()
    override fun createViewModel() = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_motion_zone

    override fun setupListeners() {
        binding.cancelButton.setOnClickListener(DrawToggleClickListener(this))
        binding.saveButton.setOnClickListener(RemoveMotionClickListener(this))
        binding.topImage.setOnClickListener(EraseModeClickListener(this))
        binding.zoomImage.setOnClickListener(DrawModeClickListener(this))
    }

    override fun setupData() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.commandResult.observe(viewLifecycleOwner, PelreNoStateObserver(this))
        viewModel.motionAreaResult.observe(viewLifecycleOwner, MotionAreaObserver(this))
    }

    companion object {
        const val motionPosition = 0
    }

    override fun observeViewModel() {
        arguments?.apply {
            cameraInfo = getParcelable("cameraInfo")
        }
        binding.pelreNoView.buildGrid(activity, emptyList(), 18, 22)
        if (cameraInfo != null) {
            // The null check just above guards this non-null assertion.
            viewModel.viewModelScope.launch { ObserveMotionArea(viewModel, cameraInfo!!)() }
        }
        Glide.with(binding.bottomImage).load(cameraInfo?.picUrl).into(binding.bottomImage)
        val rxPreferencesHolder = RxPreferencesImpl(requireContext())
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateBack()
        }
        binding.toolbar.setOnRightClickListener {
            // Right taps act only while isThrottled() returns false.
            if (!isThrottled()) {
                val id = motionPosition
                if(cameraInfo != null) {
                    // Runs in the view model's scope, so the save coroutine outlives a view that
                    // is torn down mid-request.
                    val saveZones = ObserveMotionZones(
                        viewModel,
                        cameraInfo!!.deviceSerial,
                        cameraInfo!!.channelNo,
                        binding.pelreNoView.pelreNo
                    )
                    viewModel.viewModelScope.launch { saveZones() }
                }
            }
        }
    }
}
