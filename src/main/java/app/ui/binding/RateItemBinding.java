/*
 * Concrete binding for a rate list row with a label, a checkbox and a plain view. Three ids map to
 * slots 1–3, and slot 0 is passed to the superclass as the RelativeLayout. The constructor then
 * clears the tag of the inherited rootLayout field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class RateItemBinding extends CheckableItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRate, 1);
        sViewsWithIds.put(R.id.cbRate, 2);
        sViewsWithIds.put(R.id.viewRate, 3);
    }

    public long mDirtyFlags = -1L;

    public RateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // rootLayout is assigned by the superclass constructor, so this line must come after
        // super(...); its tag is cleared before the binding itself is stored on root.
        this.rootLayout.setTag(null);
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
        // Only the local flag is checked, since this row holds no nested bindings to ask.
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
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
