/*
 * Shows several camera live streams in a grid, one cell per device passed in the arguments bundle
 * under "DATA". observeViewModel builds the cells and one ItemGridLiveView per device, kept in
 * streamItems. The lifecycle callbacks then walk that list: onPause tears down players that are
 * playing, onResume restarts playback on every resume after the first, and onStop asks every item
 * to stop its stream. All items share one selection callback, which highlights the chosen cell and
 * makes it the only one with sound.
 */
package app.history.pager

import android.view.LayoutInflater
import android.widget.GridLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import app.camera.binding.CameraStreamLayoutBinding
import app.camera.binding.GridBinding
import app.common.hideView
import app.common.showView
import app.dialog.ui.AppLog
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GridLiveFragment : BaseLiveFragment<GridBinding, BaseViewModel>() {
    private val logTag: String = GridLiveFragment::class.java.simpleName
    private val multipleLiveViewModel: MultipleLiveViewModel by viewModels()
    /**
     * Items are kept in argument order. The list is filled only in observeViewModel and read by
     * onPause, onResume and onStop.
     */
    val streamItems = ArrayList<ItemGridLiveView>()
    /**
     * Stays false until the first onResume finishes, so only later resumes (after an onPause)
     * restart playback.
     */
    private var resumed = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_grid_live2
    }

    override fun createViewModel(): BaseViewModel {
        return multipleLiveViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        AppLog.logWithTag(logTag, "initView")
        val args = arguments
        // Without a "DATA" key no cells are built and streamItems stays empty, so the lifecycle
        // callbacks do nothing.
        if (args != null && args.containsKey("DATA")) {
            val deviceList = args.getSerializable("DATA") as ArrayList<DeviceDataResponse>
            // The list is padded in place with two placeholder entries with id "-1". For example,
            // 1 device gives 3 cells and 2 devices give 4; 3 or more devices are left as they are.
            if (deviceList.size == 1 || deviceList.size == 2) {
                // fake data
                deviceList.add(
                    DeviceDataResponse(
                        id = "-1"
                    )
                )
                deviceList.add(
                    DeviceDataResponse(
                        id = "-1"
                    )
                )
            }
            // Cells from any earlier build are removed before the new ones are added.
            binding.gridLayout.removeAllViews()
            streamItems.clear()

            deviceList.forEachIndexed { index, deviceData ->
                val item = CameraStreamLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    null, false)
                // With zero width and height and weight 1 on both specs, GridLayout splits the
                // free space evenly, so every cell gets the same size.
                val params = GridLayout.LayoutParams().apply {
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                    rowSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                    width = 0
                    height = 0
                }
                // The device id stored as the tag lets the selection callback match a cell against
                // the reported it.id.
                item.root.tag = deviceData.id
                item.root.layoutParams = params
                binding.gridLayout.addView(item.root)
                val streamItem = ItemGridLiveView(
                    index,
                    deviceData,
                    item,
                    lifecycleScope,
                    multipleLiveViewModel
                ) {
                    // Every item is revisited. The one whose tag equals the reported id, when that
                    // item is selected, gets the checked background and volume 100. All others get
                    // the unchecked background and volume 0, so only the selected camera is heard.
                    streamItems.forEach { stream ->
                        if ((it.id == stream.binding.root.tag) && it.isSelected) {
                            stream.binding.cameraLayout.setBackgroundResource(R.drawable.shape_layout_multiple_liveview_checked)
                            stream.setVolume(100)
                        } else {
                            stream.binding.cameraLayout.setBackgroundResource(
                                R.drawable.shape_layout_multiple_liveview_unchecked
                            )
                            stream.setVolume(0)
                        }
                    }
                }
                streamItems.add(streamItem)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AppLog.logWithTag(logTag, "onPause")
        streamItems.forEach { stream ->
            try {
                // Only a player that is currently playing is torn down; a null or stopped player
                // is left untouched and keeps its retryEnabled value.
                if (stream.mediaPlayer != null && stream.mediaPlayer!!.isPlaying) {
                    if (stream.mediaPlayer != null) {
                        stream.libVlc?.release()
                        stream.vlcOut?.detachViews()
                        stream.media?.release()
                        stream.mediaPlayer?.stop()
                        stream.mediaPlayer?.release()
                        stream.mediaPlayer?.vlcVout?.detachViews()
                        stream.mediaPlayer?.detachViews()
                        // Nulling the player lets onResume see null and start playback again.
                        stream.mediaPlayer = null
                        AppLog.logWithCaller("stopStream")
                        AppLog.logWithCaller("stopStream")
                    }
                    // Turned off here and turned back on in onResume once playback is restarted.
                    stream.retryEnabled = false
                }
                AppLog.logWithTag(
                    stream.tag, "pauseStream:  " + stream.device.deviceSerial()
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.logWithTag(logTag, "onResume")
        // On the first resume the items have just been built, so nothing is restarted.
        if (resumed) {
            streamItems.forEach { stream ->
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // Playback restarts only when there is no player or it is not playing, and
                        // only if the item has an rtspUrl. The loading text and bar are shown
                        // before it starts.
                        if (stream.mediaPlayer == null || (stream.mediaPlayer != null && !stream.mediaPlayer!!.isPlaying)) {
                            stream.rtspUrl?.let {
                                stream.binding.tvLoading.showView()
                                stream.binding.loading.showView()
                                stream.startPlayback()
                                stream.retryEnabled = true
                            }
                        }
                        AppLog.logWithTag(
                            stream.tag, "resumeStream:  " + stream.device.deviceSerial()
                        )
                    } catch (e: Exception) {
                        // The cell shows its error state and retry button, as a failed request does.
                        AppLog.logWithTag(stream.tag, "resumeStream error: ${e.message}")
                        stream.binding.ivRetryStreaming.showView()
                        stream.binding.tvLoading.hideView()
                        stream.binding.loading.hideView()
                        stream.binding.tvErrorStream.showView()
                        stream.retryEnabled = true
                    }
                    delay(500L)
                }
            }
        }
        // Set after the check, so the first call only marks that it has happened.
        resumed = true
    }

    override fun onStop() {
        // Every stream is stopped before super.onStop runs.
        streamItems.forEach { stream ->
            stream.stopStream()
            AppLog.logWithTag(logTag, "Delete VLC: Camera ${stream.device.deviceSerial()}")
        }
        super.onStop()
        AppLog.logWithTag(logTag, "onStop")
    }
}
