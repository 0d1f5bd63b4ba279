/*
 * Shows the user's cameras in a RecyclerView and hands the tapped camera to a navigation callback.
 * observeViewModel builds the adapter over the fragment's own cameraList and attaches it to the
 * view. setupListeners attaches LoginObserver and CameraListObserver to the view model's login and
 * camera-list results. onItemClick reads the tapped entry from that same list and wraps it in a
 * Bundle.
 */
package com.jalrolix.vht.device.ui.camera.listCamera

import app.ui.binding.RecyclerBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CameraAdapter
import app.camera.list.BaseListCameraFragment
import app.camera.list.CameraListObserver
import app.camera.list.LoginObserver
import core.smart.home.base.prefs.RxPreferencesImpl
import app.ui.adapter.OnItemClickListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import ui.callback.StateCallback

class ListCameraFragment : BaseListCameraFragment<RecyclerBinding, ListCameraViewModel>(), OnItemClickListener {
    /**
     * Must be assigned before any item is tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceNavigation: StateCallback
    lateinit var cameraAdapter: CameraAdapter
    private lateinit var progressDialog: RxPreferencesImpl
    val viewModel: ListCameraViewModel by viewModels<ListCameraViewModel>()
    override fun createViewModel() = viewModel
    override fun getLayoutId(): Int = R.layout.list_camera_fragment

    override fun setupListeners() {
        viewModel.loginResult.observe(viewLifecycleOwner, LoginObserver(this))
        // This observer is bound to viewLifecycleOwner, so its
        // lifetime matches the login observer's.
        viewModel.cameraListLiveData.observe(viewLifecycleOwner, CameraListObserver(this))
    }

    /**
     * Both the adapter and onItemClick read this one list, so click positions index into it
     * directly.
     */
    val cameraList = mutableListOf<CameraInfo>()
    override fun observeViewModel() {
        progressDialog = RxPreferencesImpl(requireContext())
        val layoutManager = LinearLayoutManager(this.context)
        cameraAdapter = CameraAdapter(cameraList)
        cameraAdapter.callback = this
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = cameraAdapter
    }

    override fun onItemClick(position: Int) {
        // A position outside the list throws IndexOutOfBoundsException.
        val cameraInfo = cameraList.get(position)
        val bundle = Bundle().apply {
            // PelreNoFragment reads the camera back under this same "cameraInfo" key.
            putParcelable("cameraInfo", cameraInfo)
        }
        deviceNavigation.onInitialize(bundle)
    }

    companion object {
        var currentTag = ""
    }
}
