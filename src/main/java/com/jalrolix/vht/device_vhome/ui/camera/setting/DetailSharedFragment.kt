/*
 * Shows the details of one camera share, filled from the ItemSharingCamera passed under the "DATA"
 * argument. The toolbar title and several texts show the device id, manufacturer, model, the
 * shared user's phone and the formatted share time. Three labels are shown or hidden depending on
 * which feature strings the item's list contains. sharedItem is set only in observeViewModel. The
 * toolbar's left button pops back, and the title click asks SettingCameraViewModel to delete the
 * share that sharedItem holds at click time (nothing when none is set).
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.binding2.ToolbarLayoutBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.camera.select.DetailSharedHiltFragment
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.common.hideView
import app.common.showView

@AndroidEntryPoint
class DetailSharedFragment :
    DetailSharedHiltFragment<ToolbarLayoutBinding, BaseViewModel>() {
    @Inject
    lateinit var viewModelFactory: ScreenCallbacks
    var sharedItem: ItemSharingCamera? = null
    val viewModel: SettingCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The shared camera item is passed in the arguments under "DATA"
        if (arguments != null && requireArguments().containsKey("DATA")) {
            sharedItem = requireArguments().getParcelable("DATA")
            // The device id appears twice, as the toolbar title and again in actionText.
            binding.toolbar.setStringTitle(sharedItem?.deviceId)
            binding.footerText.text = sharedItem?.camManufacturer
            binding.detailText.text = sharedItem?.camModel
            binding.actionText.text = sharedItem?.deviceId
            binding.descriptionText.text = sharedItem?.sharedUserPhone
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            // A missing item or date falls back to 0L, the epoch, formatted in the device's time
            // zone.
            val resultDate = Date(sharedItem?.sharedDate ?: 0L)
            binding.helperText.text = sdf.format(resultDate)

            // "== true" is needed because contains on a null item or list yields null. The null
            // case hides the label, the same as false.
            if (sharedItem?.sharedFeatureList?.contains("LIVEVIEW") == true)
                binding.valueText.showView()
            else binding.valueText.hideView()

            if (sharedItem?.sharedFeatureList?.contains("PLAYBACK") == true)
                binding.statusText.showView()
            else binding.statusText.hideView()

            if (sharedItem?.sharedFeatureList?.contains("EVENT") == true)
                binding.hintText.showView()
            else binding.hintText.hideView()
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { findNavController().popBackStack() }
        // Deletes by the item's id, or by an empty id when no item was passed.
        binding.titleText.setOnClickListener { sharedItem?.let { viewModel.deleteCameraSharing(it) } }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_shared
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
