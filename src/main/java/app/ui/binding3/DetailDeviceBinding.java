/*
 * Builds the device detail binding from an inflated root. Sixteen child ids map to indices 1 to 16
 * in viewIdIndexes, and the private constructor casts those entries into DeviceDetailBinding's
 * parameter order. It keeps entry 0 as the root ConstraintLayout and tags the root with this
 * binding. No data is bound: invalidateAll sets flag 1 and schedules a rebind, executeBindings
 * clears it, and onFieldChange never requests one, so the views keep whatever screen code sets on
 * them.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DetailDeviceBinding extends DeviceDetailBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Indices follow this map, not the superclass order. ivBattery is 6 here but the first
        // view argument, and rvChart at 16 is passed before rvListHistory at 15, so any change
        // must update the map and the casts together.
        viewIdIndexes.put(R.id.toolbar, 1);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.viewInformation, 2);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.ivIcon, 3);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.tvLux, 4);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.ivStatus, 5);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.ivBattery, 6);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.ivConnectStatus, 7);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.tvStatus, 8);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.tvBattery, 9);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.tvConnectStatus, 10);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.toggleSwitch, 11);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.tvHistory, 12);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.swipeLayout, 13);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.layoutCharAndListHistory, 14);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.rvListHistory, 15);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.rvChart, 16);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DetailDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 passed here matches entries 0 to 16 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private DetailDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews share a type, as do the five AppCompatTextViews and the four
        // AppCompatImageViews. A wrong index among them compiles and casts without error but binds
        // the wrong view, so check each entry against viewIdIndexes.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[14],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[15],
                (SwipeRefreshLayout) bindings[13],
                (SwitchCompat) bindings[11],
                (AppToolbar) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial -1 with 1, leaving one pending pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between an invalidateAll and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does, because no view here receives bound data.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
