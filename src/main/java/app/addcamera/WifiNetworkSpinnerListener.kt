/*
 * Copies the text of the spinnerType selection into addCameraModel.modelName each time the user
 * picks an item.
 */
package app.addcamera

import android.view.View
import android.widget.AdapterView
import app.camera.binding.AddCameraFormBinding
import com.jalrolix.vht.ipccamera.ui.addcamera.InformationCameraAddFragment

/**
 * Stores the selected spinner item in the add-camera model
 */
class WifiNetworkSpinnerListener(private val fragment: InformationCameraAddFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Reads selectedItem from the binding instead of using position. binding!! throws if the
        // view has been destroyed.
        fragment.addCameraModel.modelName.setValue((fragment.binding!! as AddCameraFormBinding).spinnerType.selectedItem.toString())
    }

    /**
     * Losing the selection leaves the stored model name unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
