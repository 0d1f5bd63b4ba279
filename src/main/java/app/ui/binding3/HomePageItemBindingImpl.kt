/*
 * Binds an InfraredDeviceData to a row made of a root ConstraintLayout, an icon and a name.
 * setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * reads and clears the flags under this object's lock and copies item.image and item.title into
 * the views. All reads and writes of mDirtyFlags go through that lock.
 */
package app.ui.binding3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.infrared.listdevice.InfraredDeviceData
import com.jalrolix.VTHome.R

class HomePageItemBindingImpl private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?, root: View,
    bindings: Array<Any>
) : InfraredDeviceItemBaseBinding(
    bindingComponent, root, 0,
    bindings[1] as ImageView, bindings[2] as TextView
) {
    // bit 0: item changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    /**
     * mapBindings collects three views, which the private constructor reads as index 0 for the
     * root layout, 1 for ivIcon and 2 for tvName.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        this.ivIcon.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        this.tvName.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: InfraredDeviceData?) {
        this.mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setItem(variable as InfraredDeviceData?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var value: Long
        var item: InfraredDeviceData?
        var itemImage = 0
        var itemTitle: String? = null
        synchronized(this) {
            value = mDirtyFlags
            mDirtyFlags = 0
        }
        item = mItem
        // Mask 0x3 covers both flags: setItem alone leaves 0x1, invalidateAll leaves 0x2, and
        // either passes. With a null item, the icon gets resource 0.
        if (value and 0x3L != 0L) {
            if (item != null) {
                // read item.image
                itemImage = item.image
                // read item.title
                itemTitle = item.title
            }
            if (value and 0x3L != 0L) {
                this.ivIcon.setImageResource(itemImage)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle)
            }
        }
    }
}
