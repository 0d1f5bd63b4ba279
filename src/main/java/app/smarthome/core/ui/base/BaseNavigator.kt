/*
 * Moves through the nav graph of the activity's NavHost: navigateTo follows an action id with the
 * caller's arguments, popTo goes back to a destination on the back stack, and the back calls leave
 * the current screen. MainActivity hands over the NavController once its NavHost exists; before
 * that every call does nothing.
 */
package app.smarthome.core.ui.base

import android.os.Bundle
import androidx.navigation.NavController

abstract class BaseNavigator {

    private var controller: NavController? = null

    val navController: NavController?
        get() = controller

    fun setNavController(navController: NavController) {
        controller = navController
    }

    fun navigateTo(actionId: Int, bundle: Bundle?) {
        controller?.navigate(actionId, bundle)
    }

    fun popTo(destinationId: Int) {
        controller?.popBackStack(destinationId, false)
    }

    fun navigateUp() {
        controller?.navigateUp()
    }

    open fun navigateBack() {
        controller?.popBackStack()
    }

    fun popBackStack() {
        controller?.popBackStack()
    }

    fun goBack() {
        controller?.popBackStack()
    }
}
