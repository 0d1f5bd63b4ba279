/*
 * Callers fill the public fragments list directly, and c() returns its current size.
 */
package app.ui.base

import androidx.viewpager2.adapter.FragmentStateAdapter
import j0.p.c.x

/**
 * Pager adapter whose page count is the size of [fragments].
 */
open class FragmentAdapter(parent: x)
    : FragmentStateAdapter(parent) {
    val fragments: MutableList<x> = ArrayList()
    override fun c(): Int = fragments.size
}
