/*
 * Lets the user mark motion-detection zones on a camera snapshot drawn under the zone view
 * motionDetectCv. observeViewModel reads the device id and serial from the arguments, shows the
 * stored snapshot or a default image, sets the zones up at 16:9 and asks the view model for zone
 * info. The select, clear and pin buttons appear in both the portrait and the full-screen layouts
 * and share the zoneSelected flag, which drives both zone icons. The save buttons call the view
 * model, while the back paths either leave landscape through applyOrientationLayout or ask for
 * confirmation before calling cameraNavigation.navigateBack.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno

import app.camera.binding.PelreNoBinding
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.StateCallbacks
import app.dialog.ui.AppLog
import app.pelreno.listeners.BasePelreNoFragment
import app.pelreno.listeners.SetZoneCoroutine
import app.pelreno.listeners.loadZoneInfo
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.loadImage
import com.jalrolix.VTHome.R
import java.io.File
import app.common.addFullscreenFlags
import app.common.clearFullscreenFlags

class PelreNoIPCFragment : BasePelreNoFragment<PelreNoBinding, BaseViewModel>() {
    val logTag = PelreNoIPCFragment::class.simpleName.toString()
    /**
     * Tracked here, not read back from motionDetectCv: both select buttons flip it and every clear
     * path resets it to false, so it matches the view only while all selection changes go through
     * these handlers.
     */
    var zoneSelected = false
    /**
     * Must be assigned by the host before the user confirms a back dialog, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraNavigation: StateCallbacks
    /**
     * Passed to buildGrid height first, then width, giving a 16:9 zone grid.
     */
    private val aspectWidth = 16
    private val aspectHeight = 9

    override fun getLayoutId(): Int {
        return R.layout.fragment_motion_zone_ipc
    }

    override fun setupListeners() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null activity or configuration makes this false, so the confirmation dialog is
                // shown instead.
                val isLandscape = activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

                if (isLandscape) {
                    // Thoát màn hình full và quay về portrait
                    applyOrientationLayout()

                } else {
                    // The dialog is shown first and then filled in; the positive button dismisses
                    // it before navigating back so it does not outlive the screen.
                    val alertDialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
                    alertDialog.showDialog()
                    alertDialog.setTitleRes(R.string.string_content_back)
                    alertDialog.setConfirmText(R.string.string_ok)
                    alertDialog.setCancelText(R.string.string_cancel)
                    alertDialog.showOptionsPanel()
                    alertDialog.setOnNegativePressed {
                        it.dismiss()
                    }
                    alertDialog.setOnPositivePressed {
                        it.dismiss()
                        cameraNavigation.navigateBack()
                    }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)


        binding.formatSelectImage.setOnClickListener {
            if (!zoneSelected) {
                binding.motionDetectCv.setTypeDraw(true)
                zoneSelected = true
            } else {
                binding.motionDetectCv.setTypeDraw(false)
                zoneSelected = false
            }

            updateZoneIcons(zoneSelected)
        }
        binding.fullZoneImage.setOnClickListener {
            if (!zoneSelected) {
                binding.motionDetectCv.setTypeDraw(true)
                zoneSelected = true
            } else {
                binding.motionDetectCv.setTypeDraw(false)
                zoneSelected = false
            }

            updateZoneIcons(zoneSelected)
        }
        // Clears every zone; both icons are reset directly, which gives the same result as
        // updateZoneIcons(false).
        binding.formatAllImage.setOnClickListener {
            binding.motionDetectCv.clearSelection()
            zoneSelected = false
            binding.formatSelectImage.setImageResource(R.drawable.ic_format_zone)
            binding.fullZoneImage.setImageResource(R.drawable.ic_format_zone)
        }
        binding.formatAllFullImage.setOnClickListener {
            binding.motionDetectCv.clearSelection()
            zoneSelected = false
            binding.formatSelectImage.setImageResource(R.drawable.ic_format_zone)
            binding.fullZoneImage.setImageResource(R.drawable.ic_format_zone)
        }
        // Turns touch drawing back to selecting without clearing zones, and resets the selection flag and both
        // icons.
        binding.quickGuide1Image.setOnClickListener {
            binding.motionDetectCv.setTypeDraw(false)
            zoneSelected = false
            binding.formatSelectImage.setImageResource(R.drawable.ic_format_zone)
            binding.fullZoneImage.setImageResource(R.drawable.ic_format_zone)
        }
        binding.exitFullZoneImage.setOnClickListener {
            binding.motionDetectCv.setTypeDraw(false)
            zoneSelected = false
            binding.formatSelectImage.setImageResource(R.drawable.ic_format_zone)
            binding.fullZoneImage.setImageResource(R.drawable.ic_format_zone)
        }

        binding.toolbar.setOnLeftClickListener {
            val alertDialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
            alertDialog.showDialog()
            alertDialog.setTitleRes(R.string.string_content_back)
            alertDialog.setConfirmText(R.string.string_ok)
            alertDialog.setCancelText(R.string.string_cancel)
            alertDialog.showOptionsPanel()
            alertDialog.setOnNegativePressed {
                it.dismiss()
            }
            alertDialog.setOnPositivePressed {
                it.dismiss()
                cameraNavigation.navigateBack()
            }
        }



        // When hasSelectedCell returns true the zones are saved at once; otherwise the user must
        // first confirm the save-all prompt.
        binding.toolbar.setOnRightClickListener {
            if (binding.motionDetectCv.hasSelectedCell()) {
                savePelreNo()
            } else {
                val alertDialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
                alertDialog.showDialog()
                alertDialog.setTitleRes(R.string.string_content_save_all)
                alertDialog.setConfirmText(R.string.string_save)
                alertDialog.setCancelText(R.string.string_cancel)
                alertDialog.showOptionsPanel()
                alertDialog.setOnNegativePressed {
                    it.dismiss()
                }
                alertDialog.setOnPositivePressed {
                    it.dismiss()
                    savePelreNo()
                }
            }
        }


// save and cancel full screen
        binding.saveFullImage.setOnClickListener {
            savePelreNo()
        }
        binding.backFullImage.setOnClickListener {
            binding.motionDetectCv.setTypeDraw(false)
            zoneSelected = false
            binding.formatSelectImage.setImageResource(R.drawable.ic_format_zone)
            binding.fullZoneImage.setImageResource(R.drawable.ic_format_zone)
        }
    }

    /**
     * Scoped to this fragment by viewModels() and handed to the base class through createViewModel.
     */
    val viewModel: PelreNoIPCViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Both stay empty until observeViewModel reads the arguments; they name the snapshot file and
     * key every zone request.
     */
    private var deviceId: String = ""
    var deviceSerial: String = ""

    /**
     * Left empty; argument parsing and loading happen in observeViewModel.
     */
    override fun setupData() {

    }

    override fun observeViewModel() {
        // The width and height read here are only logged; the zone view gets its size through
        // setupZones.
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val heightWm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displaymetrics = DisplayMetrics()
        heightWm.defaultDisplay?.getMetrics(displaymetrics)
        val screenHeight: Int = displaymetrics.heightPixels
        AppLog.logWithTag(logTag, "screenWidth: ${screenWidth} and screenHeight: " + screenHeight)

        // A missing key or a null value leaves the field as an empty string.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("id")) {
                deviceId = bundle.getString("id") ?: ""
            }
            if (bundle.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = bundle.getString("PARAM_DEVICE_SERIAL") ?: ""
            }
        }
        binding.motionDetectCv.buildGrid(activity, emptyList(), aspectHeight, aspectWidth)

        // load image
        val folderPath = requireContext().getExternalFilesDir(null).toString() + "screenshot"
        // The folder is created if absent so that the file path below always has a parent
        // directory.
        var tempFile = File(folderPath)
        if (!tempFile.exists()) {
            tempFile.mkdirs()
        }
        // Example: id "cam1" gives the file cam1.jpeg inside that folder.
        val tempFilename = deviceId + ".jpeg"
        val filePath = File(tempFile, tempFilename).absolutePath

        // decodeFile returns null when the file is missing or cannot be decoded; that case, and
        // any exception caught below, falls back to default_image. ARGB_8888 uses four bytes per
        // pixel.
        var bitmapImage: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            bitmapImage = BitmapFactory.decodeFile(filePath, options)
        } catch	(e: Exception) {
            e.printStackTrace()
        }
        if (bitmapImage == null) {
            binding.cameraImage.loadImage(R.drawable.default_image)
        } else {
            binding.cameraImage.setImageBitmap(bitmapImage)
        }

        // Runs after the arguments are parsed, so loadZoneInfo reads the real serial
        // rather than an empty string.
        lifecycleScope.launchWhenResumed {
            loadZoneInfo()
        }

        // On API 28 and above, lets the window draw into a cutout on the short edges, which
        // matters in the full-screen layout; activity!! throws if the fragment is detached.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            activity!!.window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shared by the toolbar save, its confirmation dialog and the full-screen save button.
     */
    private fun savePelreNo() {
        lifecycleScope.launchWhenResumed {
            SetZoneCoroutine()
        }
    }

    /**
     * Sets both icons, since only one of the two is visible in each layout.
     */
    fun updateZoneIcons(zoneSelected: Boolean) {
        binding.formatSelectImage.setImageResource(
            if (zoneSelected) R.drawable.ic_format_check_zone
            else R.drawable.ic_format_zone
        )
        binding.fullZoneImage.setImageResource(
            if (zoneSelected) R.drawable.ic_format_check_zone
            else R.drawable.ic_format_zone
        )
    }

    /**
     * Reads the current orientation and switches to the other layout: landscape goes back to the
     * portrait controls and requests portrait, while any other orientation hides the portrait
     * controls, shows the full-screen ones and requests reverse landscape. With no activity it
     * returns without changes.
     */
    fun applyOrientationLayout() {
        val configuration = activity?.resources?.configuration ?: return

        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Fullscreen flags are cleared before the toolbar is shown again, and the opposite
            // branch adds them before hiding it.
            this.clearFullscreenFlags()

            binding.toolbar.visibility = View.VISIBLE
            binding.quickGuideLayout.visibility = View.VISIBLE
            binding.quickGuide1Image.visibility = View.VISIBLE
            binding.formatAllImage.visibility = View.VISIBLE
            binding.formatSelectImage.visibility = View.VISIBLE

            binding.exitFullZoneImage.visibility = View.GONE
            binding.formatAllFullImage.visibility = View.GONE
            binding.fullZoneImage.visibility = View.GONE
            binding.backFullImage.visibility = View.GONE
            binding.saveFullImage.visibility = View.GONE

            // The orientation is requested last, after the views are already switched;
            // onConfigurationChanged then rebuilds the zone view for the new size.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            this.addFullscreenFlags()

            binding.toolbar.visibility = View.GONE
            binding.quickGuideLayout.visibility = View.GONE
            binding.quickGuide1Image.visibility = View.GONE
            binding.formatAllImage.visibility = View.GONE
            binding.formatSelectImage.visibility = View.GONE

            binding.exitFullZoneImage.visibility = View.VISIBLE
            binding.formatAllFullImage.visibility = View.VISIBLE
            binding.fullZoneImage.visibility = View.VISIBLE
            binding.backFullImage.visibility = View.VISIBLE
            binding.saveFullImage.visibility = View.VISIBLE

            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
    }

    /**
     * Logs the new orientation and screen size, then calls setupZones again with an empty list at
     * 16:9 so the zone view is laid out for the new dimensions.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val heightWm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displaymetrics = DisplayMetrics()
        heightWm.defaultDisplay?.getMetrics(displaymetrics)
        val screenHeight: Int = displaymetrics.heightPixels

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppLog.logWithTag(logTag, "new landscape")

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppLog.logWithTag(logTag, "new portrait")
        }

        AppLog.logWithTag(logTag, "screenWidth: ${screenWidth} and screenHeight: " + screenHeight)
        binding.motionDetectCv.buildGrid(activity, emptyList(), aspectHeight, aspectWidth)

    }
}
