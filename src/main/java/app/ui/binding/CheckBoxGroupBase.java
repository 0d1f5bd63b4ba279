/*
 * Abstract binding base for a row of sensitivity checkboxes between a start and an end label. Subclasses
 * pass the mapped views in this constructor's order, and it forwards the component, root and field
 * count to ViewDataBinding before storing the views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxGroupBase extends ViewDataBinding {

  public final TextView endIndexTv;

  public final AppCompatCheckBox item1Cb;

  public final AppCompatCheckBox item2Cb;

  public final AppCompatCheckBox item3Cb;

  public final AppCompatCheckBox item4Cb;

  public final AppCompatCheckBox item5Cb;

  public final TextView startIndexTv;

  /**
   * The fields are named after the layout's ids (motion_sensitivity_layout) and the parameters come
   * in their alphabetical order; item6Cb is taken but not kept.
   */
  public CheckBoxGroupBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endIndexTv, AppCompatCheckBox item1Cb,
      AppCompatCheckBox item2Cb, AppCompatCheckBox item3Cb,
      AppCompatCheckBox item4Cb, AppCompatCheckBox item5Cb,
      AppCompatCheckBox item6Cb, TextView startIndexTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIndexTv = endIndexTv;
    this.item1Cb = item1Cb;
    this.item2Cb = item2Cb;
    this.item3Cb = item3Cb;
    this.item4Cb = item4Cb;
    this.item5Cb = item5Cb;
    this.startIndexTv = startIndexTv;
  }
}
