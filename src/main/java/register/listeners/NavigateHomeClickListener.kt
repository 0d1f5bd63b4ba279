/*
 * On click, asks RegisterSuccessFragment's appNavigation to navigate home.
 */
package register.listeners

import android.view.View
import com.jalrolix.vht.main.ui.register.RegisterSuccessFragment

class NavigateHomeClickListener(private val fragment: RegisterSuccessFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.appNavigation.navigateHome()
    }
}
