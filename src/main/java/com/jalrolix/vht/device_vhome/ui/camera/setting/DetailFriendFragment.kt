/*
 * Shows the details of one camera share from the friend's side. The ItemSharingCamera passed under
 * the "DATA" argument fills the phone text, a formatted share time and three checkboxes, one for
 * each shared feature. sharedItem stays null until observeViewModel reads the arguments. The click
 * handlers set up in initView use whatever sharedItem holds when they fire: the save button sends
 * the ticked features as the share's permissions and the playback text asks SettingCameraViewModel
 * to delete that share.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.binding2.EventDetailBaseBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.camera.select.DetailFriendClickListener
import app.camera.select.DetailFriendHiltFragment
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class DetailFriendFragment :
    DetailFriendHiltFragment<EventDetailBaseBinding, BaseViewModel>() {
    @Inject
    lateinit var viewModelFactory: ScreenCallbacks
    var sharedItem: ItemSharingCamera? = null
    /**
     * Scoped to this fragment by viewModels(), and also given to the base class through
     * createViewModel.
     */
    val viewModel: SettingCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The shared camera item is passed in the arguments under "DATA"
        if (arguments != null && requireArguments().containsKey("DATA")) {
            sharedItem = requireArguments().getParcelable("DATA")
            binding.liveviewText!!.text = sharedItem?.sharedUserPhone ?: ""
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            // A missing item or date falls back to 0L, the epoch, which is then shown in the
            // device's time zone.
            val resultDate = Date(sharedItem?.sharedDate ?: 0L)
            binding.eventText!!.text = getString(R.string.time_share, sdf.format(resultDate))
            // Each box is checked only when the feature list holds that exact string, so a null
            // item or list leaves it unchecked.
            binding.checkBoxLive!!.isChecked =
                sharedItem?.sharedFeatureList?.contains("LIVEVIEW") ?: false
            binding.checkBoxPlayback!!.isChecked =
                sharedItem?.sharedFeatureList?.contains("PLAYBACK") ?: false
            binding.checkBoxEvent!!.isChecked =
                sharedItem?.sharedFeatureList?.contains("EVENT") ?: false
        }
    }

    override fun initView() {
        binding.imageIcon!!.setOnClickListener { findNavController().popBackStack() }
        // The save button (btnContinue) sends the ticked features as the share's new permissions.
        binding.titleText!!.setOnClickListener(DetailFriendClickListener(this))
        binding.subtitleText!!.setOnClickListener { ViewController.showAlertSetting(requireActivity()) }
        binding.playbackText!!.setOnClickListener { sharedItem?.let { viewModel.deleteCameraSharing(it) } }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_friend
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
