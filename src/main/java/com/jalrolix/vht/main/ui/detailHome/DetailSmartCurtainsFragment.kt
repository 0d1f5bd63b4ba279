/*
 * Drives the detail screen of a smart curtain. It reads the device from the fragment arguments,
 * then shows its name and online state. It keeps a seek bar and a progress animation in step with
 * the curtain's open percent: the seek bar holds the inverse percent, and the animation sits in
 * one of two ranges chosen by whether its progress lies above midFraction. When the user releases
 * the seek bar, a ValueAnimator moves the animation and a progress command goes out through
 * deviceViewModel. Device, status, socket, loading, error and connection updates arrive through
 * observer objects that each receive this fragment.
 */
package com.jalrolix.vht.main.ui.detailHome

import app.ui.binding3.SeekLottieBinding
import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import app.navigation.ScreenCallbacks
import app.detail.device.CurtainMqttConnectObserver
import app.detail.device.CurtainAnimationListener
import app.detail.device.CurtainButtonClickListener
import app.detail.device.CurtainDataObserver
import app.detail.device.CurtainHistoryObserver
import app.detail.device.CurtainWebSocketObserver
import app.detail.device.CurtainTitleObserver
import app.detail.device.CurtainToggleClickListener
import app.detail.device.CurtainToggleListener
import app.detail.device.DetailCurtainStateObserver
import app.detail.device.DetailSmartCurtainsBaseFragment
import app.detail.device.DetailSmartCurtainsConnectObserver
import app.detail.device.DetailSmartCurtainsDeviceDataObserver
import app.detail.device.DetailSmartCurtainsProgressListener
import app.detail.device.DetailSmartCurtainsStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject
import kotlin.math.abs

class DetailSmartCurtainsFragment : DetailSmartCurtainsBaseFragment<SeekLottieBinding, BaseViewModel>() {

    val deviceViewModel by viewModels<DetailDeviceViewModel>()

    val shareViewModel by activityViewModels<ShareViewModel>()
    /**
     * Starts as an empty response and is replaced in observeViewModel when arguments are present;
     * commands and the edit screen both read it.
     */
    var deviceItem = DeviceDataResponse()
    /**
     * Holds NONE until the user releases the seek bar, when it becomes STOP.
     */
    var stoppedStatus = NONE
    private var openedFromNotification: Boolean = false

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    /**
     * Fetched from shareViewModel in observeViewModel and also handed to deviceViewModel as its
     * deviceSender.
     */
    var shareData: MqttClient? = null

    /**
     * Replaced on every animateProgress call; animating is set true when an animator starts and
     * set false only when a touch release pauses it.
     */
    var curtainAnimator: ValueAnimator? = null
    var animating = false
    var userTouched = false

    /**
     * The lower animation range runs from 0 to minFraction, and the upper range runs from
     * midFraction to midFraction + minFraction, which is 0.8375 and equals maxFraction.
     */
    val minFraction = 0.35f
    val midFraction = 0.4875f
    val maxFraction = 0.8375f

    /**
     * Forwarded to the edit screen under CURTAIN_DIRECTION.
     */
    var curtainDirection = "-1"

    override fun getLayoutId() = R.layout.fragment_detail_smart_curtains

    override fun setupData() {
        deviceViewModel.deviceDataLiveData.observe(viewLifecycleOwner, CurtainDataObserver(this))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and for programmatic changes such as setCurtainProgress, so
                // the label and tertiaryText follow every update; tertiaryText is enabled only
                // strictly between 0 and 100.
                binding.actionText.text = "${100 - progress}% mở"
                binding.tertiaryText.setEnabled(progress != 0 && progress != 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.tertiaryText.setEnabled(false)
                stoppedStatus = STOP
                userTouched = true
                // A still-running animation is paused and stripped of its update listeners, so it
                // stops driving the view before a new animator replaces it.
                curtainAnimator?.let { animator ->
                    if (animating) {
                        animating = false
                        animator.pause()
                        animator.removeAllUpdateListeners()
                    }
                }
                // Animate to seekBar progress from current progress
                seekBar?.let {
                    val fromProgress = binding.animationView.progress
                    // Seek progress maps into the range the animation is already in. With a seek
                    // value of 40, the upper range gives 0.4875 + 0.35 * 0.4 = 0.6275, and the
                    // lower range gives 0.35 * (1 - 0.4) = 0.21.
                    val toProgress = if (fromProgress > midFraction) {
                        midFraction + (minFraction * (it.progress / 100f))
                    } else {
                        (minFraction * (1.0 - ((it.progress) / 100f))).toFloat()
                    }
                    val distance =
                        abs(toProgress - fromProgress) // Keep distance proportional to range
                    // Duration scales so that a full minFraction span takes 3000 ms; moving from
                    // 0.2 to 0.21 gives 3000 * 0.01 / 0.35, about 85 ms.
                    val duration = (3000 * (distance / minFraction)).toLong()
                    animateProgress(fromProgress, toProgress, duration)
                    // The command carries the open percent, which is the inverse of the seek bar,
                    // so a seek value of 40 sends 60.
                    sendCurtainCommand("progress", 100 - it.progress)
                }
            }

        })
        // Every frame of the animation view is reported to DetailSmartCurtainsProgressListener,
        // which is given this fragment.
        binding.animationView.addAnimatorUpdateListener(
            DetailSmartCurtainsProgressListener(
                this
            )
        )
        // Each observer below receives this fragment and is bound to viewLifecycleOwner, so it
        // stops receiving when the view is destroyed.
        deviceViewModel.mqttDeviceLiveData.observe(
            viewLifecycleOwner,
            DetailSmartCurtainsDeviceDataObserver(this)
        )
        deviceViewModel.historyPageLiveData.observe(
            viewLifecycleOwner,
            CurtainHistoryObserver(this)
        )
        deviceViewModel.infoAttributeLiveData.observe(
            viewLifecycleOwner,
            DetailSmartCurtainsStateObserver(this)
        )
        deviceViewModel.sceneResultLiveData.observe(
            viewLifecycleOwner,
            DetailCurtainStateObserver(this)
        )
        shareViewModel.webSocketClientLiveData.observe(
            viewLifecycleOwner,
            CurtainWebSocketObserver(this)
        )
        shareViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            DetailSmartCurtainsConnectObserver(this)
        )
        shareViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            CurtainTitleObserver(this)
        )
        deviceViewModel.connectedLiveData.observe(
            viewLifecycleOwner,
            CurtainMqttConnectObserver(this)
        )
    }

    override fun createViewModel(): BaseViewModel = deviceViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // deviceViewModel gets the shared MQTT client as deviceSender before the device is fetched
        // or any command is sent from this screen.
        shareData = shareViewModel.mqttClient
        deviceViewModel.deviceSender = shareData
        val bundle = arguments
        // Without arguments the default empty deviceItem is used. The notification flag is read
        // only when its key is present; otherwise it stays false.
        if (bundle != null) {
            val deviceResponse =
                bundle.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            deviceItem = deviceResponse
            if (bundle.containsKey("PARAM_OPEN_FROM_NOTIFICATION")) {
                openedFromNotification = bundle.getBoolean("PARAM_OPEN_FROM_NOTIFICATION")
            }
        }
        val deviceResponse = deviceItem
        deviceViewModel.deviceResponse = deviceResponse
        binding.toolbar.setStringTitle(deviceResponse.name)
        deviceItem = deviceResponse
        // Flow and status fetches use the id after setDeviceResponse has stored the response.
        deviceViewModel.fetchDeviceFlow(deviceResponse.id)
        // Only the exact status "online" shows the activated icon with the connecting text; any
        // other value shows the inactive icon and the offline text.
        if (deviceResponse.status == "online") {
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, com.jalrolix.VTHome.R.drawable.ic_connect_status_activated, null),
                null,
                null,
                null
            )
            binding.statusText.text = getString(R.string.connecting)
        } else {
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, com.jalrolix.VTHome.R.drawable.ic_connect_status_inactive, null),
                null,
                null,
                null
            )
            binding.statusText.text = getString(R.string.offline_mode)
        }
        deviceViewModel.fetchDeviceStatus(deviceResponse.id)
        val percent = deviceResponse.statusCurtain
        // Uses the same mapping as setCurtainProgress: the seek bar gets the inverse percent, and
        // the animation lands in whichever range it is already in.
        binding.seekBar.progress = 100 - percent
        // Map the curtain percent onto the half of the animation currently shown
        binding.animationView.progress = if (binding.animationView.progress > midFraction) {
            ((1.0 - ((percent) / 100f)) * minFraction).toFloat() + midFraction
        } else {
            percent / 100f * minFraction
        }
    }

    override fun setupListeners() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun handleBack() {
        // When the screen was opened from a notification, the shared flag is cleared and
        // navigation goes home instead of back.
        if (openedFromNotification) {
            shareViewModel.setOpenDeviceFromNotification(false)
            appNavigation.goHome(null)
        } else
            appNavigation.goBack()
    }

    override fun initView() {
        // toolbar
        binding.toolbar.setOnLeftClickListener { handleBack() }

        binding.toolbar.setOnRightClickListener {
            val bundle = Bundle()
            // The edit screen receives the device, the current curtainDirection and the title as
            // the toolbar shows it.
            bundle.putSerializable("DEVICE_ITEM", deviceItem)
            bundle.putString("CURTAIN_DIRECTION", curtainDirection)
            bundle.putString("name", binding.toolbar.stringTitle)
            appNavigation.navigateToSettingDevice(bundle)
        }

        // main button click listeners
        binding.primaryText.setOnClickListener(CurtainButtonClickListener(this))
        binding.tertiaryText.setOnClickListener(CurtainToggleClickListener(this))
        binding.secondaryText.setOnClickListener(CurtainToggleListener(this))
    }

    /**
     * Takes an open percent. The lower range maps 0..100 to 0..0.35, and the upper range maps
     * 0..100 to 0.8375..0.4875. For example, 30 gives 0.105 or 0.7325, and the seek bar gets 70.
     */
    fun setCurtainProgress(percent: Int) {
        // Map the curtain percent onto the half of the animation currently shown
        binding.animationView.progress = if (binding.animationView.progress > midFraction) {
            ((1.0 - ((percent) / 100f)) * minFraction).toFloat() + midFraction
        } else {
            percent / 100f * minFraction
        }
        binding.seekBar.progress = 100 - percent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Event bus registration follows super and is skipped when activity is null.
        super.onCreate(savedInstanceState)
        if (activity == null) return
        deviceViewModel.registerEventBus()
    }

    fun sendCurtainCommand(status: String, progressValue: Int) {
        val deviceResponse = deviceItem
        deviceViewModel.sendDeviceCommand(
            deviceResponse.gatewayId(),
            deviceResponse.nodeId(),
            deviceResponse.eui64(),
            status,
            progressValue,
            false
        )
    }

    /**
     * A new animator replaces curtainAnimator on every call, which is why onStopTrackingTouch
     * pauses the previous one first.
     */
    fun animateProgress(fromProgress: Float, toProgress: Float, duration: Long) {
        curtainAnimator = ValueAnimator.ofFloat(fromProgress, toProgress)
        animating = true
        curtainAnimator?.apply {
            this.duration = duration
            addUpdateListener(CurtainAnimationListener(this@DetailSmartCurtainsFragment))
            start()
        }
    }

    override fun onDestroy() {
        // Mirrors onCreate: unregisters only when activity is non-null, and does so before super
        // runs.
        if (activity != null)
            deviceViewModel.unregisterEventBus()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Any running curtain animation is cancelled before super runs.
        curtainAnimator?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * The only values this class stores in stoppedStatus.
         */
        private const val STOP = 4
        private const val NONE = 0
    }
}
