/*
 * Abstract binding base for a settings row. It keeps direct references to the arrow icon, row
 * layout, switch, label and value text, so callers can reach those views without looking them up.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBaseBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than in its declaration, so it is not a compile-time
   * constant, and reads go through the field.
   */
  public static final int DEFAULT_VALUE;
  public final ImageView arrowIcon;
  public final RelativeLayout itemLayout;
  public final SwitchCompat toggleButton;
  public final TextView settingTitle;
  public final TextView settingValue;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are stored in the order given. Subclasses must pass each view in the matching
   * position, because the types alone do not separate the two TextViews.
   */
  public SettingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, RelativeLayout itemLayout, SwitchCompat toggleButton,
      TextView settingTitle, TextView settingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.itemLayout = itemLayout;
    this.toggleButton = toggleButton;
    this.settingTitle = settingTitle;
    this.settingValue = settingValue;
  }

    // Inflates item_common_info and returns the binding the mapper builds for it.
    public static SettingItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_common_info, root,
                attachToRoot, null);
    }
}
