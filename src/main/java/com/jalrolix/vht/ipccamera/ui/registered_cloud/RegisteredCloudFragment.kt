/*
 * Shows the clouds registered for one camera, picked by the serial in the fragment arguments.
 * observeViewModel attaches the adapter, starts NtpTimeSyncTask on the IO dispatcher within the
 * fragment's lifecycle, then asks the view model to check cloud data for that serial. setupData
 * hands registered-list updates to CloudListObserver. navigation is lateinit and must be assigned
 * before the toolbar's left button is tapped.
 */
package com.jalrolix.vht.ipccamera.ui.registered_cloud

import app.camera.binding.ListBindingBase
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.navigation.CameraNavigation
import app.ui.cloud.CloudConfirmClickListener
import app.ui.cloud.CloudListObserver
import app.ui.cloud.CloudRegisteredAdapter
import app.ui.cloud.CloudSelectClickListener
import app.ui.cloud.NtpTimeSyncTask
import app.ui.cloud.RegisteredCloudFragmentBase
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class RegisteredCloudFragment : RegisteredCloudFragmentBase<ListBindingBase, BaseViewModel>() {
    lateinit var navigation: CameraNavigation

    val adapter by lazy {
        CloudRegisteredAdapter()
    }

    private val cloudViewModel: RegisteredCloudViewModel by viewModels()
    /**
     * Epoch milliseconds, taken once when the fragment instance is constructed.
     */
    var createdAtMillis = Date().time

    /**
     * Read fresh on each access; requireArguments throws when no bundle was set, and a missing key
     * yields an empty serial that is still sent.
     */
    val deviceSerial: String
        get() = requireArguments().getString("PARAM_DEVICE_SERIAL") ?: ""

    override fun setupData() {
        cloudViewModel.registeredClouds.observe(
            viewLifecycleOwner, CloudListObserver(this)
        )
    }

    override fun createViewModel(): BaseViewModel = cloudViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Background work bound to this fragment's lifecycle
        lifecycleScope.launch(Dispatchers.IO, block = NtpTimeSyncTask(this))
        binding!!.recyclerView.adapter = adapter
        cloudViewModel.checkCloudRequestData(
            CheckCloudRequest(deviceSerial)
        )
    }

    override fun initView() {
        binding!!.toolbar.setOnLeftClickListener {
            navigation.navigateBack()
        }
        // Both listeners get this fragment.
        binding!!.titleView.setOnClickListener(CloudConfirmClickListener(this))
        binding!!.emptyMessageView.setOnClickListener(CloudSelectClickListener(this))
    }

    override fun getLayoutId() = R.layout.fragment_registered_cloud

    companion object {
        const val DEFAULT_INT = 0
    }

}
