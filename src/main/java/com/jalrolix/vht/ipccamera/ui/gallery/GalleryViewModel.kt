/*
 * Holds the date-grouped gallery list as LiveData; only this class can replace it, and it starts
 * empty.
 */
package com.jalrolix.vht.ipccamera.ui.gallery

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.gallery.base.ItemGallery

class GalleryViewModel constructor(private val application: Application) : BaseViewModel() {
    var items: MutableLiveData<List<ItemGallery>> = MutableLiveData()
        private set

    /** The application, for the gallery folder under its files directory. */
    val context: Context get() = application
}
