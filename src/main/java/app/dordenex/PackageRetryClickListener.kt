package app.dordenex

import android.view.View
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment

class PackageRetryClickListener(
    private val fragment: ListDordeNexFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showDescending()
    }
}
