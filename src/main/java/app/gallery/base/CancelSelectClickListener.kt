/*
 * Takes the image fragment out of selection mode. It hides the uncheck, delete-all and delete
 * controls, shows the guide text, clears isModeChecked on every item in every group, and redraws
 * the list.
 */
package app.gallery.base

import android.view.View
import app.common.makeInvisible
import app.device.control.show
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment

class CancelSelectClickListener (
    val fragment : GalleryImageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val b = fragment.binding
        b.uncheckButton.makeInvisible()
        b.deleteAllText.makeInvisible()
        b.deleteIcon.makeInvisible()
        b.guideText.show()
        val adapter = fragment.adapter
        val listGroup = adapter.list
        // leave selection mode for every item
        for(item in listGroup){
            val listItem = item.listItem
            listItem.map { it.isModeChecked = false }
        }
        // When ImageGridAdapter rebinds with isModeChecked false, it also resets each item's
        // isChecked, so earlier checks are dropped.
        adapter.notifyDataSetChanged()
    }

}
