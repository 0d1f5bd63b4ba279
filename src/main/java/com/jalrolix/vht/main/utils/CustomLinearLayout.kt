/*
 * LinearLayoutCompat that keeps a list of its child views' data bindings and clears that list when
 * all its views are removed.
 */
package com.jalrolix.vht.main.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding

class CustomLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs, 0) {

    /**
     * Callers add bindings here themselves. The layout only empties the list.
     */
    val childBindings = mutableListOf<ViewDataBinding>()

    override fun removeAllViews() {
        // Cleared together with the views, so no stale bindings remain.
        childBindings.clear()
        super.removeAllViews()
    }
}
