/*
 * Binds the quick-history layout: a toolbar container, the toolbar, a tab switch and a history
 * container. None of them depends on observed data. The constructor maps the views into
 * TabSwitchToolbarBinding, and only a single invalidation bit is tracked. executeBindings clears
 * that bit, so after the first pass hasPendingBindings turns false until invalidateAll is called
 * again.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.MyTabSwitch;

public class QuickHistoryBinding extends TabSwitchToolbarBinding  {

    /**
     * Layout ids go to slots 1 to 4 and the root takes slot 0, so 5 slots are allocated.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.container_toolbar, 1);
        VIEW_ID_MAP.put(com.tuya.sdk.log.R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.tabSwitch, 3);
        VIEW_ID_MAP.put(R.id.container_quick_history, 4);
    }

    public QuickHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    // views[] holds the mapped views by their index in VIEW_ID_MAP, 0 being the root
    private QuickHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observed local fields. The views are passed in the order the base constructor
        // expects, not in slot order.
        super(bindingComponent, root, 0, (FrameLayout) views[4], (ConstraintLayout) views[1],
                (MyTabSwitch) views[3], (AppToolbar) views[2]);
        this.mDirtyFlags = -1L;
        // The root of this layout is a LinearLayout. A different root type would make this cast
        // fail at construction.
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Lets the binding be recovered from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so a pass only resets the bits.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the sole flag. Assigning it marks the binding as pending until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

/* flag mapping
    flag 0 (0x1L): invalidateAll
flag mapping end*/
}
