/*
 * Answers a camera-cloud login on ListCameraFragment: the list is read again, since it is fetched
 * with the cloud token that the login renews.
 */
package app.camera.list

import androidx.lifecycle.Observer
import com.jalrolix.vht.core.model.camera.Login
import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment

class LoginObserver(private val fragment: ListCameraFragment) : Observer<Login> {
    override fun onChanged(value: Login) {
        fragment.viewModel.loadCameraList(fragment.viewModel.ioScope)
    }
}
