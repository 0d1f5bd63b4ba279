/*
 * Binds a condition-row layout to typed view references held by HeaderBinding. The public
 * constructor has mapBindings walk the root and fill a six-slot array. The private constructor
 * hands those slots to the superclass in its own parameter order and registers the binding on the
 * root. The layout exposes no variables, so the only state is dirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ConditionItemBinding extends HeaderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the mapped ids begin at 1.
     */
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.clImageCondition, 1);
        idIndexes.put(R.id.ivBackGround, 2);
        idIndexes.put(R.id.ivCondition, 3);
        idIndexes.put(R.id.tv_condition, 4);
        idIndexes.put(R.id.ic_arrow, 5);
    }

    public long dirtyFlags = -1L;

    public ConditionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the array size, the root plus the five ids above; a slot stays null if its id is
        // absent from the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexes));
    }

    // Receives the views already looked up by mapBindings
    private ConditionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[4]);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
