/*
 * Shows a selectable list of cameras. It casts the binding to ListBaseBinding, fills its recycler
 * view with a CameraSelectAdapter, runs a LoadCameraCoroutine in the view model's scope, and
 * observes cameraLiveData with a CameraListObserver bound to this fragment. The title text acts as
 * the confirm control, and the toolbar's left button pops the back stack.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding2.ListBaseBinding
import app.camera.select.CameraListObserver
import app.camera.select.CameraSelectAdapter
import app.camera.select.ChooseDeviceHiltFragment
import app.camera.select.ConfirmSelectClickListener
import app.camera.select.LoadCameraCoroutine
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChosseDeviceFragment : ChooseDeviceHiltFragment<ListBaseBinding, BaseViewModel>() {
    @Inject
    lateinit var screenCallbacks: ScreenCallbacks

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is cleared
     * only when the fragment is finally destroyed.
     */
    private val viewModel: SettingCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Built on first access and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter instance.
     */
    val adapter: CameraSelectAdapter by lazy {
        CameraSelectAdapter()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.recyclerView!!.adapter = adapter
        // Runs in viewModelScope rather than the view's lifecycle, so the load carries on across
        // view recreation and is cancelled only when the view model is cleared. Each call of
        // observeViewModel starts another run.
        getSettingViewModel().viewModelScope.launch(block = LoadCameraCoroutine(getSettingViewModel()))
        getSettingViewModel().cameraLiveData.observe(viewLifecycleOwner, CameraListObserver(this))
    }

    override fun initView() {
        binding.toolBar!!.setOnLeftClickListener {
            findNavController().popBackStack()
        }
        binding.titleText!!.setOnClickListener(ConfirmSelectClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_device
    }

    /**
     * Exposes the private view model outside the class. observeViewModel also reads it through
     * this accessor.
     */
    fun getSettingViewModel(): SettingCameraViewModel {
        return viewModel
    }
}
