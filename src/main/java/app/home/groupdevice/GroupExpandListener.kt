/*
 * Toggles the endpoint switch rows of one sub-device when its expand text is tapped. It keeps the
 * adapter's expandedIds in step with what is shown, so bindSubDevices restores the same state on
 * rebinding.
 */
package app.home.groupdevice

import android.view.View
import app.device.control.invisible2
import app.device.control.visibleInvisible
import app.ui.binding3.DeviceControlBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class GroupExpandListener(
    private val binding: DeviceControlBinding,
    private val adapter: GroupDeviceAdapter,
    private val device: DeviceDataResponse,
) : Function1<View, Unit> {

    /**
     * State is read from the view: groupSwitch1 at View.VISIBLE means expanded, and anything else
     * means collapsed. With endpointCount 0 no row appears, so every tap takes the expand branch.
     */
    override fun invoke(view: View) {
        when {
            binding.groupSwitch1.visibility == View.VISIBLE -> {
                adapter.expandedIds.remove(device.id)
                binding.ivExpand.setRotation(270f)
                binding.groupSwitch1.invisible2()
                binding.groupSwitch2.invisible2()
                binding.groupSwitch3.invisible2()
                binding.groupSwitch4.invisible2()
            }
            else -> {
                adapter.expandedIds.add(device.id)
                binding.ivExpand.setRotation(0f)
                // device is the object captured when bindGroup made this listener. A payload-only
                // rebind does not replace it, so the count and checked states come from that
                // object, and rows above the count stay as they were.
                val count = device.endpointCount()
                if (adapter.expandedIds.contains(device.id) && count >= 1) {
                    binding.groupSwitch1.visibleInvisible()
                    binding.switchOne.setIsChecked(device.isPowerOn(1))
                }
                if (adapter.expandedIds.contains(device.id) && count >= 2) {
                    binding.groupSwitch2.visibleInvisible()
                    binding.switchTwo.setIsChecked(device.isPowerOn(2))
                }
                if (adapter.expandedIds.contains(device.id) && count >= 3) {
                    binding.groupSwitch3.visibleInvisible()
                    binding.switchThree.setIsChecked(device.isPowerOn(3))
                }
                if (adapter.expandedIds.contains(device.id) && count >= 4) {
                    binding.groupSwitch4.visibleInvisible()
                    binding.switchFour.setIsChecked(device.isPowerOn(4))
                }
            }
        }
    }


}
