/*
 * Passes a tapped file's path to the fragment's navigation onComplete, as a Bundle string under
 * the key value.
 */
package app.ui.camera.gallery.hilt

import android.os.Bundle
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment
import java.io.File

class ItemSelectFunction(
    private val fragment: GalleryFragment
) : (File) -> Unit {
    override fun invoke(item: File) {
        val bundle = Bundle().apply { putString("value", item.path) }
        fragment.navigation.onComplete(bundle)
    }
}
