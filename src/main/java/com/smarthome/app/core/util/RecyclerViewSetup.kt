/*
 * Gives a list a vertical LinearLayoutManager before its adapter is attached.
 */
package com.smarthome.app.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupRecyclerView() {
    layoutManager = LinearLayoutManager(context)
}
