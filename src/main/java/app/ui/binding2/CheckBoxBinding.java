/*
 * Binds a layout whose root is itself the checkbox, so there is no id table, and the single mapped
 * view is both the root and the checkBox field. A single dirty flag tracks pending rebinds, but no
 * data is bound.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class CheckBoxBinding extends CheckBoxBaseBinding {


    public CheckBoxBinding(DataBindingComponent bindingComponent, View view) {
        // With a size of 1 and no id table, mapBindings fills only slot 0, the root, and that root
        // is cast directly to the checkbox.
        super(bindingComponent, view, 0,
                (AppCompatCheckBox) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // The checkbox is the root, so this clears the root's tag.
        this.checkBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
