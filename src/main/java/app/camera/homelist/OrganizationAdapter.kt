/*
 * Lists organizations as text rows, checking the one whose id equals selectedId; callers replace
 * items and selectedId directly, and the adapter does not refresh itself when they change.
 */
package app.camera.homelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckBoxRowBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationAdapter(context: Context, private val onClickListener: (Int, OrganizationResponse) -> Unit) : RecyclerView.Adapter<OrganizationViewHolder>() {

    /**
     * Lazy, so the LayoutInflater is created on the first onCreateViewHolder call rather than at
     * construction.
     */
    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    var items = arrayListOf<OrganizationResponse>()
    var selectedId = ""

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        val item = items[position]
        val selected = selectedId
        val binding = holder.binding
        binding.rowText.text = item.name
        // A new listener carrying this holder, position and item is attached on every bind.
        binding.divider.setOnClickListener(OrganizationClickListener(holder, position, item))
        binding.checkBox.visibility = View.GONE
        // The check state is recomputed from selectedId on each bind, so a new selectedId shows
        // only after the rows are rebound.
        binding.checkBox.isChecked = item.id == selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxRowBaseBinding>(inflaterLazy.value, R.layout.item_list_home_home_page, parent, false)
        return OrganizationViewHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int = items.size
}
