/*
 * Opens the add-item screen with no arguments and leaves the shared edit mode unchanged.
 */
package app.listadd

import android.view.View
import com.jalrolix.vht.main.ui.listAdd.ListAddFragment

class ListAddActionClickListener(
    private val fragment: ListAddFragment
) : View.OnClickListener {

    override fun onClick(v: View?) = with(fragment) {
        appNavigation.openAddItem(null)
    }
}
