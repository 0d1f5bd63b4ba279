/*
 * Abstract binding base for a device setup progress screen. Each setup step has its own
 * LinearLayout row, ProgressBar and title TextView. It keeps the progress image, two step rows,
 * five step progress bars, the toolbar and three step titles as public final fields. The concrete
 * binding passes every view in through the constructor.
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
  public final AppCompatImageView ivProgressBar;

  public final LinearLayout llRegisterDevice;

  public final LinearLayout llSendNetData;

  public final ProgressBar proGetDeviceInfo;

  public final ProgressBar proInitConfig;

  public final ProgressBar proRegisterDevice;

  public final ProgressBar proRouteConnect;

  public final ProgressBar proSendNetData;

  public final AppToolbar toolbar;

  public final TextView tvTitleGetDeviceInfo;

  public final TextView tvTitleRegisterDevice;

  public final TextView tvTitleSendNetData;

  /**
   * Twenty-two views follow the three base arguments. The ProgressBars and TextViews share types,
   * so they are matched only by position. For example, DeviceInitBinding passes bindings[12] as
   * proGetDeviceInfo and bindings[9] as proInitConfig, and swapping the two would still compile.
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
    this.ivProgressBar = ivProgressBar;
    this.llRegisterDevice = llRegisterDevice;
    this.llSendNetData = llSendNetData;
    this.proGetDeviceInfo = proGetDeviceInfo;
    this.proInitConfig = proInitConfig;
    this.proRegisterDevice = proRegisterDevice;
    this.proRouteConnect = proRouteConnect;
    this.proSendNetData = proSendNetData;
    this.toolbar = toolbar;
    this.tvTitleGetDeviceInfo = tvTitleGetDeviceInfo;
    this.tvTitleRegisterDevice = tvTitleRegisterDevice;
    this.tvTitleSendNetData = tvTitleSendNetData;
  }
}
