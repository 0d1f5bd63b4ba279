/*
 * Binds one selectable event row: a radio button, an item layout, a read marker, a summary block,
 * a title and a description. mapBindings places these views in seven slots, and they are passed to
 * RadioItemBaseBinding in that class's parameter order. The root is kept as rootLayout4, and the
 * dirty flag only records whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class SystemEventItemBinding extends RadioItemBaseBinding {
    /**
     * Slots 1 to 6 are taken by the ids below and slot 0 by the root, which matches the size of 7
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imvChecked, 1);
        sViewsWithIds.put(R.id.event_item_layout, 2);
        sViewsWithIds.put(R.id.view_read, 3);
        sViewsWithIds.put(R.id.event_item_summary, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
    }

    public SystemEventItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private SystemEventItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order differs from the argument order. event_item_layout in slot 2 comes first,
        // and view_read in slot 3 comes last. Each slot must reach the parameter meant for the
        // same view.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[4],
                (AppCompatRadioButton) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (View) bindings[3]);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping leaves the view registered only through
        // R.id.dataBinding.
        this.rootLayout4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 stands for every binding being stale. It is the only value
            // invalidateAll ever sets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout4;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
