/*
 * Abstract binding base for a group of event checkboxes with a label and a description. Subclasses
 * pass the mapped views in this constructor's order, and it forwards the component, root and field
 * count to ViewDataBinding before storing the views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxGroupBase extends ViewDataBinding {

  public final TextView descriptionGroupTextView;

  public final AppCompatCheckBox eventForthCheckBox;

  public final AppCompatCheckBox eventSecondCheckBox;

  public final AppCompatCheckBox eventThirdCheckBox;

  public final AppCompatCheckBox eventFifthCheckBox;

  public final AppCompatCheckBox eventFirstCheckBox;

  public final TextView labelGroupTextView;

  /**
   * The parameter order does not follow the event numbering: forth, second, third, fifth, first,
   * then checkBox. Call sites must follow this list rather than the names, and since all six
   * checkbox parameters share one type, a mix-up still compiles.
   */
  public CheckBoxGroupBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionGroupTextView, AppCompatCheckBox eventForthCheckBox,
      AppCompatCheckBox eventSecondCheckBox, AppCompatCheckBox eventThirdCheckBox,
      AppCompatCheckBox eventFifthCheckBox, AppCompatCheckBox eventFirstCheckBox,
      AppCompatCheckBox checkBox, TextView labelGroupTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionGroupTextView = descriptionGroupTextView;
    this.eventForthCheckBox = eventForthCheckBox;
    this.eventSecondCheckBox = eventSecondCheckBox;
    this.eventThirdCheckBox = eventThirdCheckBox;
    this.eventFifthCheckBox = eventFifthCheckBox;
    this.eventFirstCheckBox = eventFirstCheckBox;
    this.labelGroupTextView = labelGroupTextView;
  }
}
