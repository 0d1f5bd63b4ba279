/*
 * Shows three protocol choices for adding a sub-device and passes the chosen one to a
 * ProtocolSelectedCallback built on this fragment. observeViewModel reads the parent device from
 * the arguments, then binds and fills the list, while initView only wires the toolbar's back
 * button.
 */
package com.jalrolix.vht.main.ui.addSensor.protocol

import app.ui.binding3.RecyclerToolbarListBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewModel
import app.organization.adapter.ConditionAdapter
import app.navigation.ScreenCallbacks
import app.addsensor.protocol.AddSubDeviceFragmentBase
import app.addsensor.protocol.ProtocolSelectedCallback
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.scene.ChooseCondition
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel

class ListAddSubDeviceFragment : AddSubDeviceFragmentBase<RecyclerToolbarListBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Must be assigned before the toolbar's left button is pressed, or the lateinit access throws.
     */
    lateinit var mainNavigation: ScreenCallbacks
    lateinit var deviceItem: DeviceDataResponse
    override fun getLayoutId(): Int =
        R.layout.fragment_list_add_sub_device
    private val viewModel: AddSensorViewModel by viewModels()
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // requireArguments throws when no arguments were set, and the cast fails if DEVICE_ITEM is
        // absent or of another type.
        deviceItem = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Each entry holds an icon, title, example text and protocol tag; the first and third
        // share the zigbee tag.
        val conditions = listOf(
            ChooseCondition(R.drawable.ic_group_switch_activated, R.string.add_zigbee, R.string.example_add_zigbee,"zigbee"),
            ChooseCondition(R.drawable.ic_group_lamp_activated, R.string.add_led, R.string.example_add_led,"ble"),
            ChooseCondition(R.drawable.ic_group_socket_activated, R.string.add_tuya, R.string.example_add_tuya,"zigbee")
        )
        // Replace the adapter's items and refresh the list
        adapter.items.clear()
        adapter.items.addAll(conditions)
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            mainNavigation.navigateUp()
        }
    }

    /**
     * Lazy, so requireContext runs only on first use in observeViewModel, when the fragment
     * already has a context.
     */
    private val adapter: ConditionAdapter by lazy {
        ConditionAdapter(requireContext(), ProtocolSelectedCallback(this))
    }

}
