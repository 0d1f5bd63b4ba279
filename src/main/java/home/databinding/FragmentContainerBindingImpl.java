/*
 * Binding for a layout whose bound view is a FragmentContainerView, taken from element 0 of the
 * array that ViewDataBinding.mapBindings returns. The constructor tags the root with this binding and then
 * calls invalidateAll().
 */
package home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {


    /**
     * Starts at -1 with every bit set. invalidateAll() resets it to 1, executeBindings() resets it to 0, and hasPendingBindings() reports
     * true while it is nonzero, so a new binding reads as pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;


    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            dirtyFlags = 0x1L;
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
