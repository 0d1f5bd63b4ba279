/*
 * Concrete binding for the photo-or-video choice screen, with six slots and no observed fields.
 * The private constructor casts slots 1 to 5 into a base constructor that stores none of them, so
 * rootLayout, taken from slot 0, is the only view field. After the tags are set, invalidateAll() sets
 * dirtyFlags to 1 and executeBindings() later clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class MediaTypeBindingImpl extends MediaTypeBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The toolbar is slot 1, the video text and image are 2 and 3, and the photo text and
        // image are 4 and 5; the constructor reads them back in the base's photo-first order: 5,
        // 3, 4, 2, 1.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.textViewVideo, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.imageViewVideo, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.textViewPhoto, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.imageViewPhoto, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public MediaTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private MediaTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppToolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root view keeps this binding under the R.id.dataBinding key for later getTag
        // lookups.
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
