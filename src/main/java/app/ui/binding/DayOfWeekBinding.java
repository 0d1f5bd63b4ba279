/*
 * Binds a day-of-week picker: maps the root LinearLayout, a toolbar and a RecyclerView, and passes
 * the list and toolbar to ToolbarListBinding. The layout has no variables. The dirty flag, set by
 * invalidateAll and cleared by executeBindings under the same lock, only shows whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DayOfWeekBinding extends ToolbarListBinding {
    /**
     * Puts tool_bar at slot 1 and rvDayOfWeek at slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public DayOfWeekBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private DayOfWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the list first, so slot 2 is passed before slot 1. Swapping the casts
        // would throw a ClassCastException, because the types differ.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppToolbar) bindings[1]);
        // -1 is nonzero, so the binding reports pending work from the start.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock. requestRebind runs after the block, so the lock is not
        // held while a rebind is scheduled.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // The id here is tool_bar, not toolbar or toolBar. Only a view with exactly this id is
        // mapped into slot 1.
        sparseIntArray.put(R.id.tool_bar, 1);
        viewIndexMap.put(R.id.rvDayOfWeek, 2);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
