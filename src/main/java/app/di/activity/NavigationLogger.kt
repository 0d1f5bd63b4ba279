/*
 * Logs each destination the main navigation host moves to, with the arguments it got.
 */
package app.di.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import timber.log.Timber

object NavigationLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        Timber.d("navigate to %s %s", destination.displayName, arguments)
    }
}
