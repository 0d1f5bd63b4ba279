/*
 * Click listener that forwards every click to the fragment's showAscending, the same call the
 * close listener makes.
 */
package app.dordenex

import android.view.View
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment

class PackageBackClickListener(
    private val fragment: ListDordeNexFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showAscending()
    }
}
