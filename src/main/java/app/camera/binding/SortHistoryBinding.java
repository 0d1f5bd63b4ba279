/*
 * Binds a sortable history header with no bound expressions. mapBindings gathers the root
 * LinearLayout and six id-tagged children into a seven-slot array. The private constructor hands
 * these to SortHeaderBaseBinding by position. dirtyFlags holds one pending bit, set by
 * invalidateAll and cleared by executeBindings, under a lock on this.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class SortHistoryBinding extends SortHeaderBaseBinding {
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.view2, 1);
        // The toolbar id comes from a different R class than the other ids in this map.
        viewIndexMap.put(com.tuya.sdk.log.R.id.toolbar, 2);
        viewIndexMap.put(R.id.gridSortIv, 3);
        viewIndexMap.put(R.id.view, 4);
        viewIndexMap.put(R.id.imvBack, 5);
        viewIndexMap.put(R.id.container_quick_history, 6);
    }
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout rootLayout;

    public SortHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the array length: the root plus six mapped ids, so no index above 6 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private SortHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the slots: 6 becomes quickHistoryContainer, 3 gridSortIcon, 5 imvBack, 2
        // toolbar, 4 view and 1 view2, each under its id.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (AppToolbar) bindings[2]
            , (View) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty and requests a rebind, so the first executeBindings clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single bit, replacing the initial -1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags completes the rebind.
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
