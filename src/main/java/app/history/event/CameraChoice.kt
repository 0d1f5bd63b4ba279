/*
 * One row of the history camera picker: a camera and whether it is selected. The row with camera
 * id "-1" stands for all cameras.
 */
package app.history.event

import com.jalrolix.vht.main.model.home.DeviceDataResponse

class CameraChoice(val camera: DeviceDataResponse, isChecked: Boolean) {
    var selected: Boolean = isChecked
}
