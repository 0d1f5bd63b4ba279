/*
 * Binds a history screen's views to a HistoryViewModel: it shows the selected date as dd/MM/yyyy
 * text and shows an empty-state label when the summary page has no items. Each change source sets
 * a bit in mDirtyFlags. Those sources are a LiveData change reported through onFieldChange, a new
 * view model passed to setVariable, and invalidateAll. executeBindings later takes the bits under
 * the lock, clears them, and reruns only the branches whose mask matches. When it rereads the view
 * model's LiveData, it also re-registers observers on them, so later emissions come back through
 * onFieldChange.
 */
package app.ui.binding2

import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event.action.RequestPage
import com.tuya.sdk.log.R
import com.jalrolix.vht.core.utils.custom.AppToolbar
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The bindings array holds one view per slot, and each cast here must match the slot that
 * sViewsWithIds assigns to that view id.
 */
class HistoryBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HistoryBaseBinding(
    bindingComponent, root, 2,
    bindings[15] as ConstraintLayout?,
    bindings[14] as RecyclerView,
    bindings[13] as SwipeRefreshLayout,
    bindings[3] as AppToolbar,
    bindings[6] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[17] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[12] as AppCompatTextView,
    bindings[18] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[16] as AppCompatTextView,
    bindings[9] as AppCompatTextView
) {

    /**
     * mapBindings walks the root view into 19 slots (0 to 18). Views whose ids are listed in
     * sViewsWithIds go to their slots, and slots 0 to 2, which are not listed, come from views
     * tagged in the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds)
    )

    /**
     * Bit 0 means selectedDate changed, bit 1 means summary changed, bit 2 means a new viewModel
     * and bit 3 means a full invalidate. The value starts with all bits set until init calls
     * invalidateAll, and it is only touched under synchronized(this).
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val tvEmpty: AppCompatTextView = bindings[2] as AppCompatTextView

    init {
        // The binding tags on these views are cleared once mapping has found them.
        this.rootLayout.tag = null
        this.tvEmpty.tag = null
        this.textView2.tag = null
        // This stores the binding on the root view so it can be found from that view later.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this)
        // The first pass then runs with bit 3 set, which both branch masks include, so the date
        // text and the empty label are both bound at the start.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which is enough because bit 3 alone selects every
            // branch in executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            this.viewModel = variable as HistoryViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(7)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId 0 and 1 are the ids passed to updateLiveDataRegistration in executeBindings. A
     * LiveData emission arrives with fieldId 0.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectedDate(`object` as MutableLiveData<Long>?, fieldId)
            }
            1 -> {
                return onChangeViewModelSummary(`object` as LiveData<RequestPage>?, fieldId)
            }
        }
        return false
    }

    /**
     * This raises only bit 0, so the next pass rebinds the date but skips the summary branch.
     * Returning true asks for a rebind.
     */
    private fun onChangeViewModelSelectedDate(ViewModelSelectedDate: MutableLiveData<Long>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * This raises only bit 1, which matches mask 0xe and so refreshes only the empty label.
     */
    private fun onChangeViewModelSummary(ViewModelSummary: LiveData<RequestPage>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    override fun executeBindings() {
        var viewModelSelectedDate : LiveData<Long>? = null
        var count : Int = 0
        var tvEmptyBoolean : Boolean = false

        var viewModelSummary : LiveData<RequestPage>? = null
        var requestPage : RequestPage? = null
        // The flags are copied and cleared under the lock. A change that lands during binding sets
        // new bits and triggers another pass instead of being lost.
        val dirtyFlags : Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        var viewModelSelectedDateGetValue : Long = 0
        if ((dirtyFlags and 0xfL) != 0L) {
            // Mask 0xd covers bits 0, 2 and 3. For example, dirty 0x2 gives 0x2 and 0xd = 0, so
            // the date is not reread when only the summary changed.
            if ((dirtyFlags and 0xdL) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedDate = viewModel.selectedDate
                }
                // Registering with slot 0 links this LiveData to case 0 of onFieldChange. Passing
                // null when there is no view model drops the old observer.
                updateLiveDataRegistration(0, viewModelSelectedDate)

                val selectedDate : Long? = viewModelSelectedDate?.value
                // A missing view model or an unset date becomes 0L, which formats as the epoch
                // instant's date.
                viewModelSelectedDateGetValue = selectedDate ?: 0L
            }
            // Mask 0xe covers bits 1, 2 and 3.
            if ((dirtyFlags and 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelSummary = viewModel.summary
                }
                updateLiveDataRegistration(1, viewModelSummary)

                if (viewModelSummary != null) {
                    requestPage = viewModelSummary.value
                }

                // A null summary value or no view model counts as 0 items, which makes tvEmpty
                // visible.
                count = if (requestPage != null) {
                    requestPage.totalItem
                } else {
                    0
                }

                tvEmptyBoolean = count == 0
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // INVISIBLE, unlike GONE, keeps the label's space in the layout while it is hidden.
            tvEmpty.setVisibility(if(tvEmptyBoolean) View.VISIBLE else View.INVISIBLE)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            Log.d("BindingAdapter", "setDate: $viewModelSelectedDateGetValue")
            // SimpleDateFormat uses the device's default locale and time zone, so the same millis
            // can show a different day on devices in different zones.
            val dateText = SimpleDateFormat("dd/MM/yyyy").format(Date(viewModelSelectedDateGetValue))
            textView2.text = dateText
        }
    }

    /**
     * This maps each view id to its slot in the bindings array. Slot numbers 3 to 18 must agree
     * with the constructor casts and with the count of 19 passed to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 3)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_date_title, 4)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_camera_title, 5)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_camera, 6)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_event_title, 7)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_event, 8)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_unchecked, 9)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_select_all, 10)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_read_all, 11)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_guide, 12)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.swipe_layout, 13)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.rv_item_list, 14)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.container_checked_mode, 15)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvSize, 16)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDelete, 17)
            sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvRead, 18)
        }
    }
}
/*flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
