/*
 * Checks the home name and submits an add-home request built from that name and the shared
 * address. The request runs in the add-home ViewModel's coroutine scope, and this listener neither
 * waits for nor handles its result.
 */
package app.home.jobs

import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment
import kotlinx.coroutines.launch

class AddHomeSaveClickListener(
    private val fragment: AddHomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            // Returns at once while isThrottled is set, so repeated clicks send nothing.
            if (isThrottled()) return

            // A blank name such as "   " is reported through ViewUtils.trackEvent and stops here.
            // A non-blank name is sent untrimmed, so " Home " keeps its spaces.
            if (binding.codeInput.text.isNullOrBlank()) {
                ViewUtils.trackEvent(this, "Tên nhà không được để trống")
                return
            }

            val model = addHomeViewModel
            // The !! cannot throw, because the blank check above has already returned on null
            // text. Coordinates become strings through Double.toString, so a lat of 21.03 is sent
            // as "21.03" with type DBL. With no shared address the attribute list is sent empty.
            val request = DataAddRequest(
                name = binding.codeInput.text!!.toString(),
                attributes = ArrayList<AttributeRequest>().apply {
                    // The location attributes are only sent when an address was picked
                    shareViewModel.addressLiveData.value?.let { address ->
                        add(AttributeRequest(attributeKey = "latitude", value = address.lat.toString(), valueType = "DBL"))
                        add(AttributeRequest(attributeKey = "longitude", value = address.long.toString(), valueType = "DBL"))
                        add(AttributeRequest(attributeKey = "address", value = address.address, valueType = "STR"))
                    }
                }
            )
            // viewModelScope ties the call to the ViewModel, so it is cancelled when that
            // ViewModel is cleared rather than with the clicked view.
            model.viewModelScope.launch {
                AddHomeJob(model, request).execute()
            }
        }
    }
}
