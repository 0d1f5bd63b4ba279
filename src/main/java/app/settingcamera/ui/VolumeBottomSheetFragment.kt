/*
 * Shows a seek bar for the camera volume, seeded from the PARAM_VOLUME_CAMERA argument. It sends
 * the new value to the camera only when the user lets go of the thumb. On success it posts an
 * update event on EventBus, and on failure it shows an error dialog. initViews must run before the
 * listener fires, because the volume field it sets is the fallback used when the SeekBar reference
 * is null.
 */
package app.settingcamera.ui

import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.camera.binding.SeekBarBinding
import app.rx.event.RxEvent
import app.ui.device.BaseBindingFragment
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus

class VolumeBottomSheetFragment : BaseBindingFragment<SeekBarBinding>() {
    private val viewModel: SettingCameraViewModel by activityViewModels()

    companion object {
        private val DEFAULT_PROGRESS = 0
    }
    /**
     * Holds the value from the arguments; onStopTrackingTouch uses it only if the callback's
     * SeekBar is null.
     */
    private var volume = 0
    @Override
    override fun getLayoutId(): Int {
        val layoutResId = R.layout.fragment_bottom_sheet_setting_volume_camera

        return layoutResId

    }

    @Override
    override fun onStart(){
        super.onStart()
        val outState = this
        val viewModel = outState.viewModel
        viewModel.checkFirmwareUpdate()
    }

    @Override
    override fun initViews() {
        val fragment = this
        val args = arguments
        // Without arguments the seek bar keeps its layout defaults and volume stays 0.
        if(args != null){
            val volume = args.getInt("PARAM_VOLUME_CAMERA")
            val clearValue = volume
            fragment.volume = clearValue
            val binding = fragment.binding
            val seekBar = binding.seekBar
            // The range is 0 to 100. A value above 100 in the arguments is clamped by SeekBar for
            // display, but the unclamped number is still written to valueText and stored in
            // volume.
            seekBar.max = 100
            seekBar.progress = volume
            binding.valueText.text = volume.toString()

        }
    }

    @Override
    override fun observeViewModel() {
        val fragment = this
        val binding = fragment.binding
        val seekBar = binding.seekBar
        val listener = object : SeekBar.OnSeekBarChangeListener {
            // Dragging sends nothing and leaves the label unchanged; only the final position on
            // release is applied.
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(bar: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                val fragmentOwner = fragment
                // The block waits until the fragment is resumed, so a release during a pause takes
                // effect on return.
                fragmentOwner.lifecycleScope.launchWhenResumed {
                    try {
                        val volume = bar?.progress ?: fragmentOwner.volume
                        fragmentOwner.binding.valueText.text = volume.toString()
                        // Give the camera at most 3 seconds to apply the new volume
                        withTimeout(3000L) {
                            val viewModel = fragmentOwner.viewModel
                            val setVolumeCorountine = UpdateVolumeCoroutine(viewModel, volume)
                            // The volume request runs off the main thread. Its failure, or the 3 s
                            // timeout's TimeoutCancellationException, jumps to the catch.
                            withContext(Dispatchers.IO) { setVolumeCorountine.invokeSuspend() }
                        }

                        // Reached only when the request completes within the timeout, so listeners
                        // hear only about applied changes.
                        val event = RxEvent("EVENT_UPDATE_VOLUME_CAMERA", null)
                        EventBus.getDefault().post(event)
                    }catch (e: Exception){
                        // A timeout still leaves this coroutine active, so it shows the dialog. A
                        // cancellation caused by the lifecycle leaves it inactive, so no dialog is
                        // built on a dead fragment.
                        if(isActive){
                            val context = fragmentOwner.requireContext()
                            val errorType = -1
                            val alert = AlertErrorDialog.getOrCreate(context, errorType)
                            alert.showDialog()
                            val stringId = R.string.disconnected_camera
                            val errorString = fragmentOwner.getString(stringId)
                            alert.setTitleText(errorString)
                            alert.setConfirmText(R.string.text_close)
                            alert.showConfirmButton()
                            alert.setOnPositivePressed { it.dismiss() }
                        }
                    }
                }
            }
        }
        seekBar.setOnSeekBarChangeListener(listener)
    }
}
