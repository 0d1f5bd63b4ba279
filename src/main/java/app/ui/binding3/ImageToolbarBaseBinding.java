/*
 * Abstract binding base for a device location screen that keeps the map image and the toolbar as
 * public final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ImageToolbarBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivMapDevice;

  public final AppToolbar toolbar;

  /**
   * The three AppCompatTextViews after the toolbar are told apart only by position, so their order
   * must match what the subclass passes.
   */
  public ImageToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMapDevice, AppToolbar toolbar, AppCompatTextView tvDeviceLocation,
      AppCompatTextView tvDeviceLocationTitle, AppCompatTextView tvMapDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapDevice = ivMapDevice;
    this.toolbar = toolbar;
  }
}
