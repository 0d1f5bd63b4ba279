/*
 * Binds a media list screen: a ConstraintLayout root holding a toolbar, a select button and a
 * RecyclerView. The public constructor passes the Object[] returned by ViewDataBinding.mapBindings to the
 * private one, which hands slots 1 to 3 to HeaderBinding and keeps slot 0 as rootLayout.
 * dirtyFlags is the only state: invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it, all under this
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class MediaListBinding extends HeaderBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.btnSelect, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.rvMediaList, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public MediaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 covers slot 0 for the root plus the three slots named in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private MediaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (RecyclerView) bindings[3],
                (AppToolbar) bindings[1]);
        // invalidateAll() replaces this at the end of the constructor, so a new binding holds 1 and hasPendingBindings()
        // returns true until executeBindings() runs.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
