/*
 * Hands each new button list to the fragment's adapter, which copies it and rebinds every row.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

/**
 * Observer for button list updates.
 */
class ButtonListObserver(private val fragment: AirConditionControlFragment) :
    Observer<ArrayList<ButtonDataItem>> {
    override fun onChanged(buttons: ArrayList<ButtonDataItem>) {
        fragment.adapter.setItems(buttons)
    }
}
