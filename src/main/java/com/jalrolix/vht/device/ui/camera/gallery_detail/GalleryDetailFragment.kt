/*
 * Shows one saved gallery item from the path passed in the fragment arguments under "value". A
 * path ending in .mp4 or .3gp is played with LibVLC on a TextureView, and anything else is loaded
 * into an ImageView with Glide. observeViewModel wires the toolbar, buttons and back handling,
 * picks the mode and creates the VlcController. Playback waits until onSurfaceTextureAvailable,
 * which starts the player and sizes the seek bar from the clip length. toggleFullScreen and
 * onConfigurationChanged switch orientation and resize the player, sharing mediaPath, player and
 * the flags with the other methods.
 */
package com.jalrolix.vht.device.ui.camera.gallery_detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.view.TextureView
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.device.control.hide
import app.device.control.show
import app.ui.binding.VideoPlayerBinding
import app.player.vlc.VlcController
import app.ui.camera.gallerydetail.hilt.HiltGalleryDetailFragment
import app.ui.camera.gallerydetail.hilt.DeleteConfirmLambda
import app.ui.camera.gallerydetail.hilt.DismissDialogLambda
import app.ui.camera.gallerydetail.hilt.PauseClickListener
import app.ui.camera.gallerydetail.hilt.PlayClickListener
import app.ui.camera.gallerydetail.hilt.PlayerEventListener
import app.ui.camera.gallerydetail.hilt.SeekEnableRunnable
import app.ui.camera.gallerydetail.hilt.StopClickListener
import com.jalrolix.VTHome.R
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import java.io.File
import java.util.concurrent.TimeUnit

class GalleryDetailFragment :
    HiltGalleryDetailFragment<VideoPlayerBinding, BaseViewModel>(), TextureView.SurfaceTextureListener {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: GalleryDetailViewModel by viewModels()
    /**
     * Path of the item to show, read from the "value" argument; it is used both as a file path and
     * as the LibVLC media location.
     */
    var mediaPath: String = ""
    var player: VlcController? = null
    /**
     * Set only from the file extension, and the match is case-sensitive, so a path ending in
     * ".MP4" is shown as an image.
     */
    var isVideo = false
    /**
     * Becomes true in onSurfaceTextureAvailable; until then startPlayback returns at once, because
     * the VLC output needs the TextureView's surface.
     */
    var isSurfaceAvailable = false
    var isSeeking = false

    override fun getLayoutId(): Int = R.layout.fragment_detail_gallery_2

    override fun observeViewModel() {
        super.observeViewModel()

        binding.toolbar.setOnLeftClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.setOnRightClickListener {
            // The dialog binds its views when first shown, so it is shown before they are set.
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1).showDialog()
            dialog.showOptionsPanel()
            dialog.setTitleText(getString(R.string.confirm_delete))
            dialog.setConfirmText(R.string.ok)
            dialog.setCancelText(R.string.text_close)
            dialog.setOnNegativePressed(DismissDialogLambda)
            dialog.setOnPositivePressed(DeleteConfirmLambda(this@GalleryDetailFragment))
        }

        binding.btnPlay.setOnClickListener(StopClickListener(this))
        binding.imageViewCover.setOnClickListener(PlayClickListener(this))
        binding.btnCapture.setOnClickListener(PauseClickListener(this))

        // Registered with this fragment as lifecycle owner, so the callback goes away when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back in landscape while showing a video leaves full screen first; any other
                    // back press pops the fragment.
                    val isFullScreen = isVideo && activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
                    if (isFullScreen) {
                        toggleFullScreen()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            })

        // Playback is started from onSurfaceTextureAvailable, so this listener is what eventually
        // starts the video.
        binding.cameraView.surfaceTextureListener = this

        // With no "value" argument nothing is shown, and mediaPath stays empty.
        arguments?.takeIf { it.containsKey("value") }?.let {
            mediaPath = it.getString("value").orEmpty()

            val file = File(mediaPath)
            isVideo = file.path.endsWith(".mp4") || file.path.endsWith(".3gp")

            if (isVideo) {
                binding.layoutVideoPlayer.show()
                binding.containerSeekbar.show()
                binding.imvImage.hide()

                // Only the controller is created here; its LibVLC instance, media and player are
                // built later in startPlayback.
                player = VlcController(requireContext(), binding.cameraView, PlayerEventListener(this))
                // The portrait size comes from getScreenWidth and getAspectHeight;
                // onConfigurationChanged uses the same pair when the device returns to portrait.
                val width = getScreenWidth()
                val height = getAspectHeight()
                binding.cameraView.layoutParams =
                    binding.cameraView.layoutParams.apply {
                        this.width = width
                        this.height = height
                    }

                binding.layoutVideoPlayer.layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            } else {
                binding.imvImage.show()
                binding.layoutVideoPlayer.hide()
                binding.containerSeekbar.hide()

                Glide.with(this)
                    .load(mediaPath)
                    .into(binding.imvImage)
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Builds a fresh LibVLC pipeline on the existing controller and starts it, storing each new
     * object back on the controller so that onConfigurationChanged and the seek bar can reach the
     * player. With no controller, as for an image, it only hides the play button.
     */
    fun startPlayback() {
        if (!isSurfaceAvailable) return
        binding.btnPlay.hide()

        player?.let { controller ->
            controller.release()
            val libVlc = LibVLC(controller.context)
            controller.libVlc = libVlc
            val media = Media(libVlc, mediaPath)
            // Hardware decoding is requested without forcing it, since the second argument is
            // false.
            media.setHWDecoderEnabled(true, false)
            controller.media = media
            val mediaPlayer = MediaPlayer(libVlc)
            mediaPlayer.setMedia(media)
            // Player events go to the controller's listener, the PlayerEventListener given when
            // the controller was built.
            mediaPlayer.setEventListener(controller.eventListener)
            mediaPlayer.setVideoTrackEnabled(true)
            controller.mediaPlayer = mediaPlayer
            try {
                // The output window takes the TextureView's current pixel size; a 1080 by 608 view
                // gives VLC a 1080x608 window.
                val width = controller.textureView.width
                val height = controller.textureView.height
                controller.vlcVout = controller.mediaPlayer?.vlcVout?.apply {
                    setVideoView(controller.textureView)
                    setWindowSize(width, height)
                    attachViews()
                }
            } catch (e: Exception) {
                // Playback still starts when the video output cannot be attached
            }
            // play() is called even when attaching the output failed above.
            controller.mediaPlayer?.play()
        }
    }

    fun toggleFullScreen() {
        // Returns without changes when the fragment has no activity.
        val currentOrientation = activity?.resources?.configuration?.orientation ?: return

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity?.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            binding.toolbar.show()
            binding.toolbarFullScreen.hide()
            // Only the orientation is requested here; onConfigurationChanged sets the layout sizes
            // for the orientation that results.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            activity?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                addFlags(WindowManager.LayoutParams.FLAG_DITHER)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            binding.toolbar.hide()
            binding.toolbarFullScreen.show()
            // Full screen uses reverse landscape, not plain landscape.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
        binding.btnCapture.invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same release() that startPlayback calls before rebuilding the player.
        player?.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other orientation value, such as undefined, leaves the sizes untouched.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // In landscape both containers fill their parent, and the VLC window takes the
                // full screen size, for example 2340 by 1080.
                val width = getScreenWidth()
                val height = getScreenHeight()
                binding.layoutVideoPlayer.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    )
                binding.cameraView.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                    )
                player?.mediaPlayer?.vlcVout?.setWindowSize(width, height)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                val width = getScreenWidth()
                // In portrait the views and the VLC window go back to the screen width and the
                // aspect height used at setup.
                val height = getAspectHeight()
                binding.layoutVideoPlayer.layoutParams =
                    LinearLayout.LayoutParams(width, height)
                binding.cameraView.layoutParams =
                    ConstraintLayout.LayoutParams(width, height)
                player?.mediaPlayer?.vlcVout?.setWindowSize(width, height)
            }
        }
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
        // Set before startPlayback, whose guard would otherwise return at once.
        isSurfaceAvailable = true

        startPlayback()
        val file = File(mediaPath)
        var durationMs = 0L

        // A missing file, a read error or a missing duration tag all give 0 ms, so the seek bar
        // max is 0 and the total shows 00:00.
        if (file.exists()) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(requireContext(), Uri.parse(file.absolutePath))
                val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                durationMs = durationStr?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                durationMs = 0L
            } finally {
                retriever.release()
            }
        }

        // Whole seconds, rounded down: 95,400 ms gives 95, so the bar runs from 0 to 95 and the
        // total reads 01:35.
        val totalSeconds = durationMs / 1000

        binding.seekBar.max = totalSeconds.toInt()
        binding.tvTime.text = formatTime(totalSeconds)   // tổng thời lượng
        binding.tvDate.text = formatTime(0)              // thời điểm hiện tại

        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Only user drags seek, so progress set from code does not move playback. Each
                    // step is one second: progress 30 seeks to 30,000 ms.
                    if (fromUser) {
                        player?.let {
                            val newTimeMs = (seekBar?.progress ?: 0) * 1000L
                            it.mediaPlayer?.setTime(newTimeMs)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = false
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // SeekEnableRunnable runs 800 ms after the finger lifts. Handler() with no
                    // argument uses the current thread's looper, which here is the main thread
                    // that delivers SeekBar callbacks.
                    Handler().postDelayed(SeekEnableRunnable(this@GalleryDetailFragment), 800)
                }
            },
        )
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) = Unit

    /**
     * Returning false tells the TextureView not to release the SurfaceTexture itself when it is
     * destroyed.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    /**
     * Formats a count of seconds as minutes and seconds, with null giving "00:00". For 125
     * seconds, minute is 2 and second is 5, so the result is "02:05".
     */
    fun formatTime(seconds: Long?): String {
        seconds ?: return "00:00"
        // Minutes are not capped at 59: 3,725 seconds gives 62 and 5, so "62:05".
        val minute = (seconds / TimeUnit.MINUTES.toSeconds(1)).toInt()
        val second = (seconds % 60).toInt()
        return "%02d:%02d".format(minute, second)
    }
}
