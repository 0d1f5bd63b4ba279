/*
 * Holds the views of a menu row. The icon, navigate arrow, content text and main view go to
 * IconTextLayoutBinding, and the root ConstraintLayout is kept here. Like the other item bindings,
 * it only tracks a rebind flag: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class MenuItemBinding extends IconTextLayoutBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // viewMain sits at index 1 but is passed last to the superclass. The constructor reorders
        // entries to fit that parameter list, so the map and the casts must change together.
        viewIdIndexes.put(R.id.viewMain, 1);
        viewIdIndexes.put(R.id.ivIcon, 2);
        viewIdIndexes.put(R.id.ivNavigate, 3);
        viewIdIndexes.put(R.id.tvContent, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    {
        dirtyFlags = -1L;
    }

    public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 passed here matches entries 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call sets this to 1, so the first executeBindings brings it back
            // to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
