/*
 * Binds a list row made of an image, a name, a description and a trailing next image. The views
 * are found through VIEW_IDS and passed to ItemBaseBinding, and the root view is tagged with this
 * binding. A single dirty flag, cleared by executeBindings and checked by hasPendingBindings, is
 * the only binding state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ItemImageTextBinding extends ItemBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is slot 0 for the root plus slots 1 to 4 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches ItemBaseBinding: imv (1), imvNext (4), tvDescription (3), then tvName
        // (2). The base constructor stores tvName as titleText, so swapping the two text slots
        // would swap the title and the description.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the tag is set, so the scheduled rebind finds a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.imv, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.tvDescription, 3);
        VIEW_IDS.put(R.id.imvNext, 4);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
