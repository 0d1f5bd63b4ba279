/*
 * Shows the add-device menu: a toolbar and a list of four options built once, lazily, with an
 * adapter that receives a handler made from this fragment. observeViewModel attaches the adapter,
 * gives it the items and redraws the whole list. initView wires the toolbar's left button to go
 * back. The view model comes from the fragment's viewModels delegate and is handed to the base
 * class as a plain BaseViewModel.
 */
package com.jalrolix.vht.main.ui.addDevice


import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.binding3.BaseToolbarRecyclerBinding
import app.navigation.ScreenCallbacks
import app.adddevice.AddDeviceAdapter
import app.adddevice.AddDeviceBaseFragment
import app.adddevice.AddDeviceItemHandler
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.AddDeviceItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddDeviceFragment : AddDeviceBaseFragment<BaseToolbarRecyclerBinding, BaseViewModel>() {
    companion object {
        const val REQUEST_FLAG = 0
    }

    private val layoutId: Int = R.layout.fragment_add_device

    override fun createViewModel(): BaseViewModel {
        // Returns the AddDeviceViewModel from the viewModels delegate, which is scoped to this
        // fragment and created on first access.
        return mViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The first access to mAdapter builds it with requireContext(), so this must run while the
        // fragment is attached.
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.items = mItems
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        binding.mToolbar.setOnLeftClickListener {
            if (isThrottled()) return@setOnLeftClickListener
            appNavigation.onBack()
        }
    }

    override fun getLayoutId() = layoutId

    private val mViewModel by viewModels<AddDeviceViewModel>()

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    private val mItems by lazy {
        // The first argument takes 0, 1, 3 and 5, so from the third entry on it differs from the
        // list position (3 at position 2, 5 at position 3).
        listOf(
            AddDeviceItem(
                0,
                R.drawable.ic_add_quickly,
                R.string.add_device,
                R.string.content_add_quickly
            ),
            AddDeviceItem(
                1,
                R.drawable.ic_barcode_scanner,
                R.string.scan_qr,
                R.string.content_scan_qr
            ),
            AddDeviceItem(
                3,
                R.drawable.ic_compatible_connect,
                R.string.ont_connection,
                R.string.content_ont_connection
            ),
            AddDeviceItem(
                5,
                R.drawable.ic_add_quickly,
                R.string.add_device_tuya,
                R.string.content_tuya_connection
            ),
        )
    }

    private val mAdapter by lazy { AddDeviceAdapter(requireContext(), AddDeviceItemHandler(this)) }
}
