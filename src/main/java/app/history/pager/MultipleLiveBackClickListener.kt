/*
 * Back-button handler that navigates up from the multiple-live screen through the fragment's
 * navigation controller, popping its destination.
 */
package app.history.pager

import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveFragment

internal class MultipleLiveBackClickListener(private val fragment: MultipleLiveFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
