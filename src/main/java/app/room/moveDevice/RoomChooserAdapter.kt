/*
 * Shows rooms as rows with a checkbox and checks the one whose id equals selectedId. A tap goes
 * through OrganizationClickListener to the onRoomClick callback given at construction, which each
 * holder carries.
 */
package app.room.moveDevice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckboxBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class RoomChooserAdapter(
  private var context: Context,
  private val onRoomClick: (OrganizationResponse) -> Unit
) : RecyclerView.Adapter<OrganizationViewHolder>() {
    /**
     * Lazy, so the inflater is built from context only when the first row is created.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    var rooms: ArrayList<OrganizationResponse> = arrayListOf()
    /**
     * Read on every bind, so a change shows only after rows are rebound.
     */
    var selectedId: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        val binding: CheckboxBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_choose_room_move,
            parent,
            false,
            null
        )
        return OrganizationViewHolder(binding, onRoomClick)
    }

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        val item = rooms[position]
        val id = selectedId
        holder.binding.textTitle.text = item.name
        holder.binding.divider.setOnClickListener(OrganizationClickListener(holder, item))
        // Only the row matching selectedId is checked and all others are cleared, since recycled
        // holders keep old state.
        holder.binding.checkbox.isChecked = id == item.id
    }
}
