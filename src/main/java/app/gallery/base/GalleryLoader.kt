/*
 * Scans the app's files directory for media on the IO dispatcher, groups the files by the calendar
 * day of their modification time, and publishes the day groups to the view model's items, newest
 * first. Two comparators order the files within a day and the day groups.
 */
package app.gallery.base

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.device.control.MediaFileUtils
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class GalleryLoader(private val viewModel: GalleryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val listFile = withContext(Dispatchers.IO) {
            val root = File(viewModel.context.filesDir, "Vhome")
            val listFile = mutableListOf<File>()
            if (root.isDirectory) {
                root.listFiles()!!.forEach {
                    listFile.addAll(MediaFileUtils.collectPaths(it).map(::File).toMutableList())
                }
            } else {
                listFile.add(File(root.path))
            }
            // Drops every file whose modification time is at or below this fixed threshold.
            listFile.filter { it.lastModified() > 946659601L * 1000 }
        }
        Log.d("TAG", "getListGallery listFile: $listFile")

        // group by date
        val data = listFile.groupBy {
            // The key uses the default time zone, so files at 10:00 and 15:00 on the same local
            // day share one group.
            SimpleDateFormat("dd/MM/yyyy").format(Date(it.lastModified()))
        }
        Log.d("TAG", "getListGallery data: $data")
        // Each group lists its files newest first. Its dateTime comes from the first file of that
        // day in scan order, and GroupTimeComparator sorts groups by it, newest first.
        viewModel.items.value = data.map { entry ->
            ItemGallery(
                entry.value.sortedWith(FileTimeComparator()).map {
                    ItemDetailGallery(it.absolutePath, false, false)
                },
                entry.value.first().lastModified()
            )
        }.sortedWith(GroupTimeComparator())
    }

    private class FileTimeComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            // Swapping the arguments gives newest-first order.
            return compareValues(o2.lastModified(), o1.lastModified())
        }
    }

    private class GroupTimeComparator : Comparator<ItemGallery> {
        override fun compare(o1: ItemGallery, o2: ItemGallery): Int {
            return compareValues(o2.dateTime, o1.dateTime)
        }
    }
}
