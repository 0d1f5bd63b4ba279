/*
 * Concrete binding for the pan control layout: the id table fills slots 1–6 of a seven-slot array,
 * and slot 0 becomes the ConstraintLayout root. The five buttons and the background view go to
 * PanControlBaseBinding. Dirty tracking is one flag that invalidateAll() sets to 1, hasPendingBindings() tests and executeBindings() sets to
 * 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class PanControlBinding extends PanControlBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pan_background, 1);
        sViewsWithIds.put(R.id.btnAuto, 2);
        sViewsWithIds.put(R.id.btnPanLeft, 3);
        sViewsWithIds.put(R.id.btnPanUp, 4);
        sViewsWithIds.put(R.id.btnPanRight, 5);
        sViewsWithIds.put(R.id.btnPanDown, 6);
    }
    // views
    public final ConstraintLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public PanControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PanControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order auto, down, left, right, up, background, so
        // the slots read 2, 6, 3, 5, 4, 1 against the id table above.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[4]
                , (View) bindings[1]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // There are no variables or observed fields, so every change notification is refused with
        // false.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
