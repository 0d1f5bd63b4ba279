/*
 * Declares the view fields of a device detail screen: status, battery and connection icons with
 * their texts, a lux text, chart and history lists, a swipe-to-refresh container and the toolbar.
 * A subclass inflates the layout and calls the constructor with sixteen views in a fixed order.
 * The constructor keeps thirteen of them as public final fields that screen code reads directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceDetailBinding extends ViewDataBinding {

    public final AppCompatImageView ivBattery;
    public final AppCompatImageView ivConnectStatus;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivStatus;
    public final RecyclerView rvChart;
    public final RecyclerView rvListHistory;
    public final SwipeRefreshLayout swipeLayout;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvBattery;
    public final AppCompatTextView tvConnectStatus;
    public final AppCompatTextView tvHistory;
    public final AppCompatTextView tvLux;
    public final AppCompatTextView tvStatus;

    /**
     * Order matters. DetailDeviceBinding passes array entries 6, 7, 3, 5, 14, 16, 15, 13, 11,
     * 1, 9, 10, 12, 4, 8, 2, so ivBattery is entry 6 and rvChart is entry 16. Swapping two
     * parameters of the same type here, such as the two RecyclerViews or any of the
     * AppCompatTextViews, still compiles but binds the wrong views.
     */
    public DeviceDetailBinding(Object bindingComponent, View root, int i,
                               AppCompatImageView ivBattery,
                               AppCompatImageView ivConnectStatus,
                               AppCompatImageView ivIcon,
                               AppCompatImageView ivStatus,
                               LinearLayout layoutCharAndListHistory,
                               RecyclerView rvChart,
                               RecyclerView rvListHistory,
                               SwipeRefreshLayout swipeLayout,
                               SwitchCompat toggleSwitch,
                               AppToolbar toolbar,
                               AppCompatTextView tvBattery,
                               AppCompatTextView tvConnectStatus,
                               AppCompatTextView tvHistory,
                               AppCompatTextView tvLux,
                               AppCompatTextView tvStatus,
                               View viewInformation) {
        // Fields are final and set only here, so each one refers to the same view for the
        // binding's whole lifetime.
        super(bindingComponent, root, i);
        this.ivBattery = ivBattery;
        this.ivConnectStatus = ivConnectStatus;
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.rvChart = rvChart;
        this.rvListHistory = rvListHistory;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.tvBattery = tvBattery;
        this.tvConnectStatus = tvConnectStatus;
        this.tvHistory = tvHistory;
        this.tvLux = tvLux;
        this.tvStatus = tvStatus;
    }

}
