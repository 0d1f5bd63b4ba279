/*
 * Abstract binding base for a switch row. It keeps the switch and its divider view as fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBaseBinding extends ViewDataBinding {
  public final View divider;
  public final SwitchCompat toggle;
  /**
   * The switch comes first and the divider second. The subclass passes slot 1 and then slot 2 to
   * match.
   */
  public SwitchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat toggle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.divider = divider;
  }
}
