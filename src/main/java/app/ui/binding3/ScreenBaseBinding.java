/*
 * Abstract base binding for the air-filter set-up screen (fragment_add_air_filter): a toolbar, a
 * turning icon and five steps, each a row with a progress bar and a title. The screen reads the
 * steps' bars as progressBar1 to progressBar5 in the order the rows stand (initial configuration,
 * device information, registration, sending network data, connecting to the router), the
 * initial configuration title as tvTitle, the registration title as tvSubtitle and the router
 * title as tvHint.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBar4;
    public final ProgressBar progressBar5;
    public final AppToolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvHint;

    public ScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivProgressBar, LinearLayout llGetDeviceInfo,
            LinearLayout llInitConfig, LinearLayout llRegisterDevice, LinearLayout llRouteConnect,
            LinearLayout llSendNetData, ProgressBar proGetDeviceInfo, ProgressBar proInitConfig,
            ProgressBar proRegisterDevice, ProgressBar proRouteConnect, ProgressBar proSendNetData,
            ProgressBar progressBar, AppToolbar toolbar, TextView tvCountdownTime,
            TextView tvGuideDetail, TextView tvTitle, TextView tvTitleGetDeviceInfo,
            TextView tvTitleIniConfig, TextView tvTitleRegisterDevice,
            TextView tvTitleRouteConnect, TextView tvTitleSendNetData, TextView tvWarning) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivProgressBar;
        this.progressBar1 = proInitConfig;
        this.progressBar2 = proGetDeviceInfo;
        this.progressBar3 = proRegisterDevice;
        this.progressBar4 = proSendNetData;
        this.progressBar5 = proRouteConnect;
        this.toolbar = toolbar;
        this.tvTitle = tvTitleIniConfig;
        this.tvSubtitle = tvTitleRegisterDevice;
        this.tvHint = tvTitleRouteConnect;
    }
}
