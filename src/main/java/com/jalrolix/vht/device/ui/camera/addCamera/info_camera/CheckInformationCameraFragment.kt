/*
 * Shows the details of a camera being added: observeViewModel reads the serial and verify code
 * from the fragment arguments, labels the serial on screen and asks addCameraViewModel for the
 * device's info. The two LiveData results are handled by observer classes built with this
 * fragment, and failures surface through showAddCameraError, which can send the user home and ask
 * the shared view model to reload.
 */
package com.jalrolix.vht.device.ui.camera.addCamera.info_camera

import app.ui.binding.TitleBarBaseBinding
import app.camera.addcamera.info.CheckInformationCameraFragmentBase
import app.camera.addcamera.info.InfoCameraClickListener
import app.camera.addcamera.info.InfoCameraResponseObserver
import app.camera.addcamera.info.InfoCameraStateObserver
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.videogo.openapi.EZGlobalSDK
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import ui.callback.StateCallback

@AndroidEntryPoint
class CheckInformationCameraFragment :
    CheckInformationCameraFragmentBase<TitleBarBaseBinding, BaseViewModel>() {

    @Inject
    lateinit var rxPreferences: RxPreferences

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var deviceNavigation: StateCallback

    var mCameraSerial = ""

    var mCameraVerifyCode = ""

    /**
     * Activity-scoped, so it outlives this fragment and is shared with other fragments of the same
     * activity.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Fragment-scoped; createViewModel also returns it as this screen's base view model.
     */
    val addCameraViewModel by viewModels<AddCameraViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_check_infomation

    override fun setupListeners() {
        binding.btnNext.setOnClickListener(InfoCameraClickListener(this))
    }

    override fun setupData() {
        addCameraViewModel.deviceResult.observe(
            viewLifecycleOwner,
            InfoCameraStateObserver(this)
        )

    }

    override fun createViewModel(): BaseViewModel = addCameraViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        addCameraViewModel.deviceDataLiveData.observe(
            viewLifecycleOwner,
            InfoCameraResponseObserver(this)
        )

        setActivityLoading(true)

        // Without arguments nothing is read and no device lookup is requested.
        arguments?.let {
            if (it.containsKey("CAMERA_SERIAL")) {
                // A missing key or a null value leaves the serial empty.
                mCameraSerial = it.getString("CAMERA_SERIAL") ?: ""
            }

            if (it.containsKey("CAMERA_VERIFY_CODE")) {
                mCameraVerifyCode = it.getString("CAMERA_VERIFY_CODE") ?: ""
            }

            // The label is only filled for a non-empty serial, but the lookup below still runs
            // with whatever serial was read, even an empty one.
            if (mCameraSerial.isNotEmpty()) {
                binding.tvRight.text = getString(
                    R.string.info_serial_camera, mCameraSerial
                )
            }

            Timber.d("TAG data" + mCameraSerial + " - code " + mCameraVerifyCode)

            addCameraViewModel.getDeviceInfo(mCameraSerial)
        }
    }

    override fun initView() {

        binding.toolbar.setOnLeftClickListener { deviceNavigation.navigateUp() }

    }


    /**
     * Confirming dismisses the dialog; only when isBackToHome is true does it also navigate home
     * and post a reload to the shared view model. Tapping outside the dialog does not close it.
     */
    internal fun showAddCameraError(message: String, isBackToHome: Boolean = false) {
        Timber.d("error add camera" + message)
        AlertErrorDialog.getOrCreate(requireContext(), -1)
            .showDialog()
            .setTitleText(message)
            .showConfirmButton()
            .setOnPositivePressed {
                it.dismiss()

                if (isBackToHome){
                    appNavigation.navigateToHomeScreen()
                    shareViewModel.postReload()
                }


            }.setCanceledOnTouchOutside(false)
    }


    override fun onDestroy() {
        // Stops the SDK's Wi-Fi configuration before the base class tears the fragment down.
        EZGlobalSDK.getInstance().stopConfigWiFi()
        super.onDestroy()
    }
}
