/*
 * Concrete data binding for a layout with one included layout and thirteen id-mapped views.
 * mapBindings fills a 15-slot array: slot 0 is the root ConstraintLayout, slot 1 the included
 * AbstractTripleTextBinding described by sIncludes, and slots 2 to 14 the views in sViewsWithIds. The
 * private constructor passes these to HomeFragmentBinding, registers the included binding as
 * contained and tags the root. Invalidation, the lifecycle owner, pending checks and binding
 * passes are then forwarded to that nested binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.ui.homePage.RoomTabLayout;

public class HomeBinding extends HomeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 receives the include found under the root, bound with the home_info layout.
        sIncludes.setIncludes(0, new String[] { "home_info" }, new int[] { 1 }, new int[] { R.layout.home_info });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.viewContent, 3);
        sViewsWithIds.put(R.id.ivAddHome, 4);
        sViewsWithIds.put(R.id.rvQuickAction, 5);
        sViewsWithIds.put(R.id.viewBgMain, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.btnAddDevice2, 9);
        sViewsWithIds.put(R.id.ivNoDevice, 10);
        sViewsWithIds.put(R.id.groupNoDevice, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rvDevice, 13);
        sViewsWithIds.put(R.id.rvDeviceGrid, 14);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidate. The
     * value stays -1 until the constructor narrows it.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    // Takes the views found in the layout so they can be handed to the superclass.
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the included binding local field id 0, the only id
        // onFieldChange handles. The argument order follows HomeFragmentBinding's alphabetical
        // parameters, not slot order; for example, slot 9 is the button and slot 11 the group.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[9], (Group) bindings[11],
                (AbstractTripleTextBinding) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[10], (SwipeRefreshLayout) bindings[12],
                (RecyclerView) bindings[13], (RecyclerView) bindings[14], (RecyclerView) bindings[5],
                (RoomTabLayout) bindings[8], (AppToolbar) bindings[2], (View) bindings[6], (View) bindings[3]);
        // setContainedBinding makes the included binding rebind as part of this binding's pass.
        if (includeHomeInfo != null) {
            setContainedBinding(includeHomeInfo);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any pending 0x1 bit; the included binding is invalidated on its
            // own just after.
            mDirtyFlags = 2;
        }
        includeHomeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding's observed LiveData follow the same
        // lifecycle.
        includeHomeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includeHomeInfo.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludeHomeInfo((AbstractTripleTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludeHomeInfo(AbstractTripleTextBinding includeHomeInfo, int fieldId) {
        // Only fieldId 0, the all-properties id, is acted on. Flags of 0 become 1, and returning
        // true tells ViewDataBinding to schedule a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset before the nested pass, so changes arriving during it stay recorded
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHomeInfo);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
