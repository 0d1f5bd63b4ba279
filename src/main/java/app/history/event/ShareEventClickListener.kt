/*
 * Shares the detail fragment's video file through the system chooser and then closes the popup.
 * The file path is turned into a content URI through the app's FileProvider, and the MIME type
 * comes from the file extension.
 */
package app.history.event

import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import java.io.File

class ShareEventClickListener (
    private val fragment: DetailEventFragment,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        Log.d(fragment.logTag, "shareEvent: videoUrl = ${fragment.videoUrl}")
        val file = File(fragment.videoUrl)
        val context = fragment.requireContext()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        intent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        // Lets the chosen receiver read the content URI, which it could not open otherwise.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for that authority.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(Intent.createChooser(intent, null))
        popupWindow.dismiss()
    }

}
