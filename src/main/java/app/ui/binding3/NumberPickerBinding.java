/*
 * Abstract binding base for a three-column NumberPicker screen with a toolbar. It keeps the
 * pickers and toolbar as fields. Subclasses pass views in constructor order: the three pickers,
 * then the toolbar, then hour, minute and second labels.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class NumberPickerBinding extends ViewDataBinding {
  public final NumberPicker firstPicker;

  public final NumberPicker secondPicker;

  public final NumberPicker thirdPicker;

  public final AppToolbar toolbar;

  public NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker firstPicker, NumberPicker secondPicker, NumberPicker thirdPicker,
      AppToolbar toolbar, AppCompatTextView tvHour, AppCompatTextView tvMinute, AppCompatTextView tvSecond) {
    // Only the pickers and toolbar are stored; the three label views are passed in but not kept as
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.toolbar = toolbar;
  }
}
