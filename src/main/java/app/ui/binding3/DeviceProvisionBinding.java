/*
 * Connects a device setup screen layout to ProgressStatsBinding. The constructor has mapBindings
 * locate twenty views once by id, passes nineteen of them to the superclass in the order its
 * constructor declares, and keeps the RelativeLayout root. No data is bound, so executeBindings
 * only clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceProvisionBinding extends ProgressStatsBinding 
{
    /**
     * View ids come from two R classes; each value is the slot the constructor casts from the
     * mapBindings array, so changing a number here means changing the matching cast below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static 
    {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_guide_detail, 3);
        VIEW_IDS.put(R.id.progressBar, 4);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_countdown_time, 5);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ivProgressBar, 6);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_warning, 7);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_search_device, 8);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.pro_search_device, 9);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_title_search_device, 10);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_get_device_info, 11);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.pro_get_device_info, 12);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_title_get_device_info, 13);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_register_device, 14);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.pro_register_device, 15);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_title_register_device, 16);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_send_net_data, 17);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.pro_send_net_data, 18);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_title_send_net_data, 19);
    }

    public DeviceProvisionBinding(DataBindingComponent bindingComponent, View root) 
    {
        // Twenty slots: 0 for the root plus indices 1 to 19 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private DeviceProvisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 6,
        // the image view, comes first and slot 7, a TextView, comes last. A slot cast to the wrong
        // widget type fails with ClassCastException when this constructor runs.
        super(
            bindingComponent, 
            root, 
            0,
            (AppCompatImageView) bindings[6],
            (LinearLayout) bindings[11],
            (LinearLayout) bindings[14],
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[17],
            (ProgressBar) bindings[12],
            (ProgressBar) bindings[15],
            (ProgressBar) bindings[9],
            (ProgressBar) bindings[18],
            (ProgressBar) bindings[4],
            (AppToolbar) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[13],
            (TextView) bindings[16],
            (TextView) bindings[10],
            (TextView) bindings[19],
            (TextView) bindings[7]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // The binding is stored on the root under the dataBinding id so it can be found from the
        // view; invalidateAll then marks one pending pass.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object formView, int set) 
    {
        // Nothing is observed, so this always returns false.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
