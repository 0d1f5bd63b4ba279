/*
 * Shows one file of the IPC camera gallery, whose path comes in the "value" argument (as
 * GalleryImageFragment sends it). A video (.mp4 or .3gp) plays with LibVLC on the TextureView once
 * its surface exists, and the app/gallery/base listeners keep the seek bar, time label, progress bar
 * and play button in step with the player; anything else is loaded into the image view with Glide.
 * The toolbar's right button asks before deleting the file; back and close leave the screen.
 */
package com.jalrolix.vht.ipccamera.ui.gallery

import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.view.TextureView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.binding.GalleryDetailBaseBinding
import app.common.hideView
import app.common.showView
import app.common.util.TimeUtils
import app.gallery.base.DeleteConfirmAction
import app.gallery.base.DetailBackClickListener
import app.gallery.base.DetailHomeClickListener
import app.gallery.base.DetailPlayerEventListener
import app.gallery.base.DetailResumeRunnable
import app.gallery.base.DetailStopClickListener
import app.gallery.base.DismissDialogAction
import app.gallery.base.GalleryDetailBaseFragment
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import com.bumptech.glide.Glide
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import java.io.File

@AndroidEntryPoint
class GalleryDetailFragment : GalleryDetailBaseFragment<GalleryDetailBaseBinding, BaseViewModel>(),
    TextureView.SurfaceTextureListener {
    val simpleName = GalleryDetailFragment::class.java.simpleName
    val logTag = simpleName

    val viewModel: GalleryViewModel by viewModels()

    /**
     * Path of the shown file, from the "value" argument; DeleteConfirmAction deletes it.
     */
    var filePath = ""
    var isVideo = false
    /**
     * Set by the player listener on Playing and cleared on Paused and Stopped; time events move the
     * seek bar only while it is true.
     */
    var isPlaying = false
    var isSurfaceAvailable = false
    var libVlc: LibVLC? = null
    var mediaPlayer: MediaPlayer? = null

    override fun getLayoutId(): Int = R.layout.fragment_detail_gallery

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        binding.toolbar.setOnLeftClickListener { DetailBackClickListener(this).onClick(binding.toolbar) }
        binding.closeIcon.setOnClickListener(DetailHomeClickListener(this))
        binding.toolbar.setOnRightClickListener {
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1).showDialog()
            dialog.showOptionsPanel()
            dialog.setTitleText(getString(R.string.confirm_delete))
            dialog.setOnNegativePressed(DismissDialogAction)
            dialog.setOnPositivePressed(DeleteConfirmAction(this))
        }
        binding.btnPlay.setOnClickListener(DetailStopClickListener(this))

        filePath = arguments?.getString("value").orEmpty()
        isVideo = filePath.endsWith(".mp4") || filePath.endsWith(".3gp")
        if (isVideo) {
            binding.thumbIcon.hideView()
            binding.loadingLayout.showView()
            binding.controlsLayout.showView()
            binding.videoView.surfaceTextureListener = this
        } else {
            binding.loadingLayout.hideView()
            binding.controlsLayout.hideView()
            binding.thumbIcon.showView()
            Glide.with(this).load(filePath).into(binding.thumbIcon)
        }
    }

    /**
     * Plays the file from its start on a new LibVLC player drawn on the TextureView; a player
     * already open is released first.
     */
    fun startPlayback() {
        if (!isSurfaceAvailable) return
        binding.btnPlay.hideView()
        binding.progressBar.showView()
        releasePlayer()
        val vlc = LibVLC(requireContext())
        val media = Media(vlc, filePath)
        val player = MediaPlayer(vlc)
        player.setMedia(media)
        media.release()
        player.setEventListener(DetailPlayerEventListener(this))
        player.vlcVout.setVideoView(binding.videoView)
        player.vlcVout.setWindowSize(binding.videoView.width, binding.videoView.height)
        player.vlcVout.attachViews()
        libVlc = vlc
        mediaPlayer = player
        player.play()
    }

    /**
     * Stops what is playing and plays the file again from its start (the caller has moved the seek
     * bar back to zero).
     */
    fun stopPlayback() {
        mediaPlayer?.stop()
        isPlaying = false
        startPlayback()
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun releasePlayer() {
        mediaPlayer?.let {
            it.stop()
            it.vlcVout.detachViews()
            it.release()
        }
        mediaPlayer = null
        libVlc?.release()
        libVlc = null
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.let {
            it.play()
            binding.videoView.post(DetailResumeRunnable(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        isSurfaceAvailable = true
        // The seek bar counts whole seconds of the file's length; an unreadable file gives 0.
        val seconds = try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(File(filePath).absolutePath)
                    val ms = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                    ms / 1000
                } finally {
                    release()
                }
            }
        } catch (e: Exception) {
            0L
        }
        binding.seekBar.max = seconds.toInt()
        binding.titleHint.text = TimeUtils.formatDuration(seconds)
        binding.subtitleText.text = TimeUtils.formatDuration(0)
        startPlayback()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
