/*
 * Binds a device card of the grid (item_grid_device): the card root and its icons, texts and
 * switch, found by id. Nothing is bound from data, so a rebind only clears the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DeviceCardBinding extends CardSwitchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivArrow, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivIcon, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDescription, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTitle, 4);
    }

    public long mDirtyFlags = -1L;

    public DeviceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DeviceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , null
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[2]
                , null
                , null
                , (AppCompatTextView) bindings[3]
                , null
                , (AppCompatTextView) bindings[4]
                , null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
