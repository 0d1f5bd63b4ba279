/*
 * Holds the tutorial's drawable resource IDs in LiveData, starting as an empty list.
 */
package com.jalrolix.vht.main.ui.tutorial

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

class TurorialViewModel : BaseViewModel() {
    val tutorialImages = MutableLiveData<List<Int>>(mutableListOf())
}
