/*
 * Abstract binding base for an icon and title row with a separator line view, keeping the icon and
 * title as public final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imgIcon;

  public final AppCompatTextView tvTitle;

  /**
   * lineView comes after the title in the argument order.
   */
  public IconLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, AppCompatTextView tvTitle, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }
}
