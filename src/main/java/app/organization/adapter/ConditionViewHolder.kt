/*
 * Keeps the card binding and the tap callback together so that each click listener can reach both.
 */
package app.organization.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ImageCardBaseBinding
import com.jalrolix.vht.main.model.scene.ChooseCondition

class ConditionViewHolder(
    val binding: ImageCardBaseBinding,
    val onItemClick: (ChooseCondition) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
