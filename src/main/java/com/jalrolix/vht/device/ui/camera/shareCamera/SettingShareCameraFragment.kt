/*
 * Builds the camera-sharing access settings screen from fragment_setting_share_camera and gives
 * the base class a ViewModel scoped to this fragment. initView attaches a listener to every row
 * and to the all-access check box, and each listener is given this fragment. The toolbar's left
 * button goes back through the injected CameraNavigation.
 */
package com.jalrolix.vht.device.ui.camera.shareCamera

import androidx.fragment.app.viewModels
import app.camera.settings.listener.CheckAllBoxesListener
import app.camera.settings.listener.DefaultPermissionClickListener
import app.camera.settings.listener.HiltSettingShareCameraFragment
import app.camera.settings.listener.ToggleCheckBoxUListener
import app.camera.settings.listener.ToggleCheckBoxVListener
import app.camera.settings.listener.ToggleCheckBoxWListener
import app.camera.settings.listener.ToggleCheckBoxXListener
import app.camera.settings.listener.ToggleCheckBoxYListener
import app.ui.navigation.CameraNavigation
import app.ui.binding.ChooseAccessBinding
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingShareCameraFragment : HiltSettingShareCameraFragment<ChooseAccessBinding, ShareCameraViewModel>() {
	/**
	 * The viewModels delegate creates this lazily on first access and scopes it to this fragment,
	 * so it survives configuration changes. createViewModel hands the base class this same
	 * instance.
	 */
	private val viewModel by viewModels<ShareCameraViewModel>()

	@Inject
	lateinit var deviceNavigation: CameraNavigation

	override fun getLayoutId(): Int =
		R.layout.fragment_setting_share_camera

	override fun createViewModel() = viewModel

	override fun initView() {
		binding.toolbar.setOnLeftClickListener { deviceNavigation.navigateUp() }
		binding.viewLiveCamera.setOnClickListener(DefaultPermissionClickListener(this))
		binding.rlReplay.setOnClickListener(ToggleCheckBoxXListener(this))
		binding.rlWarning.setOnClickListener(ToggleCheckBoxYListener(this))
		binding.rlLiveChat.setOnClickListener(ToggleCheckBoxWListener(this))
		binding.rlControlPTZ.setOnClickListener(ToggleCheckBoxVListener(this))
		binding.rlAllAccess.setOnClickListener(ToggleCheckBoxUListener(this))
		// The rows react to clicks, but the check box reacts to changes in its checked state. A
		// programmatic setChecked call therefore also triggers CheckAllBoxesListener.
		binding.cbAllAccess.setOnCheckedChangeListener(CheckAllBoxesListener(this))
	}

	companion object {
		/**
		 * This is a compile-time constant that other code reads as
		 * SettingShareCameraFragment.DEFAULT_MODE without an instance.
		 */
		const val DEFAULT_MODE = 0
	}
}
