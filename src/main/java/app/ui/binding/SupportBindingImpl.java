/*
 * Concrete binding for the support screen, with six view slots, no nested bindings and no observed
 * fields. The public constructor passes the static id table to mapBindings. The private one casts slots 1 to
 * 5 into the base constructor, tags the root and calls invalidateAll(). From then on dirtyFlags stays 1 until
 * executeBindings() sets it to 0, and hasPendingBindings() simply reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class SupportBindingImpl extends SupportBinding {

    /**
     * The toolbar is slot 1, the three contact buttons are slots 2 to 4 and the question list is
     * slot 5; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.btPhone, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.btMessage, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.btEmail, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.rvQuestion, 5);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Holds -1 only until the constructor's invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1;

    public SupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private SupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no field is observed, which is why onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppToolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding ever sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields, so no change is handled.
     */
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
