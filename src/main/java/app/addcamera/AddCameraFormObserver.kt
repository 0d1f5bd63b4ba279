/*
 * Recomputes the Boolean mediator each time an observed String source emits: true only when both
 * the name and serial inputs are non-blank after trimming.
 */
package app.addcamera

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

class AddCameraFormObserver(
    val mediator: MediatorLiveData<Boolean>,
    val model: AddCameraModel
) : Observer<String?> {
    override fun onChanged(it: String?) {
        mediator.value = model.nameInput.value?.toString().orEmpty().trim().isNotEmpty() &&
                model.serialInput.value?.toString().orEmpty().trim().isNotEmpty()
    }
}
