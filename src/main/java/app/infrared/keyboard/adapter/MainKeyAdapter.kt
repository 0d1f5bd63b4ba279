/*
 * Shows the main infrared keys as a RecyclerView list of tinted buttons. The caller assigns items,
 * which getItemCount and onBindViewHolder read, and assigning it does not notify the RecyclerView
 * by itself. onCreateViewHolder inflates one row and stores the adapter's click callback in the
 * holder. onBindViewHolder then hands each button click to a KeyButtonClickListener built from
 * that holder and the bound item.
 */
package app.infrared.keyboard.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.IrButtonItemBinding
import com.jalrolix.vht.main.model.home.IrDataResponse

class MainKeyAdapter(
    context: Context,
    private val listener: (IrDataResponse) -> Unit,
) : RecyclerView.Adapter<MainKeyAdapter.MainKeyViewHolder>() {

    var items: List<IrDataResponse> = emptyList()

    class MainKeyViewHolder(
        val binding: IrButtonItemBinding,
        val listener: (IrDataResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MainKeyViewHolder, position: Int) {
        val item = items[position]
        holder.binding.irData = item
        // parseColor takes a string such as "#FF0000" and throws IllegalArgumentException for one
        // it cannot read.
        holder.binding.btAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.btnColor))
        // Rebinding a recycled holder replaces this lambda, so a click always reaches the item
        // bound last.
        holder.binding.btAction.setOnClickListener { KeyButtonClickListener(holder, item).onClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainKeyViewHolder {
        val binding =
            IrButtonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return MainKeyViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = items.size
}
