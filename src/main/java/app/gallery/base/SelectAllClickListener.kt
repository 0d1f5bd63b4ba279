/*
 * Marks every item in every date group as checked, then redraws the group list.
 */
package app.gallery.base

import android.view.View
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment

class SelectAllClickListener(
    val fragment : GalleryImageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = fragment.adapter
        val listGroup = adapter.list
        for(item in listGroup){
            val listItem = item.listItem
            listItem.map { it.isChecked = true }
        }
        // Rebinding creates new grid adapters over the same item objects, so the new checks show
        // in every grid.
        adapter.notifyDataSetChanged()

    }

}
