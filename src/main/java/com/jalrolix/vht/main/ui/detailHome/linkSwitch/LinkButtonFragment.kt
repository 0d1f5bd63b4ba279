/*
 * Shows a list of devices. The fragment gives its base class its own ViewModel and layout, then
 * attaches one lazily built adapter to deviceList. It observes the activity-scoped device list
 * through an observer that holds this fragment. The toolbar's back button goes back through
 * mainNavigation.
 */
package com.jalrolix.vht.main.ui.detailHome.linkSwitch

import app.ui.binding3.DeviceListBaseBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.detail.linkbutton.DeviceListAdapter
import app.detail.linkbutton.DeviceListObserver
import app.detail.linkbutton.LinkButtonFunction
import app.detail.linkbutton.LinkButtonHiltBase
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkButtonFragment: LinkButtonHiltBase<DeviceListBaseBinding, BaseViewModel>() {

  private  val linkButtonViewModel: LinkButtonViewModel by viewModels ()

  /**
   * Shared with the activity, so the device list outlives this fragment.
   */
  val appDataViewModel: AppDataViewModel by activityViewModels()
  /**
   * Must be assigned before the back button is tapped, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mainNavigation:ScreenCallbacks
  /**
   * Created on first access only, so every observeViewModel call attaches the same adapter.
   */
  val adapterLazy by lazy { DeviceListAdapter(LinkButtonFunction(this)) }



  override fun createViewModel(): BaseViewModel {
    return linkButtonViewModel
  }

  override fun getLayoutId(): Int {
      return R.layout.fragment_link_button
  }
  override fun observeViewModel() {
    super.observeViewModel()
    binding.rvDevice.adapter = adapterLazy
  }

  override fun initView() {
    binding.toolBar.setOnLeftClickListener {
      mainNavigation.goBack()
    }
  }
  override fun setupData() {
  // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
  appDataViewModel.devices.observe(viewLifecycleOwner,DeviceListObserver(this))
  }

}
