/*
 * Lists room types as checkable rows, where the row whose index equals selectedPosition is shown
 * checked and in the bold font. Taps go through RoomTypeClickListener to the onItemClick callback,
 * and the owner moves the highlight with setSelectedPosition. TypeDevice entries implement
 * Parcelable, so they can be written to a Parcel.
 */
package app.room.device.list

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckItemListBinding
import com.jalrolix.VTHome.R
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class RoomTypeAdapter(
    val onItemClick: (String, List<String>, Int) -> Unit,
) : ListAdapter<RoomTypeAdapter.TypeDevice, RoomTypeAdapter.RoomTypeViewHolder>(DIFF) {

    /**
     * Starts at 0, so the first type is highlighted until setSelectedPosition changes it.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeViewHolder {
        val binding: CheckItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_room_home_page,
            parent,
            false
        )
        return RoomTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomTypeViewHolder, position: Int) {
        val binding = holder.binding
        binding.checkBox.visibility = View.VISIBLE
        // Example: with selectedPosition 2, row 2 is checked and bold, while rows 0, 1 and 3 are
        // unchecked in the book font.
        binding.checkBox.isChecked = selectedPosition == position
        binding.titleText.typeface =
            if (selectedPosition == position) {
                ResourcesCompat.getFont(binding.root.context, R.font.gotham_bold)
            } else {
                ResourcesCompat.getFont(binding.root.context, R.font.gotham_book)
            }
        // The listener keeps the position of this bind; a row rebound at another index gets a new
        // listener.
        binding.dividerView.setOnClickListener(
            RoomTypeClickListener(
                adapter = this,
                position = position,
            ),
        )
        binding.titleText.text = currentList[position].name
    }

    /**
     * Types of the highlighted entry; currentList must have an element at selectedPosition, so reading
     * this while the list is empty throws.
     */
    fun selectedTypes(): List<String> =
        currentList[selectedPosition].types

    /**
     * Only the index is stored here; rows show the new check and font once they are bound again.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        submitList(currentList)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TypeDevice>() {

            override fun areContentsTheSame(oldItem: TypeDevice, newItem: TypeDevice): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: TypeDevice, newItem: TypeDevice): Boolean {
                return oldItem == newItem
            }
        }
    }

    class RoomTypeViewHolder(val binding: CheckItemListBinding) : RecyclerView.ViewHolder(binding.root)

    data class TypeDevice(
        val name: String = "",
        val types: List<String> = emptyList(),
    ) : Parcelable {

        /**
         * Writes name and then types; createFromParcel must read them back in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeStringList(types)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TypeDevice> {
            override fun createFromParcel(parcel: Parcel): TypeDevice {
                return TypeDevice(parcel.readString()!!, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<TypeDevice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
