/*
 * Wires the frame-rate settings layout to its binding with no variables or observed fields. The
 * constructor maps five views plus the root, hands them to the parent and requests one rebind.
 * That rebind's executeBindings only clears the dirty flag. All state is the dirtyFlags bit 0x1,
 * which means a rebind is pending.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class FrameRateSettingBindingImpl extends FrameRateSettingBinding  {

    /**
     * Gives each id its slot in the mapped array; 5 ids plus the root at slot 0 make the 6 passed
     * to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rgSettingFrameRate, 1);
        viewsWithIds.put(R.id.rb5Fps, 2);
        viewsWithIds.put(R.id.rb10Fps, 3);
        viewsWithIds.put(R.id.rb15Fps, 4);
        viewsWithIds.put(R.id.rb20Fps, 5);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FrameRateSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private FrameRateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observed fields. Slots are reordered to the parent's 10, 15, 20, 5 fps
        // parameter order; for example, rb10Fps comes from slot 3 and rb5Fps from slot 2.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can recover it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No expressions are applied, so a rebind only marks the binding clean.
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
            // No variable ids exist here, so every call reports false.
            variableSet = false;
        return variableSet;
    }

}
