/*
 * Shows OrganizationResponse rows, each with a title and a check box; the row whose id equals
 * selectedId is checked and drawn in bold. Callers load rows with setItems and mark one with
 * setSelectedId, and both rebind every row so the checks and fonts stay in step. Each row gets a
 * click listener built from its holder, position and item, and each holder also carries the
 * onClickListener passed in here.
 */
package app.home.groupdevice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckItemListBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationAdapter(
    var context: Context,
    val onClickListener: (index: Int, item: OrganizationResponse) -> Unit
) :
    RecyclerView.Adapter<OrganizationViewHolder>() {

    /**
     * The adapter owns this list; setItems clears and refills this same instance rather than
     * replacing it.
     */
    var items = ArrayList<OrganizationResponse>()

    /**
     * Built on first use, so it keeps whichever context was set at that moment, even if context is
     * reassigned later.
     */
    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private var selectedId: String = ""

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        holder.binding.apply {
            val itemDo = items[position]
            titleText.text = itemDo.name

            dividerView.setOnClickListener(OrganizationClickListener(holder, position, itemDo))

            checkBox.apply {
                visibility = View.VISIBLE
                isChecked = selectedId == itemDo.id
            }
            titleText.apply {
                // The selected item is shown in bold.
                typeface = ResourcesCompat.getFont(
                    this@OrganizationAdapter.context, if (selectedId == itemDo.id) R.font.gotham_bold
                    else R.font.gotham_book
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        return OrganizationViewHolder(
            CheckItemListBinding.inflate(inflater, parent, false), onClickListener
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<OrganizationResponse>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedId(idItem: String) {
        selectedId = idItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
