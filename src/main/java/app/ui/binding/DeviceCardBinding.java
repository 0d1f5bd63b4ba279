/*
 * Concrete binding for a device card: four ids map to slots 1–4 of a five-slot array, slot 0 is
 * cast to the CardView kept as cardRoot, and the remaining slots go to the superclass in its
 * parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class DeviceCardBinding extends SimpleControlBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCamera, 1);
        sViewsWithIds.put(R.id.btnDeviceSetting, 2);
        sViewsWithIds.put(R.id.btnAlarmNotify, 3);
        sViewsWithIds.put(R.id.deviceName, 4);
    }
    // views
    public final CardView cardRoot;

    public long mDirtyFlags = -1L;

    public DeviceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The superclass arguments are read from slots 3, 2, 4 and 1, not in slot order, so the casts
     * must follow the parameter list rather than the id table.
     */
    private DeviceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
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
            // Setting the flag to 1 before calling requestRebind() leaves hasPendingBindings() returning true until executeBindings() clears
            // it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
