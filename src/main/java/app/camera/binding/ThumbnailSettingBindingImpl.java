/*
 * Binds a thumbnail setting layout that has no variables. The constructor maps the RadioGroup, its
 * enable and disable buttons and the root. It passes them to the parent in disable, enable, group
 * order, tags the root with this binding and requests one rebind. Rebinds only reset dirtyFlags,
 * since nothing is bound by expression.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class ThumbnailSettingBindingImpl extends ThumbnailSettingBinding  {

    /**
     * Three ids plus the root at slot 0 give the 4 slots passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rgSettingDetect, 1);
        viewsWithIds.put(R.id.rbIsThumbnailEnable, 2);
        viewsWithIds.put(R.id.rbIsThumbnailDisable, 3);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ThumbnailSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private ThumbnailSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observed fields. Slot 3 (rbIsThumbnailDisable) goes first and slot 2
        // (rbIsThumbnailEnable) second, to match the parent's parameter order.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings clears it.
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
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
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
            // No variables here, so every id is refused.
            variableSet = false;
        return variableSet;
    }

}
