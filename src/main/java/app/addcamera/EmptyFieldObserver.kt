/*
 * Sets the mediator from the password input alone: any non-empty text counts as filled, and
 * because nothing is trimmed, a single space passes.
 */
package app.addcamera

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

class EmptyFieldObserver(
    val mediator: MediatorLiveData<Boolean>,
    val model: AddCameraModel
) : Observer<String?> {
    override fun onChanged(it: String?) {
        mediator.value = (model.passwordInput.value?.toString () ?: "") != ""
    }
}
