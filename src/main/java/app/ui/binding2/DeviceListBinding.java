/*
 * Binds the device list screen. It looks up nine views through VIEW_IDS, casts each to its widget
 * type and hands them to DeviceListBaseBinding, which stores them under readable names. The root
 * view is then tagged with this binding, and the binding is marked dirty. executeBindings only
 * clears the flag, because the layout binds no expressions.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceListBinding extends DeviceListBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The size is 10 because the largest slot in VIEW_IDS is 9 (rcvAccepted), plus slot 0 for
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. In turn they are containerDevice
        // (2), imv (3), rcvAccepted (9) as acceptedList, rcvWaiting (7), toolBar
        // (1), tvAccepted (8) as acceptedTitle, tvDescription (5), tvName (4) and tvWaitingAccept
        // (6). Swapping two RecyclerView slots would still compile and would
        // silently mix up the lists.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[7],
                (AppToolbar) bindings[1],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so the view can be mapped
        // back to it.
        root.setTag(R.id.dataBinding, this);
        // Must run last, once every field is set; it marks the binding dirty and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Nothing depends on variables, so executing only resets the flag that
            // hasPendingBindings checks.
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
        return false;
    }

    static {
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.containerDevice, 2);
        VIEW_IDS.put(R.id.imv, 3);
        VIEW_IDS.put(R.id.tvName, 4);
        VIEW_IDS.put(R.id.tvDescription, 5);
        VIEW_IDS.put(R.id.tvWaitingAccept, 6);
        VIEW_IDS.put(R.id.rcvWaiting, 7);
        VIEW_IDS.put(R.id.tvAccepted, 8);
        VIEW_IDS.put(R.id.rcvAccepted, 9);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
