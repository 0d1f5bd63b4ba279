/*
 * Concrete binding for a device information screen with a toolbar and three text rows. Four ids
 * map to slots 1–4, and slot 0 becomes the RelativeLayout root field. The flag methods keep a
 * single dirty bit because the binding has no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceInfoBinding extends TitleBinding  {

    /**
     * Each value is the bindings[] index that the private constructor casts, so changing one here
     * means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tvProductCategory, 2);
        sViewsWithIds.put(R.id.tvDeviceType, 3);
        sViewsWithIds.put(R.id.tvSerialNo, 4);
    }
    // views
    public final RelativeLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public DeviceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The five slots cover index 0 plus the four mapped ids; null goes where
        // CameraPlaybackBinding passes its sIncludes table, because this layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DeviceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false: with a local field count of 0, no observed field can mark this binding
        // dirty.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
