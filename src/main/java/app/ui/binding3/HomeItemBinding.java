/*
 * Holds the views of a home list row. It passes two images and two texts to TwoTextLayoutBinding
 * and keeps the outer RelativeLayout itself. No data is bound: invalidateAll sets a flag and
 * schedules a rebind, and executeBindings only clears it, so hasPendingBindings turns false after
 * the first pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class HomeItemBinding extends TwoTextLayoutBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Indices 1 to 4 must match the casts in the private constructor. Index 0 has no entry
        // here and is read as the root layout.
        viewIdIndexes.put(R.id.homeIv, 1);
        viewIdIndexes.put(R.id.tvTitle, 2);
        viewIdIndexes.put(R.id.tvRoomCount, 3);
        viewIdIndexes.put(R.id.nextIv, 4);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    {
        // The initializer runs before the constructor body, so -1 holds until invalidateAll
        // replaces it with 2.
        dirtyFlags = -1L;
    }

    public HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 passed here matches the entries 0 to 4 that are read from the result.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass. Without it,
            // hasPendingBindings would stay true.
            dirtyFlags = 0;
        }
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
