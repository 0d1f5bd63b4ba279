/*
 * Shows a camera's live stream and its controls. The camera description comes from the fragment
 * arguments. The view model loads its capabilities when the fragment is created, and the player
 * starts once view-model observation begins. initView wires the toolbar, player and control
 * buttons; many buttons hand off to listener objects that receive this fragment, while snapshot,
 * voice talk and local recording are handled here. Each media action checks a runtime permission
 * first and, if it is missing, launches a request whose callback also gets this fragment. A
 * recording in progress takes priority, so back, forward and capture taps end it first.
 */
package com.jalrolix.vht.device.ui.camera.live_view

import app.ui.binding.CameraBaseBinding
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.camera.liveview.AltStreamToggleClickListener
import app.camera.liveview.AudioPermissionGrantedCallback
import app.camera.liveview.BaseLiveViewFragment
import app.camera.liveview.CameraPermissionGrantedCallback
import app.camera.liveview.DeviceInfoClickListener
import app.camera.liveview.LiveViewNetworkCallback
import app.camera.liveview.PlaybackToggleClickListener
import app.camera.liveview.PlayerActionClickListener
import app.camera.liveview.PtzDownTouchListener
import app.camera.liveview.PtzLeftTouchListener
import app.camera.liveview.PtzRightTouchListener
import app.camera.liveview.PtzUpTouchListener
import app.camera.liveview.QuickAccessToggleListener
import app.camera.liveview.StoragePermissionGrantedCallback
import app.camera.liveview.StreamToggleClickListener
import app.camera.liveview.ToggleRecordingClickListener
import app.device.control.MediaFileUtils
import app.common.hideView
import app.device.control.showMessage
import app.common.showView
import app.savemedia.ConfirmSaveMediaDialog
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.callback.ResultCallback

class LiveViewFragment : BaseLiveViewFragment<CameraBaseBinding, BaseViewModel>() {

    /**
     * Injected; used both to leave the screen and to send a result bundle onward.
     */
    @Inject
    lateinit var navigation: ResultCallback
    override fun getLayoutId(): Int =
        R.layout.fragment_live_view
    private val viewModel by viewModels<LiveViewViewModel>()
    /**
     * Read again from the arguments on every access. requireArguments throws if there are no
     * arguments, and the !! throws if the "cameraInfo" entry is absent.
     */
    val cameraInfo get() = requireArguments().getParcelable<CameraInfo>("cameraInfo")!!

    /**
     * Permission launchers are created as field initializers, so they are registered before the
     * fragment is created, as registerForActivityResult requires; each result goes to a callback
     * object holding this fragment.
     */
    private val voiceTalkPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            AudioPermissionGrantedCallback(
                fragment = this
            )
        )

    private val snapshotPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            StoragePermissionGrantedCallback(
                fragment = this
            )
        )

    private val recordPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraPermissionGrantedCallback(
                fragment = this
            )
        )

    /**
     * Lazy, so onStart and onStop always pass the same callback instance; it is created on the
     * first onStart.
     */
    private val networkCallback = lazy {
        LiveViewNetworkCallback(
            fragment = this
        )
    }

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Observation must run after the base class's setup; the camera is initialised before
     * startLive so the player knows which channel to open.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        binding.liveView.initCamera(cameraInfo)
        binding.liveView.startLive()
        binding.tvCameraName.text = cameraInfo.channelName
    }

    @SuppressLint("ClickableViewAccessibility", "SourceLockedOrientationActivity")
    override fun initView() {
        // Each handler here acts only when isThrottled() returns false; an active recording is
        // stopped instead of leaving, and the user must tap again to go back.
        binding.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                if (binding.liveView.recording) {
                    stopRecording()
                } else {
                    navigation.goBack()
                }
            }
        }

        // Sends the device item, camera info and, if already loaded, the capabilities onward
        // through navigation.
        binding.toolbar.setOnRightClickListener {
            if (!isThrottled()) {
                if (binding.liveView.recording) {
                    stopRecording()
                } else {
                    navigation.onResult(
                        Bundle().apply {
                            // The cast to the non-null DeviceDataResponse throws if the
                            // "DEVICE_ITEM" argument is missing.
                            putSerializable("DEVICE_ITEM", requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse)
                            putParcelable("cameraInfo", cameraInfo)
                        }.also { bundle ->
                            viewModel.capabilityLiveData.value?.let {
                                bundle.putSerializable("PARAM_CAPABILITY_CAMERA", it)
                            }
                        }
                    )
                }
            }
        }

        binding.cameraFunctionLayout.layoutAudio.setOnClickListener(PlayerActionClickListener(fragment = this))
        binding.liveView.setOnTalkClickListener {
            if (!isThrottled()) {
                toggleVoiceTalk()
            }
        }

        binding.cameraFunctionLayout.layoutCapture.setOnClickListener(ToggleRecordingClickListener(fragment = this))

        // A tap while recording stops the recording, which opens the save dialog, so no snapshot
        // is taken in that tap.
        binding.liveView.setOnCaptureClickListener {
            if (!isThrottled()) {
                if (binding.liveView.recording) {
                    // do not take snapshot when recording
                    stopRecording()
                } else {
                    takeSnapshot()
                }
            }
        }

        binding.cameraFunctionLayout.layoutRecord.setOnClickListener(AltStreamToggleClickListener(fragment = this))

        // One button toggles local recording: the liveView.recording flag decides whether this tap
        // starts or stops it.
        binding.liveView.setOnRecordClickListener {
            if (!isThrottled()) {
                if (binding.liveView.recording) {
                    stopRecording()
                } else {
                    startRecording()
                }
            }
        }

        // Zooming in forces reverse landscape and hides the toolbar, name and quick-access bar so
        // the player fills the screen; zooming out restores portrait, shows them again and sets
        // the player height back to 0.
        binding.liveView.setOnZoomListener { isZoom ->
            if (isZoom) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                binding.apply {
                    toolbar.hideView()
                    tvCameraName.hideView()
                    layoutQuickAccess.root.hideView()

                    liveView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    liveView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.apply {
                    toolbar.showView()
                    tvCameraName.showView()
                    layoutQuickAccess.root.showView()

                    liveView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    liveView.layoutParams.height = 0
                }
            }
            // Redraws the player after its layout params were changed in place.
            binding.liveView.invalidate()
        }

        // The pan-tilt buttons use touch listeners, so each listener sees the raw touch events
        // rather than only completed clicks.
        binding.panTiltLayout.btnPanDown.setOnTouchListener(PtzDownTouchListener(fragment = this))
        binding.panTiltLayout.btnPanUp.setOnTouchListener(PtzUpTouchListener(fragment = this))
        binding.panTiltLayout.btnPanLeft.setOnTouchListener(PtzLeftTouchListener(fragment = this))
        binding.panTiltLayout.btnPanRight.setOnTouchListener(PtzRightTouchListener(fragment = this))

        binding.layoutQuickAccess.btnExpand.setOnClickListener(
            QuickAccessToggleListener(
                fragment = this
            )
        )

        binding.cameraFunctionLayout.layoutHistory.setOnClickListener(
            PlaybackToggleClickListener(
                fragment = this
            )
        )

        binding.layoutQuickAccess.btnMultiScreen.setOnClickListener(
            StreamToggleClickListener(
                fragment = this
            )
        )

        binding.cameraFunctionLayout.btnDeviceInfo.setOnClickListener(
            DeviceInfoClickListener(
                fragment = this
            )
        )

        // Retry simply restarts the live stream with the camera set in observeViewModel.
        binding.liveView.setOnRetryClickListener {
            if (!isThrottled()) {
                binding.liveView.startLive()
            }
        }
    }

    /**
     * Loading starts in onCreate, before the view exists, which gives capabilities the most time
     * to arrive before the toolbar's right button is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCapability(cameraInfo)
    }

    /**
     * Without storage permission this only launches the request and returns. With it, the player
     * writes a picture to a new path, and a confirm dialog decides whether that file is copied to
     * the gallery.
     */
    fun takeSnapshot() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // request permission first
            snapshotPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // permission granted
            val path = MediaFileUtils.createSnapshotPath(requireContext(), cameraInfo.channelName)
            val result = binding.liveView.player.capturePicture(path)
            // The code treats a return value of 0 as success; any other value shows a generic
            // error message and no dialog.
            if (result == 0) {

                val dialog = ConfirmSaveMediaDialog().apply {
                    arguments = bundleOf("MEDIA_TYPE" to 1)
                    setOnConfirmSaveMediaListener(object : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {
                        override fun onConfirm() {
                            // The gallery copy runs on the IO dispatcher in the fragment's
                            // lifecycle scope, so it is cancelled if the fragment is destroyed
                            // first.
                            lifecycleScope
                                .launch(Dispatchers.IO) {
                                    MediaFileUtils.saveImageToGallery(
                                        requireContext(),
                                        path
                                    )
                                }
                        }

                        override fun onCancel() {

                        }
                    })
                }
                dialog.show(childFragmentManager, "ConfirmSaveMediaDialog")

            } else {
                showMessage(getString(R.string.something_wrong))
            }
        }
    }

    /**
     * The two permissions are requested one per tap, phone state first, so a user lacking both
     * must tap at least twice. Once both are granted, the voice button's activated flag is the
     * talk state: each tap flips it and starts or stops talk to match.
     */
    fun toggleVoiceTalk() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // request permission first
            voiceTalkPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // request permission first
            voiceTalkPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            // permission granted
            val isActivated = !binding.cameraFunctionLayout.layoutAudio.isActivated
            binding.cameraFunctionLayout.layoutAudio.isActivated = isActivated
            if (isActivated) {
                // Voice-talk status is set on the player before startVoiceTalk is called.
                binding.liveView.player.setVoiceTalkStatus(true)
                binding.liveView.binding.btnTalk.isActivated = true
                val result = binding.liveView.player.startVoiceTalk()
                // The start result is only logged; the voice and talk buttons stay activated
                // whatever it returns.
                Timber.tag("EasyLiveView").e("startVoiceTalk $result")
            } else {
                binding.liveView.binding.btnTalk.isActivated = false
                val result = binding.liveView.player.stopVoiceTalk()
                Timber.tag("EasyLiveView").e("stopVoiceTalk $result")
            }
        }
    }

    /**
     * Needs storage permission like snapshots, but its request uses the record launcher. The
     * record button is activated only when startLocalRecord reports success.
     */
    fun startRecording() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // request permission first
            recordPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // permission granted
            val path = MediaFileUtils.createRecordPath(requireContext(), cameraInfo.channelName)
            // The file path is made from the channel name and passed to the player, which writes
            // the recording there.
            val isStarted = binding.liveView.startLocalRecord(path)
            if (isStarted) {
                binding.cameraFunctionLayout.layoutRecord.isActivated = true
            }
        }
    }

    fun stopRecording() {
        // stopLocalRecord returns a pair of the stop result and the file path; the button is
        // cleared only on a successful stop.
        val (isStopped, path) = binding.liveView.stopLocalRecord()
        if (isStopped) {
            binding.cameraFunctionLayout.layoutRecord.isActivated = false
        } else {
            return
        }
        // The save dialog is shown only after a successful stop; confirming copies the file at the
        // returned path to the gallery.
        val dialog = ConfirmSaveMediaDialog().apply {
            arguments = bundleOf("MEDIA_TYPE" to 1)
            setOnConfirmSaveMediaListener(object : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {
                override fun onConfirm() {
                    lifecycleScope
                        .launch(Dispatchers.IO) {
                            // Runs off the main thread for the same reason as the snapshot copy,
                            // and is cancelled with the fragment's lifecycle scope.
                            MediaFileUtils.saveVideoToGallery(
                                requireContext(),
                                path
                            )
                        }
                }

                override fun onCancel() {

                }
            })
        }
        dialog.show(childFragmentManager, "ConfirmSaveMediaDialog")
    }

    /**
     * Registration happens in every onStart and is undone in onStop. Keeping them paired matters
     * because registering the same callback instance twice makes ConnectivityManager throw.
     */
    override fun onStart() {
        super.onStart()
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(networkCallback.value)
    }

    /**
     * The callback is removed before the base onStop runs, so no network events reach the fragment
     * once it stops.
     */
    override fun onStop() {
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(networkCallback.value)
        super.onStop()
    }

}
