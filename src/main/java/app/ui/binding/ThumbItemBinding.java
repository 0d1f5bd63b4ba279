/*
 * Binds a card holding one image view: the image goes to the superclass, the card is kept as the
 * root, and dirty state is one long under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class ThumbItemBinding extends ImageViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.cardview.widget.CardView cardView;
    public long mDirtyFlags = -1L;

    public ThumbItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the card root and 1 for the ivThumb id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ThumbItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The card is the root, so its tag is reset before this binding is attached to the root
        // under the dataBinding key.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1 before handing off to requestRebind().
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumb, 1);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
