/*
 * Ignores the emitted value and rereads both inputs, so the same instance can observe either
 * field; "  " trims to empty and yields false.
 */
package app.addcamera

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

class AddCameraFieldsObserver(
    val mediator: MediatorLiveData<Boolean>,
    val model: AddCameraModel
) : Observer<String?> {
    override fun onChanged(it: String?) {
        mediator.value = model.nameInput.value?.toString().orEmpty().trim().isNotEmpty()
                && model.serialInput.value?.toString().orEmpty().trim().isNotEmpty()
    }
}
