/*
 * Concrete binding for the event item layout. mapBindings fills eleven slots: slot 0 is the root,
 * kept as rootLayout, and slots 1 to 10 hold the views listed in sViewsWithIds. The constructor
 * passes those views to EventItemBinding in its parameter order. The item has no variables or
 * observed fields, so its only state is the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.VTHome.R;

public class EventItemBindingImpl extends EventItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 10. Some id names differ from the field names they feed, for
        // example event_item_event_type at slot 6 feeds eventItemEventType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvChecked, 1);
        sViewsWithIds.put(R.id.event_item_layout, 2);
        sViewsWithIds.put(R.id.view_read, 3);
        sViewsWithIds.put(R.id.imvDownload, 4);
        sViewsWithIds.put(R.id.event_item_icon, 5);
        sViewsWithIds.put(R.id.event_item_event_type, 6);
        sViewsWithIds.put(R.id.event_item_summary, 7);
        sViewsWithIds.put(R.id.tvCameraName, 8);
        sViewsWithIds.put(R.id.tvEventName, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public EventItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDate takes slot 10 and tvEventName takes slot 9, because the parent lists tvDate first
        // while the id table gives tvEventName the lower slot. Swapping them would still compile.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (RoundedImageView) bindings[5], (ConstraintLayout) bindings[2], (LinearLayout) bindings[7], (AppCompatRadioButton) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (View) bindings[3]);
        // Starts at -1 and is immediately reset to 1 by invalidateAll; any nonzero value means
        // bindings are pending.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
