/*
 * Holds a row's icon, label and three divider views as final fields. After ViewDataBinding sets up
 * the component, root and field count, the constructor stores the views a subclass mapped.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Five plain View dividers arrive in a row, devider1 and devider before firstDivider,
   * secondDivider and thirdDivider, so position alone decides which view each field gets.
   */
  public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatImageView rightImageAction,
      AppCompatImageView centerImageAction, AppCompatTextView labelText, View devider1, View devider,
      View firstDivider, View secondDivider, View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }
}
