/*
 * A TabLayout that can be inflated from XML through @JvmOverloads, and that also holds a mutable,
 * initially empty list of string pairs in roomEntries.
 */
package com.jalrolix.vht.main.ui.homePage

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class RoomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,

    ) : TabLayout(context, attrs, defStyleAttr) {

    val roomEntries: MutableList<Pair<String, String>> = ArrayList()
}
