/*
 * Maps the views of a configuration progress screen and keeps them, with no data values bound. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a 23-slot array, with
 * sViewsWithIds placing each view id in its slot. The private constructor casts those slots to
 * concrete view types, hands them to ScreenBaseBinding, tags the root and marks everything dirty.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the object's lock.
 */
package app.ui.binding3;

import android.view.View;

import com.tuya.sdk.log.R;

public class ProgressConfigBindingImpl extends ScreenBaseBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
     * so the values run from 1 to 22 and the array needs 23 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // The keys come from two R classes. mapBindings places a view only when its id equals a
        // key, otherwise that slot stays null.
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_guide_detail, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_countdown_time, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_warning, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_init_config, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_init_config, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_ini_config, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_get_device_info, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_get_device_info, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_get_device_info, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_register_device, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_register_device, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_register_device, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_send_net_data, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_send_net_data, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_send_net_data, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_route_connet, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.pro_route_connect, 21);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_route_connect, 22);
    }

    /**
     * It starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ProgressConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ProgressConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[4]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
        );
        // Slot 0 holds the root, and this cast fails if the layout root is not a ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root with this object under the dataBinding id lets later lookups on that
        // view find this binding.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
