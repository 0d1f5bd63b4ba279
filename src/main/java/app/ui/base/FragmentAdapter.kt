/*
 * Callers fill the public fragments list directly; getItemCount() returns its current size and
 * createFragment(position) the fragment at that position.
 */
package app.ui.base

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment

/**
 * Pager adapter whose page count is the size of [fragments].
 */
open class FragmentAdapter(parent: Fragment)
    : FragmentStateAdapter(parent) {
    val fragments: MutableList<Fragment> = ArrayList()
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
