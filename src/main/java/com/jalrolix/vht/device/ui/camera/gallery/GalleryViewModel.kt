/*
 * Builds the gallery list off the main thread. It collects paths from a "Vhome" folder in the
 * app's files directory and its first level of subfolders, then turns them into File objects.
 * These are sorted newest first, and a date string is inserted before the first file of each day.
 * The mixed list goes to items, so observers get String headers between File entries and must
 * check each element's type.
 */
package com.jalrolix.vht.device.ui.camera.gallery

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.device.control.MediaFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class GalleryViewModel(val application: Application) : BaseViewModel() {
    val items = MutableLiveData<List<Any>>(listOf())
    val isLoading = MutableLiveData(false)

    /**
     * Puts the later lastModified first, because o2 is passed to compareValues before o1.
     */
    class NewestFirstComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o2.lastModified(), o1.lastModified())
        }
    }

    fun loadGallery() {
        viewModelScope.launch(Dispatchers.IO) {
            val rootDirectory = File(application.filesDir, "Vhome")
            // Loose files in the root add their own path, while each entry of a subfolder adds
            // whatever MediaFileUtils.collectPaths returns for it. Both levels fill the same list.
            // listFiles() returns null on an I/O error, so the !! throws instead of skipping the
            // folder.
            val files = arrayListOf<String>().let { list ->
                if (rootDirectory.isDirectory) {
                    list.apply {
                        addAll(
                            rootDirectory.listFiles()!!
                                .fold(arrayListOf()) { acc: ArrayList<String>, file ->
                                    if (file.isDirectory) file.listFiles()!!
                                        .fold(
                                            acc
                                        ) { folderAcc, file ->
                                            folderAcc.apply {
                                                addAll(
                                                    MediaFileUtils.collectPaths(
                                                        file
                                                    )
                                                )
                                            }
                                        } else acc.apply { add(file.path) }
                                }
                        )
                    }
                } else {
                    // When the root exists but is not a directory, its own path is the single
                    // entry, so the result is one File item under one header. A missing root
                    // leaves the list empty.
                    list.apply {
                        if (rootDirectory.exists()) add(rootDirectory.path)
                    }
                }
            }

            val fileList = ArrayList<File>().apply {
                files.forEach {
                    add(File(it))
                }
            }

            // Newest first, with a date header before the first file of each day
            val sortedFiles = fileList.sortedWith(NewestFirstComparator())
            val newItems = ArrayList<Any>().apply {
                sortedFiles.forEachIndexed { index, current ->
                    val before = sortedFiles.getOrNull(index - 1)
                    // Only the first file and each change of day produce a header. For example,
                    // two files from day A followed by one from day B give [A, f1, f2, B, f3].
                    if (before == null || formatDate(before) != formatDate(current)) {
                        add(formatDate(current))
                    }
                    add(current)
                }
            }
            // postValue is used because this runs on Dispatchers.IO rather than the main thread.
            items.postValue(newItems)
        }
    }

    /**
     * The string keys days for grouping, so equal strings mean the same calendar day in the
     * device's default time zone.
     */
    private fun formatDate(file: File): String {
        return SimpleDateFormat("dd/MM/yyyy").format(Date(file.lastModified()))
    }
}
