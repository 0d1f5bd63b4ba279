/*
 * Abstract view binding exposing a toolbar and two text views, tvBattery and statusText, as public
 * final fields filled once by the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class BatteryStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Both text views share a type, so a caller that swaps them still compiles; keep tvBattery
   * before statusText.
   */
  public BatteryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolbar, AppCompatTextView tvBattery, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvBattery = tvBattery;
    this.statusText = statusText;
  }
}
