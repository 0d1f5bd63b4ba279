/*
 * Binds a cloud-package screen by mapping nine view ids to slots 1 to 9 and passing those views to
 * the superclass in a fixed order. The root NestedScrollView is kept as scrollView. Construction
 * ends with invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings later
 * resets the flag to 0, which is the value hasPendingBindings checks.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * Data binding for the cloud package layout.
 */
public class DordeNexBinding extends ListBindingBase  {

    /**
     * Ids come from two R classes, but each maps to a distinct slot from 1 to 9.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final NestedScrollView scrollView;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.ivNoCloud, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.tvNoCloud, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.btnRegister, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.groupNoCloud, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.rvCloud, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.tvMoreDordeNex, 7);
        viewIds.put(com.jalrolix.VTHome.R.id.ivMoreDordeNex, 8);
        viewIds.put(com.jalrolix.VTHome.R.id.groupHasCloud, 9);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    public DordeNexBinding(DataBindingComponent lc, View v) {
        // The array holds 10 slots: index 0 for the root and 1 to 9 from viewIds.
        this(lc, v, mapBindings(lc, v, 10, null, viewIds));
    }

    private DordeNexBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // Slot order is not id order: btnRegister (slot 4) comes first and tvNoCloud (slot 3)
        // comes last, matching the superclass parameters.
        super(lc, v, 0,
        (AppCompatTextView) bindings[4]
        , (Group) bindings[9]
        , (Group) bindings[5]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[6]
        , (AppToolbar) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, while the binding itself is stored on v under
        // the dataBinding id.
        this.scrollView.setTag(null);
        v.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is the single bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
