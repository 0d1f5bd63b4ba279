/*
 * Binds a guide layout of toolbar, progress image, title and two detail texts to
 * ImageToolbarBaseBinding. The private constructor casts slots 1 to 5 of the array from
 * ViewDataBinding.mapBindings into the superclass arguments, following the slot numbers in the static table.
 * Slot 0 is kept as the ConstraintLayout root. dirtyFlags starts at -1, is set to 1 by invalidateAll() at the
 * end of construction and cleared by executeBindings(); hasPendingBindings() is true while it is nonzero.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ProgressGuideBindingImpl extends ImageToolbarBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.tuya.sdk.log.R.id.toolbar, 1);
        viewIdMap.put(R.id.ivProgressBar, 2);
        viewIdMap.put(com.tuya.sdk.log.R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_guide_detail1, 4);
        viewIdMap.put(R.id.tv_guide_detail2, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProgressGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the five mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ProgressGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: tv_title, slot 3, goes last, after the two
        // detail texts at slots 4 and 5.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
