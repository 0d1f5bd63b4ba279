/*
 * Concrete data binding over a ConstraintLayout root holding a toolbar, two RelativeLayouts, two
 * TextViews and two ImageViews. mapBindings fills an 8-slot array, with the root at 0 and the ids
 * at 1 to 7. The private constructor casts the slots and passes them to AddDeviceOptionsBinding in
 * that class's parameter order. It then tags the root with this binding and calls invalidateAll,
 * which sets the single dirty flag and schedules a pass. executeBindings only clears the flag,
 * since no fields are observed.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AddDeviceOptionsImplBinding extends AddDeviceOptionsBinding {

    /**
     * Slot values 1 to 7, plus the root at 0, account for the size of 8 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_one_device, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_add_one_device, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_left_one, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_multi_device, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_add_multi_device, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_left_multi, 7);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AddDeviceOptionsImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
                sViewsWithIds));
    }

    // Takes the views found in the layout so they can be handed to the superclass.
    private AddDeviceOptionsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in layout order because the superclass lists its parameters
        // alphabetically. For example, slot 7 fills icArrowLeftMulti and slot 4 fills
        // icArrowLeftOne.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[4],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[2], (AppToolbar) bindings[1],
                (TextView) bindings[6], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to locate the root while mapping.
        this.rootLayout.setTag((Object) null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit is 1, because there are no observed fields to track separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
