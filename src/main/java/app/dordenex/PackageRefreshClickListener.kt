/*
 * Click listener that forwards every click to the fragment's showDescending.
 */
package app.dordenex

import android.view.View
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment

class PackageRefreshClickListener(
    private val fragment: ListDordeNexFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showDescending()
    }
}
