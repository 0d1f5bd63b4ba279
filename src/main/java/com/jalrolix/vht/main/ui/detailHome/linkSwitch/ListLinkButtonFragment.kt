/*
 * Shows the link switches of one device. A lazily built LinkSwitchAdapter is attached to rvList.
 * Two observers, each given this fragment, watch the activity-scoped device list and this
 * fragment's UiState events. The toolbar's back button uses mainNavigation, and btnAction is
 * handled by a NavigateClickListener that holds this fragment.
 */
package com.jalrolix.vht.main.ui.detailHome.linkSwitch

import app.ui.binding3.TabbedListBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.detail.linkbutton.DeleteItemRef
import app.detail.linkbutton.DevicesObserver
import app.detail.linkbutton.LinkButtonEventObserver
import app.detail.linkbutton.LinkSwitchAdapter
import app.detail.linkbutton.ListLinkButtonHiltBase
import app.detail.linkbutton.NavigateClickListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListLinkButtonFragment:ListLinkButtonHiltBase<TabbedListBinding, BaseViewModel>(){

  val linkButtonViewModel:LinkButtonViewModel by viewModels()
  val appDataViewModel: AppDataViewModel by activityViewModels()
  /**
   * Must be assigned before the back button is tapped, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mainNavigation:ScreenCallbacks
  /**
   * Read again on every access. requireArguments throws if the fragment has no arguments, and a
   * missing "deviceid" key gives an empty string.
   */
  val deviceId: String get() = requireArguments().getString("deviceid", "")

  val adapter by lazy {
    LinkSwitchAdapter(DeleteItemRef(receiver = this))
  }
  override fun setupData() {
    appDataViewModel.devices.observe(viewLifecycleOwner, DevicesObserver(this))
    linkButtonViewModel.stateLiveData.observe(viewLifecycleOwner , LinkButtonEventObserver(this))
  }
  override fun createViewModel(): BaseViewModel {
    return linkButtonViewModel
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_list_link_button
  }

  override fun observeViewModel() {
    super.observeViewModel()
    binding.rvList.adapter = adapter
  }

  override fun initView() {
    binding.toolbar.setOnLeftClickListener {
      mainNavigation.goBack()
    }
    binding.btnAction.setOnClickListener(NavigateClickListener(this))
  }

  override fun onDestroyView() {
    // Runs before super.onDestroyView while viewLifecycleOwner is still available, so the state
    // observers are removed before the view goes away.
    linkButtonViewModel.stateLiveData.removeObservers(viewLifecycleOwner)
    super.onDestroyView()
  }
}
