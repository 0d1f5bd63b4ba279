/*
 * Wraps the map search screen's views: a toolbar, a search field and a fragment container. The
 * public constructor gets a four-slot view array from ViewDataBinding.mapBindings using viewIds. The private
 * constructor casts slots 1 to 3 for FragmentFormBinding and keeps slot 0 as rootLayout. invalidateAll() sets
 * dirtyFlags to 1 at the end of construction, and executeBindings() clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class MapSearchBinding extends FragmentFormBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.searchView, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.containerMap, 3);
    }


    public MapSearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Passing 4 leaves room for the root at slot 0 plus the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private MapSearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can get it back with getTag.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
