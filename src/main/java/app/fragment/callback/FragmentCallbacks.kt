/*
 * What MainActivity and the splash screen ask of the navigator: take the activity's NavController,
 * leave the splash for the top screen, and open the screen a push message is about (gateway, lamp,
 * curtains, or the home detail for any other device).
 */
package app.fragment.callback

import android.os.Bundle
import androidx.navigation.NavController

interface FragmentCallbacks {
    fun setNavController(navController: NavController)

    fun onHandleArguments(nav: Bundle?)

    fun onShow2(nav: Bundle?)

    fun onPrepare2(nav: Bundle?)

    fun onSaveState(nav: Bundle?)

    fun onResume(nav: Bundle?)
}
