/*
 * Lists the cloud packages for the device whose serial arrives in the fragment's arguments, and
 * lets the user sort them and pick one to order. Setup starts the package load in the view model's
 * scope and observes its package list and events through separate observer classes. The sort
 * methods reorder one of two package lists in place and hand it to the adapter. Choosing a package
 * builds a bundle for navigation, which must be assigned before any click reaches it.
 */
package com.jalrolix.vht.ipccamera.ui.list_cloud_package

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.common.StateCallbacks
import app.camera.binding.DeviceTypeBindingBase
import app.dordenex.DordeNexBaseFragment
import app.dordenex.DordeNexAdapter
import app.dordenex.DordeNexListObserver
import app.dordenex.PackageBackClickListener
import app.dordenex.PackageCloseClickListener
import app.dordenex.loadPackages
import app.dordenex.PackageRefreshClickListener
import app.dordenex.PackageRegisterClickListener
import app.dordenex.PackageRetryClickListener
import app.dordenex.ViewModelStateObserver
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.camera_cloud.DordeNex
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListDordeNexFragment : DordeNexBaseFragment<DeviceTypeBindingBase, BaseViewModel>() {

    companion object {
        const val DEFAULT_SORT = 0
    }

    val viewModel: ListDordeNexViewModel by viewModels()
    val adapter by lazy { DordeNexAdapter() }
    /**
     * Sorted in place by showAscending and then submitted to the adapter, so the adapter receives
     * this same list object.
     */
    var packagesAsc = mutableListOf<DordeNex>()
    var packagesDesc = mutableListOf<DordeNex>()
    /**
     * Must be assigned before the toolbar back click or navigateToOrder runs, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: StateCallbacks

    override fun getLayoutId() = R.layout.fragment_list_cloud_package

    val cloudRegisteredList: List<CloudRegistered>
        // A missing key yields null, which becomes an empty list; otherwise the parcelled list is
        // copied into a read-only list.
        get() = requireArguments().getParcelableArrayList<CloudRegistered>("PARAM_LIST_CLOUD")?.toList() ?: emptyList()

    override fun setupData() {
        viewModel.packages.observe(viewLifecycleOwner, DordeNexListObserver(this))
        viewModel.events.observe(viewLifecycleOwner, ViewModelStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        binding.tvDeviceName.text = requireArguments().getString("PARAM_DEVICE_SERIAL").orEmpty()
        binding.rvDordeNex.adapter = this.adapter
        // Runs the load on the IO dispatcher in viewModelScope, so it is cancelled when the view
        // model is cleared, not when the view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadPackages(viewModel) }
        // Starting with btnTypeVideo active blocks showDescending and lets showAscending act on
        // the first tap.
        binding.btnTypeVideo.isActivated = true
    }

    fun navigateToOrder(selectedCloudPkg: DordeNex) {
        val bundle = Bundle().apply {
            // Forwards the serial under the same key, so a missing serial becomes an empty string
            // here too.
            putString("PARAM_DEVICE_SERIAL", this@ListDordeNexFragment.requireArguments().getString("PARAM_DEVICE_SERIAL").orEmpty())
            putString("package_id", selectedCloudPkg.id)
            putInt("price", selectedCloudPkg.servicePrice)
        }
        navigation.openPackageOrder(bundle)
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { navigation.let { it.navigateBack() } }
        binding.run {
            btnTypeVideo.setOnClickListener(PackageRefreshClickListener(this@ListDordeNexFragment))
            typeVideoTv.setOnClickListener(PackageRetryClickListener(this@ListDordeNexFragment))
            btnTypeEvent.setOnClickListener(PackageCloseClickListener(this@ListDordeNexFragment))
            typeEventTv.setOnClickListener(PackageBackClickListener(this@ListDordeNexFragment))
            btnNext.setOnClickListener(PackageRegisterClickListener(this@ListDordeNexFragment))
        }
    }

    fun showAscending() {
        if (isThrottled()) return
        // Acts only while btnTypeEvent is inactive; setSortSelected(false) activates it, so
        // repeated taps do nothing.
        if (!binding.btnTypeEvent.isActivated) {
            setSortSelected(false)
            if (packagesAsc.size > 1) {
                packagesAsc.sortWith(ServicePeriodComparator())
            }
            adapter.submitList(packagesAsc)
            // Clears the selection so it does not point at a row that moved during sorting.
            adapter.selectedPosition = NO_POSITION
        }
    }

    fun showDescending() {
        if (isThrottled()) return
        if (!binding.btnTypeVideo.isActivated) {
            setSortSelected(true)
            if (packagesDesc.size > 1) {
                packagesDesc.sortWith(ServicePeriodSecondComparator())
            }
            adapter.submitList(packagesDesc)
            adapter.selectedPosition = NO_POSITION
        }
    }

    // Activates exactly one of the two type buttons.
    fun setSortSelected(isDescending: Boolean) {
        binding.btnTypeVideo.isActivated = isDescending
        binding.btnTypeEvent.isActivated = !isDescending
    }
}
