/*
 * Binds an icon-and-title layout without variables. Its ids map the image view to slot 1 and the
 * text view to slot 2, and the root ConstraintLayout takes slot 0. The parent keeps the first two
 * as icon and titleText. After construction, the only activity is a rebind that clears dirtyFlags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class IconTitleBindingImpl extends IconTitleBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imv_icon, 1);
        viewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 2);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public IconTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 3 slots: root, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private IconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any state with 0x1, the single pending bit, before scheduling the
                // rebind.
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
        // Nothing is bound by expression, so only the flag is reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Sets the variable value
     * @param variableId variable id to update
     * @param variable variable value to update
     * @return true if the value was set, false if there is no variable in the binding with given id or it's type is not compatible with @variable value
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables, so this returns false for any id.
            variableSet = false;
        return variableSet;
    }

}
