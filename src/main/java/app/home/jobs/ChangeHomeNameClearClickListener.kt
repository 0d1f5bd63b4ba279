/*
 * Clears homeNameEdit on click, but only when it holds something other than whitespace, so a field
 * of only spaces is left as it is.
 */
package app.home.jobs

import android.view.View
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ChangeHomeNameClearClickListener(
    private val fragment: ChangeHomeNameFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            if (binding.homeNameEdit.text.toString().trim().isNotEmpty()) {
                binding.homeNameEdit.text?.clear()
            }
        }
    }
}
