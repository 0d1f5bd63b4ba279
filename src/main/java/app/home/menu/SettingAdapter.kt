/*
 * Shows settings rows in a RecyclerView list, turning each SettingItem into an icon, a fixed label
 * per SettingType, an optional description, an optional warning icon and an elevation. Rows
 * inflate item_setting via data binding, and a Bundle payload rebinds only the listener instead of
 * the whole row. Every bind attaches a SettingClickListener, so a click calls onItemClick with the
 * item at that position.
 */
package app.home.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.device.control.hide
import app.device.control.hideGone
import app.device.control.show
import app.ui.binding3.ItemBinding
import com.jalrolix.VTHome.R

class SettingAdapter(
    val onItemClick: (SettingItem) -> Unit
) : ListAdapter<SettingAdapter.SettingItem, SettingAdapter.SettingViewHolder>(object :
    DiffUtil.ItemCallback<SettingItem>() {
    /**
     * Returning false makes DiffUtil treat every item of a submitted list as new, so no old row is
     * matched and updated in place.
     */
    override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return oldItem == newItem
    }

    /**
     * An empty Bundle is enough: the payload-aware onBindViewHolder checks only the first
     * payload's type.
     */
    override fun getChangePayload(oldItem: SettingItem, newItem: SettingItem): Any? {
        return Bundle()
    }
}) {

    enum class SettingType {
        CONFIG_BANK,
        PROTECT,
        PRIVACY,
        FEEDBACK,
        CHANGE_PASSWORD,
        RATE,
        LOGOUT,
        VERSION
    }

    // Only iconRes and type are required. The defaults give an empty description, which selects
    // the single-line label in bindView, no warning icon, and zero elevation.
    data class SettingItem(
        val iconRes: Int,
        val type: SettingType,
        val description: String = "",
        val isWarning: Boolean = false,
        val elevation: Float = 0f,
    ) {
        override fun toString(): String =
            "Model(iconRes=$iconRes, type=$type, description=$description, isWarning=$isWarning, elevation=$elevation)"
    }

    class SettingViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: SettingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A Bundle payload means only the click listener needs refreshing
        if (payloads.firstOrNull() is Bundle) {
            bindClickListener(holder, position)
        } else {
            bindView(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingViewHolder {
        val binding = DataBindingUtil.inflate<ItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_setting, parent, false
        )
        return SettingViewHolder(binding)
    }

    // A fresh listener per bind ties the click to the item now at this position rather than one
    // held from an earlier bind.
    private fun bindClickListener(
        holder: SettingViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.root.setOnClickListener(SettingClickListener(this, item))
    }

    override fun onBindViewHolder(
        holder: SettingViewHolder,
        position: Int
    ) {
        bindView(holder, position)
    }

    private fun bindView(
        holder: SettingViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.apply {
            primaryIcon.setImageResource(item.iconRes)
            // Elevation is set on every bind, including 0f, so a recycled row does not keep a
            // previous item's shadow.
            root.elevation = item.elevation
            // The label is picked from the type alone, then assigned to whichever TextView the if
            // expression below returns.
            val schema = when (item.type) {
                SettingType.CONFIG_BANK -> "Cấu hình ngân hàng"
                SettingType.PROTECT -> "Chính sách bảo mật"
                SettingType.PRIVACY -> "Thỏa thuận đăng kí và sử dụng dịch vụ"
                SettingType.FEEDBACK -> "Phản hồi"
                SettingType.CHANGE_PASSWORD -> "Thay đổi mật khẩu"
                SettingType.RATE -> "Đánh giá chúng tôi"
                SettingType.LOGOUT -> "Đăng xuất"
                SettingType.VERSION -> "Phiên bản hiện tại"
            }
            // Without a description the title uses the single-line label, otherwise the label above the description
            if (item.description.isEmpty()) {
                subtitleText.show()
                actionText.hide()
                titleText.hide()
                subtitleText
            } else {
                subtitleText.hide()
                actionText.show()
                titleText.show()
                titleText.text = item.description
                actionText
            }.text = schema
            // Both states are set each time because views are recycled and would otherwise keep
            // the last item's icon visibility.
            if (item.isWarning) secondaryIcon.show() else secondaryIcon.hideGone()
        }
        bindClickListener(holder, position)

    }
}
