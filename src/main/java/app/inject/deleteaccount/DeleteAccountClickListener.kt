/*
 * Handles the delete-account form's submit click. It requires the terms checkbox, then validates
 * the typed email and shows a short toast for each failure. A valid email goes into a JSON body
 * with a type code, and that body is signed with HMAC-SHA256 and Base64-encoded, then sent to ask
 * for the deletion's verification code (sendOtp). Everything is
 * read from the fragment's binding, preferences and view model, so the binding must already be set
 * when a click arrives.
 */
package app.inject.deleteaccount

import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.AuthRequestFlow
import app.ui.logDebug
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class DeleteAccountClickListener(private val fragment: DeleteAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.let { binding ->
            val userName = binding.edtName.text.toString()
            // The checkbox gates all other checks; when it is unticked, only the terms toast is
            // shown.
            if (binding.checkBox.isChecked) {
                // Starts true and is cleared by either failing branch, so a valid address matches
                // no when case and keeps it true.
                var isCheckEmailSuccess = true
                when {
                    userName.isEmpty() -> {
                        fragment.requireActivity().let {
                            Toast.makeText(
                                it,
                                it.getString(R.string.wrong_email_empty),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        isCheckEmailSuccess = false
                    }
                    userName.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(userName).matches() -> {
                        fragment.requireActivity().let {
                            Toast.makeText(
                                it,
                                it.getString(R.string.wrong_email_format),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        isCheckEmailSuccess = false
                    }
                }
                if (isCheckEmailSuccess) {
                    val jsonObject = JSONObject().apply {
                        put("email", userName)
                        put("type", 3)
                    }
                    fragment.rxPreferences.put("YOUR_PARTNER_ID")
                    // Signs the request body with HMAC-SHA256; the signature is only logged.
                    try {
                        val mac = Mac.getInstance("HmacSHA256")
                        mac.init(SecretKeySpec("YOUR_HMAC_SECRET_KEY".toByteArray(Charsets.UTF_8), "HmacSHA256"))
                        // The digest covers the exact JSON text, so changing field order or
                        // formatting changes the signature.
                        val postDataWithHash = Base64.getEncoder()
                            .encodeToString(mac.doFinal(jsonObject.toString().toByteArray(Charsets.UTF_8)))
                        fragment.rxPreferences.logDebug("Sign $postDataWithHash")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The code for the deletion is asked for; its result reaches deleteAccountResult.
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        flow { AuthRequestFlow(jsonObject.toString(), viewModel.userRepository).emitTo(this) }
                            .flowOn(Dispatchers.IO).collect { viewModel.deleteAccountResult.value = it }
                    }
                }
            } else {
                fragment.requireActivity().let {
                    Toast.makeText(it, it.getString(R.string.wrong_agree_terms), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
