/*
 * Binds a layout whose root view is itself the title text. It has no variables, so a rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class TitleTextItemBinding extends TitleTextBinding {
    /**
     * Stays nonzero from construction until the first executeBindings runs after requestRebind.
     */
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TitleTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count is 1 and no id map is given, so only the root lands in the array, at slot 0.
        // That root is cast straight to the title text view.
        super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1;
        // Clears the tag mapBindings read from the root; the view itself stays reachable through
        // titleText.
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Called only after the super call has stored titleText, so a scheduled rebind always sees
        // the field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
