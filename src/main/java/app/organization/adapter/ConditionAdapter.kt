/*
 * Lists ChooseCondition entries as image cards, and every view holder carries the adapter's
 * callback, so a tap on a bound card reaches that callback through a ConditionClickListener.
 */
package app.organization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ImageCardBaseBinding
import com.jalrolix.vht.main.model.scene.ChooseCondition

class ConditionAdapter(
    private val context: Context,
    private val onClickListener: (ChooseCondition) -> Unit,
) : RecyclerView.Adapter<ConditionViewHolder>() {
    /**
     * Created on first use from the adapter's context.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Both getItemCount and onBindViewHolder read this list, so positions index straight into it,
     * and an empty list shows no cards.
     */
    var items: ArrayList<ChooseCondition> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ConditionViewHolder {
        val binding = ImageCardBaseBinding.inflate(layoutInflater, parent, false)
        return ConditionViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        val condition = items[position]
        holder.binding.apply {
            // Title and subtitle are string resource IDs that the context resolves at bind time.
            tvGuide.text = context.getString(condition.nameId)
            tvTitle.text = context.getString(condition.descriptionId)
            ivNotifi.setImageResource(condition.imgResource)
            rlLayout.setOnClickListener(ConditionClickListener(holder, condition))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
