/*
 * Applies each login Resource to LoginSupperFragment. Loading turns on the activity spinner, an
 * error turns it off and logs the message, and success saves the session before leaving the
 * screen. On success it stores the org id if one is present, along with the remembered username,
 * the credentials and a messaging topic built from pendingText. It then subscribes to that topic,
 * connects MQTT, loads the account and opens home.
 */
package app.loginv2.listener

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vht.main.model.login.LoginResponse
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import timber.log.Timber

class LoginResultObserver(
    private val fragment: LoginSupperFragment
) : Observer<Resource<LoginResponse>> {

    override fun onChanged(loginResourceModel: Resource<LoginResponse>) {

        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX

        when (loginResourceModel.status) {
            ResourceStatus.ERROR -> {
                fragment.setActivityLoading(false)
                // If message is null, toString yields the text null, and that is what gets logged.
                val errorMessage = loginResourceModel.message.toString()
                Timber.tag("ERROR")
                    .e(errorMessage)
            }

            ResourceStatus.SUCCESS -> {
                fragment.setActivityLoading(false)

                val loginError = loginResourceModel.data

                // Safely handle potential null orgId
                if (loginError?.orgId != null) {
                    fragment.rxPreferences.putString(
                        "PREF_ORG_ID", loginError.orgId.toString()
                    )
                }

                // Save username if checkbox is checked
                if (fragment.binding.emailCheckBox.isChecked) {
                    fragment.rxPreferences.saveRememberedUsername(fragment.getUsernameText())
                } else {
                    // An unchecked box clears any previously remembered username by storing an
                    // empty string.
                    fragment.rxPreferences.saveRememberedUsername("")
                }

                fragment.rxPreferences.saveCredentials(
                    fragment.getUsernameText(), fragment.getPasswordText()
                )
                // pendingText is the phone stored by LoginClickListener when the request was sent,
                // so a phone of 0912345678 gives the topic /topics/0912345678; the same string is
                // both saved and subscribed to.
                fragment.rxPreferences.saveTopic("/topics/" + fragment.pendingText)

                // Subscribe to the topic of the signed-in user
                val osl: OnSuccessListener<Void> = LoginSupperCallback.instance
                FirebaseMessaging.getInstance()
                    .subscribeToTopic("/topics/" + fragment.pendingText)
                    .addOnSuccessListener(osl)

                val context = fragment.requireContext()
                fragment.shareViewModel.connectMqtt(context)
                fragment.appDataViewModel.loadAccount()
                fragment.appNavigation.openHome(null)
            }

            ResourceStatus.LOADING -> fragment.setActivityLoading(true)
            else -> {}
        }
    }
}
