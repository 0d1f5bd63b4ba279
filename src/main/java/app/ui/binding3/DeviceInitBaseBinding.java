/*
 * Abstract binding base for a device setup progress screen. Each setup step has its own
 * LinearLayout row, ProgressBar and title TextView. It keeps, under the names the compatible-pairing
 * screen reads, the progress image, the init-config and device-info rows, five step progress bars,
 * the toolbar, the countdown and warning texts and the title. The concrete binding passes every
 * view in through the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceInitBaseBinding extends ViewDataBinding {
  /**
   * Image view for the screen's overall progress, kept apart from the per-step bars below.
   */
  public final AppCompatImageView progressIcon;

  public final LinearLayout initConfigLayout;

  public final LinearLayout deviceInfoLayout;

  public final ProgressBar deviceInfoProgress;

  public final ProgressBar initProgress;

  public final ProgressBar registerProgress;

  public final ProgressBar routeProgress;

  public final ProgressBar sendNetProgress;

  public final AppToolbar toolbar;

  public final TextView countdownText;

  public final TextView titleText;

  public final TextView warningText;

  /**
   * Twenty-two views follow the three base arguments. The ProgressBars and TextViews share types,
   * so they are matched only by position. For example, DeviceInitBinding passes bindings[12] as
   * proGetDeviceInfo (deviceInfoProgress) and bindings[9] as proInitConfig (initProgress), and swapping the two would still compile.
   */
  public DeviceInitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProgressBar, LinearLayout llGetDeviceInfo, LinearLayout llInitConfig,
      LinearLayout llRegisterDevice, LinearLayout llRouteConnet, LinearLayout llSendNetData,
      ProgressBar proGetDeviceInfo, ProgressBar proInitConfig, ProgressBar proRegisterDevice,
      ProgressBar proRouteConnect, ProgressBar proSendNetData, ProgressBar progressBar,
      AppToolbar toolbar, TextView tvCountdownTime, TextView tvGuideDetail, TextView tvTitle,
      TextView tvTitleGetDeviceInfo, TextView tvTitleIniConfig, TextView tvTitleRegisterDevice,
      TextView tvTitleRouteConnect, TextView tvTitleSendNetData, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIcon = ivProgressBar;
    this.initConfigLayout = llInitConfig;
    this.deviceInfoLayout = llGetDeviceInfo;
    this.deviceInfoProgress = proGetDeviceInfo;
    this.initProgress = proInitConfig;
    this.registerProgress = proRegisterDevice;
    this.routeProgress = proRouteConnect;
    this.sendNetProgress = proSendNetData;
    this.toolbar = toolbar;
    this.countdownText = tvCountdownTime;
    this.titleText = tvTitle;
    this.warningText = tvWarning;
  }
}
