/*
 * Binds a thumbnail item: a ConstraintLayout root with two image views. The public constructor
 * passes 3 slots and viewIds to ViewDataBinding.mapBindings, which places the root at 0, the thumbnail at 1
 * and the select view at 2. dirtyFlags is set to 1 by invalidateAll(), tested by hasPendingBindings() and cleared by executeBindings(), all
 * under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ThumbItemBindingImpl extends MediaItemBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageViewThumb, 1);
        viewIds.put(R.id.imageViewSelect, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ThumbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private ThumbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MediaItemBaseBinding takes the select view before the thumbnail, so slot 2 is passed ahead
        // of slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets code holding only the root view get
        // back to this object.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mode) {
        // no operation
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
