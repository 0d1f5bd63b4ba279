/*
 * Empties the home name field codeInput on click, and does nothing if its text is null.
 */
package app.home.jobs

import android.view.View
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment

class AddHomeClearClickListener(
    private val fragment: AddHomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.binding.codeInput.text?.clear()
    }
}
