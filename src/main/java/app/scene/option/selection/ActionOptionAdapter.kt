/*
 * Shows each option string as a clickable row whose icon is activated when its position is in a
 * set of selected positions. bindViews fills the label, while updateViews attaches a
 * SelectionClickListener for that position and reflects the selection on the icon.
 * setSelectedPositions replaces the whole set and then rebinds through updateItems.
 */
package app.scene.option.selection

import app.ui.adapter.BindingAdapter
import app.ui.binding3.AbstractIconTextBinding
import com.jalrolix.VTHome.R

/**
 * Một [BindingAdapter] để hiển thị các tùy chọn hành động và xử lý các lựa chọn của
 * người dùng.
 *
 * Adapter này quản lý một danh sách các hành động có thể có, mỗi hành động được hiển thị với một
 * mục có thể nhấp vào.
 *
 * Các tính năng chính bao gồm:
 * - Theo dõi các vị trí đã chọn bằng một `MutableSet<Int>`.
 * - Cập nhật các vị trí đã chọn bằng [setSelectedPositions].
 * - Thay đổi trạng thái được kích hoạt của biểu tượng theo các vị trí đã chọn.
 *
 * Adapter này sử dụng [AbstractIconTextBinding] để hiển thị từng hàng với văn bản và
 * một biểu tượng và sử dụng [SelectionClickListener] để xử lý các cú nhấp vào hàng.
 */
class ActionOptionAdapter : BindingAdapter<String, AbstractIconTextBinding>() {
    /**
     * Because positions are kept in a set, duplicates passed in collapse to one. mutableSetOf
     * builds a linked set, so insertion order is kept.
     */
    val selectedPositions = mutableSetOf<Int>()
    var multiSelect: Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.item_condition_action_option_detail
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        holder.binding.apply {
            root.setOnClickListener(SelectionClickListener(this@ActionOptionAdapter, position))
            iconImage.isActivated = selectedPositions.contains(position)
        }
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        holder.binding.apply {
            labelText.text = items[position]
        }
    }

    // Getter for selected positions
    fun getSelectedPositions(): List<Int> = selectedPositions.toList()

    // Sets the selected positions and refreshes the list
    fun setSelectedPositions(positions: List<Int>) {
        // Clearing first means an empty list deselects every row. Passing the same items back then
        // redraws every row's icon.
        selectedPositions.clear()
        selectedPositions.addAll(positions)
        updateItems(items)
    }
}
