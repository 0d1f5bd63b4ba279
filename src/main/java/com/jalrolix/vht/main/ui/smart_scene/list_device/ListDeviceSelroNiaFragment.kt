/*
 * Shows the layout list from which a smart-scene step is built, titled as the condition or the
 * action side according to the "type" argument. Layout data comes from the activity-scoped
 * AppDataViewModel and is passed to DeviceListObserver in setupData. The screen's BaseViewModel is
 * the SelroNiaViewModel shared across the manage_scene_navigation graph. observeViewModel sets
 * the title and attaches the lazily built adapter to the recycler view, and initView wires the
 * room chooser and the back button.
 */
package com.jalrolix.vht.main.ui.smart_scene.list_device

import androidx.fragment.app.activityViewModels
import app.ui.binding3.ToolbarRecyclerTextBinding
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.selronia.devicelist.DeviceItemFunctionReference
import app.selronia.devicelist.DeviceListAdapter
import app.selronia.devicelist.DeviceListObserver
import app.home.core.main.ui.selronia.devicelist.DeviceListScrollListener
import app.selronia.devicelist.HiltListDeviceFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListDeviceSelroNiaFragment : HiltListDeviceFragment<ToolbarRecyclerTextBinding, BaseViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks

    /**
     * Scoped to the manage_scene_navigation graph, so every fragment in that graph gets the same
     * instance while the graph stays on the back stack.
     */
    private val selroNiaViewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)
    val appDataViewModel: AppDataViewModel by activityViewModels()

    /**
     * Lazy, so one adapter instance lives as long as the fragment and is reattached whenever the
     * view is recreated.
     */
    val adapter by lazy { DeviceListAdapter(DeviceItemFunctionReference(this)) }
    var filterText = ""

    override fun setupData() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a rebuilt view does
        // not leave an older observer registered.
        appDataViewModel.devices.observe(viewLifecycleOwner, DeviceListObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return selroNiaViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.mTextView.text = "Tất cả"

        // "type" 0 picks the condition side, anything else the action side
        if (requireArguments().getInt("type", 0) == 0) {
            binding.mToolbar.setStringTitle(getString(R.string.if_text))
        } else {
            binding.mToolbar.setStringTitle(getString(R.string.then_text))
        }

        binding.mRecyclerView.apply {
            adapter = this@ListDeviceSelroNiaFragment.adapter
            addOnScrollListener(DeviceListScrollListener(this@ListDeviceSelroNiaFragment))
        }
    }

    override fun initView() {
        binding.mTextView.setOnClickListener(
            app.selronia.devicelist.ChooseRoomClickListener(
                this
            )
        )
        binding.mToolbar.setOnLeftClickListener {
            // Pops only when isThrottled returns false, so a burst of taps cannot pop more than
            // one screen.
            if (!isThrottled()) {
                navigation.popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_device_smart_scene
    }
}
