/*
 * Lists the configured infrared keys as settings rows, each showing a name, a keyboard kind, a
 * colored icon and a delete icon. The adapter hands its tap and delete callbacks to every holder
 * it creates. ItemClickListener and DeleteClickListener then reach those callbacks through the
 * holder. A row tap reports the item, and a delete tap reports the item with its current layout
 * position.
 */
package app.infrared.keyboard.listener

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import app.ui.binding3.KeyboardItemBindingImpl
import com.jalrolix.vht.main.model.home.IrDataResponse

class KeyboardSettingAdapter(
    private val context: Context,
    private val listener: (IrDataResponse) -> Unit,
    private val onDeleteListener: (Int, IrDataResponse) -> Unit,
) : RecyclerView.Adapter<KeyboardSettingAdapter.KeyboardSettingViewHolder>() {
    // Replacing the list refreshes the whole view.
    var items: List<IrDataResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class KeyboardSettingViewHolder(
        val binding: KeyboardItemBindingImpl,
        val listener: (IrDataResponse) -> Unit,
        val onDeleteListener: (Int, IrDataResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: KeyboardSettingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.btnName
        /**
         * Only btnType "main" gets the main keyboard label; any other value, null included, gets
         * extra_key, so "sub" shows extra_key.
         */
        holder.binding.subtitleText.text =
            context.getText(
                if (item.btnType == "main") {
                    R.string.main_keyboard
                } else R.string.extra_key,
            )
        /**
         * A null btnColor falls back to "#000000", which is black.
         */
        holder.binding.trailingIcon.setColorFilter(Color.parseColor(item.btnColor ?: "#000000"))
        holder.binding.root.setOnClickListener { ItemClickListener(holder, item).onClick(it) }
        /**
         * Delete is wired to the leading icon, and that child handles its own click, so a delete
         * tap does not also fire the row tap.
         */
        holder.binding.leadingIcon.setOnClickListener {
            DeleteClickListener(
                holder,
                item,
            ).onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardSettingViewHolder {
        val binding =
            KeyboardItemBindingImpl.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        // Both callbacks go into the holder because the click listeners receive only the holder
        // and the item.
        return KeyboardSettingViewHolder(binding, listener, onDeleteListener)
    }

    override fun getItemCount(): Int = items.size
}
