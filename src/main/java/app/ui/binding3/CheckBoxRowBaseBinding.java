/*
 * Abstract binding base for a selectable device type row. It keeps the checkbox, divider, row
 * layout and name text as public final fields so calling code can update them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatCheckBox checkBox;

  public final View divider;

  public final RelativeLayout rlDeviceType;

  public final TextView rowText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The last two arguments are plain Views, lineView then divider, and only their order tells them
   * apart.
   */
  public CheckBoxRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView imgDeviceIcon, RelativeLayout rlDeviceType,
      TextView rowText, View lineView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.rlDeviceType = rlDeviceType;
    this.rowText = rowText;
  }
}
