/*
 * Binds a condition list item to ImageCardBaseBinding: an image area, background and condition
 * images, two texts and an arrow. The private constructor casts each slot of the 7-slot array from
 * ViewDataBinding.mapBindings. It passes all of them to the superclass, including the RelativeLayout at slot
 * 0, so no root field is declared here. dirtyFlags is -1 at creation, 1 after invalidateAll() and 0 after executeBindings(),
 * and hasPendingBindings() is true while it is nonzero.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ConditionItemBindingImpl extends ImageCardBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clImageCondition, 1);
        viewIdMap.put(R.id.ivBackGround, 2);
        viewIdMap.put(R.id.ivCondition, 3);
        viewIdMap.put(R.id.tv_condition, 4);
        viewIdMap.put(R.id.tv_sub_condition, 5);
        viewIdMap.put(R.id.ic_arrow, 6);
    }

    public long dirtyFlags = -1L;

    public ConditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6 for ic_arrow, plus index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ConditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // rlLayout is inherited, and the superclass constructor has already run by this point.
        rlLayout.setTag(null);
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
