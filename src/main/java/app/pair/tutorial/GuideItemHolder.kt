/*
 * A RecyclerView holder that pairs a check-item row binding with its click callback.
 */
package app.pair.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckItemBinding

class GuideItemHolder(
    val binding: CheckItemBinding,
    val onClickListener: (Int, ModePairingItem) -> Unit
) : RecyclerView.ViewHolder(binding.root)
