/*
 * Shows each group of devices as one list row, with one set of sub-device controls per device held
 * inside a custom layout. bindGroup inflates a binding per device, adds it to the layout's
 * childBindings in device order and then calls bindSubDevices. bindSubDevices sets online state,
 * switch and expand visibility and checked states by index. Any change is reported with an empty
 * Bundle payload, which runs bindSubDevices alone on the existing child views. expandedIds is
 * shared with GroupExpandListener, so expansion survives rebinding, and switch changes go to the
 * constructor callbacks.
 */
package app.home.groupdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.util.setSafeOnClickListener
import app.device.control.goneHidden
import app.device.control.invisible2
import app.device.control.visibleInvisible
import app.ui.binding3.CustomLayoutBinding
import app.ui.binding3.DeviceControlBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.GroupDevice
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class GroupDeviceAdapter(
    val onToggleDevice: (DeviceDataResponse, Boolean) -> Unit,
    val onToggleSwitch: (DeviceDataResponse, Int, Boolean) -> Unit,
    val onSelectDevice: (DeviceDataResponse) -> Unit
) : ListAdapter<Any, GroupDeviceAdapter.GroupViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        // Groups are never reported as the same item.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both casts throw unless the item is a GroupDevice, so every submitted item must be a
            // group.
            val oldItem = oldItem as GroupDevice
            val newItem = newItem as GroupDevice
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldItem = oldItem as GroupDevice
            val newItem = newItem as GroupDevice
            return oldItem.devices.joinToString(transform = DeviceIdMapper) ==
                    newItem.devices.joinToString(transform = DeviceIdGetter)
        }

        /**
         * Every change carries an empty Bundle, which onBindViewHolder takes as the signal to
         * refresh only sub-device state.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any = Bundle()
    }
) {

    // Ids of devices whose endpoint rows are shown. GroupExpandListener adds and removes ids, and
    // bindSubDevices reads them so a rebind restores the rows. The set is keyed by device id
    // across all groups and is not cleared when the list changes.
    val expandedIds = mutableSetOf<String>()

    override fun onBindViewHolder(
        holder: GroupViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A Bundle payload only refreshes the state of the existing sub-device views.
        if (payloads.firstOrNull() is Bundle) {
            bindSubDevices(holder, position)
        } else {
            bindGroup(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupViewHolder = GroupViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_group_device_home,
            parent,
            false
        )
    )

    // childBindings[index] is paired with group.devices[index], so the group must have at least as
    // many devices as child bindings, in the order bindGroup added them.
    private fun bindSubDevices(holder: GroupViewHolder, position: Int) {
        val group = currentList[position] as GroupDevice
        val groupBinding = holder.binding

        groupBinding.customLayout.childBindings.forEachIndexed { index, any ->
            val dic = any as DeviceControlBinding
            val item = group.devices[index]
            dic.ivIconTwo.isActivated = item.isOnline()
            // An offline device shows only the offline text and marker, with every switch and
            // expand control hidden whatever its expanded state.
            if (item.isOnline() == false) {
                dic.tvDescription.visibleInvisible()
                dic.tvDescription.text = groupBinding.root.context.getString(R.string.offline)
                dic.ivOffline.visibleInvisible()
                dic.tvExpand.invisible2()
                dic.ivExpand.invisible2()
                dic.switchAll.invisible2()
                dic.groupSwitch1.invisible2()
                dic.groupSwitch2.invisible2()
                dic.groupSwitch3.invisible2()
                dic.groupSwitch4.invisible2()
            } else {
                dic.ivOffline.invisible2()

                // Devices with a switch hide the description, while the others show statusLabel
                // and hide all switches.
                if (item.shouldShowSwitch() == true) {
                    dic.switchAll.visibleInvisible()
                    // Expand controls need more than one endpoint: a count of 3 shows them, and a
                    // count of 1 leaves only the master switch.
                    if (item.endpointCount() > 1 && item.shouldShowSwitch() == true) {
                        dic.tvExpand.visibleInvisible()
                        dic.ivExpand.visibleInvisible()
                    } else {
                        dic.tvExpand.invisible2()
                        dic.ivExpand.invisible2()
                    }
                    dic.tvDescription.goneHidden()
                } else {
                    dic.tvExpand.invisible2()
                    dic.ivExpand.invisible2()
                    dic.tvDescription.visibleInvisible()
                    dic.tvDescription.text = item.statusLabel(groupBinding.root.context)
                    dic.switchAll.invisible2()
                    dic.groupSwitch1.invisible2()
                    dic.groupSwitch2.invisible2()
                    dic.groupSwitch3.invisible2()
                    dic.groupSwitch4.invisible2()
                }

                // Rotation 0 marks expanded and 270 collapsed, matching GroupExpandListener. Rows
                // are shown up to the count, so 2 shows rows 1 and 2, and any count above 4 still
                // shows four rows.
                if (expandedIds.contains(item.id)) {
                    val count = item.endpointCount()
                    dic.ivExpand.setRotation(0f)
                    if (count >= 1) dic.groupSwitch1.visibleInvisible()
                    if (count >= 2) dic.groupSwitch2.visibleInvisible()
                    if (count >= 3) dic.groupSwitch3.visibleInvisible()
                    if (count >= 4) dic.groupSwitch4.visibleInvisible()
                } else {
                    dic.ivExpand.setRotation(270f)
                }
            }

            dic.root.setOnClickListener(SubItemClickListener(this, item))

            // The master switch and endpoints 1 to 4 take their checked state from the current
            // device.
            dic.switchAll.setIsChecked(group.devices[index].hasPowerOn())
            dic.switchOne.setIsChecked(group.devices[index].isPowerOn(1))
            dic.switchTwo.setIsChecked(group.devices[index].isPowerOn(2))
            dic.switchThree.setIsChecked(group.devices[index].isPowerOn(3))
            dic.switchFour.setIsChecked(group.devices[index].isPowerOn(4))

            // The master switch passes 1500 and the endpoint switches pass 300 to the delayed
            // listener. Each lambda captures this bind's group and index, so it reports the device
            // as it was when this bind ran.
            dic.switchAll.setOnDelayedCheckedChangeListener(1500) { isChecked ->
                onToggleDevice(group.devices[index], isChecked)
            }
            dic.switchOne.setOnDelayedCheckedChangeListener(300) { isChecked ->
                onToggleSwitch(group.devices[index], 1, isChecked)
            }
            dic.switchTwo.setOnDelayedCheckedChangeListener(300) { isChecked ->
                onToggleSwitch(group.devices[index], 2, isChecked)
            }
            dic.switchThree.setOnDelayedCheckedChangeListener(300) { isChecked ->
                onToggleSwitch(group.devices[index], 3, isChecked)
            }
            dic.switchFour.setOnDelayedCheckedChangeListener(300) { isChecked ->
                onToggleSwitch(group.devices[index], 4, isChecked)
            }
        }
    }

    // Rebuilds the row: sets the name and count (3 devices formats count_device with 3), drops the
    // old child views and inflates one binding per device. Each binding is added to childBindings
    // before bindSubDevices indexes them.
    private fun bindGroup(holder: GroupViewHolder, position: Int) {
        val group = currentList[position] as GroupDevice
        val context = holder.binding.root.context
        val groupBinding = holder.binding

        groupBinding.textFirst.text = group.name
        groupBinding.textSecond.text = context.getString(
            R.string.count_device,
            group.devices.size
        )

        groupBinding.customLayout.removeAllViews()
        group.devices.forEach { device ->
            val dic = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_sub_device_home,
                null,
                false
            ) as DeviceControlBinding
            // The listener is tied to this binding, this adapter and this device object.
            dic.tvExpand.setSafeOnClickListener(callback = GroupExpandListener(dic, this, device))
            dic.tvTwo.text = device.name
            dic.ivIconTwo.setImageResource(device.icon)
            groupBinding.customLayout.childBindings.add(dic)
            groupBinding.customLayout.addView(dic.root)
        }
        bindSubDevices(holder, position)
    }

    // A bind without payloads always rebuilds the whole row.
    override fun onBindViewHolder(
        holder: GroupViewHolder,
        position: Int
    ) {
        bindGroup(holder, position)
    }

    class GroupViewHolder(
        val binding: CustomLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
