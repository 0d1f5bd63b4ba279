/*
 * Shows the extra infrared keys as a RecyclerView list of tinted buttons, in the same way as the
 * main key list. Rows are inflated once in onCreateViewHolder, which stores the adapter's callback
 * in the holder. Each bind sets the item on the row binding, tints the button from btnColor and
 * routes its clicks to a ControlButtonClickListener built from the holder and the item.
 */
package app.infrared.keyboard.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.IrButtonBindingImpl
import com.jalrolix.vht.main.model.home.IrDataResponse

class SubKeyAdapter(context: Context, private val listener: (IrDataResponse) -> Unit) :
    RecyclerView.Adapter<SubKeyAdapter.SubKeyViewHolder>() {

    var items: List<IrDataResponse> = emptyList()

    class SubKeyViewHolder(
        val binding: IrButtonBindingImpl,
        val listener: (IrDataResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SubKeyViewHolder, position: Int) {
        val item = items[position]
        holder.binding.data = item
        // A btnColor string that Color.parseColor cannot read throws here during the bind.
        holder.binding.button.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(item.btnColor))
        holder.binding.button.setOnClickListener { ControlButtonClickListener(holder, item).onClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubKeyViewHolder {
        // attachToParent is false because RecyclerView attaches rows itself.
        val binding =
            IrButtonBindingImpl.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return SubKeyViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = items.size
}
