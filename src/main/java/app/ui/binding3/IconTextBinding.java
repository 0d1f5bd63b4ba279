/*
 * Abstract binding base for an icon-and-label item. It stores the image view and the name text
 * view passed in by subclasses, in that order.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final AppCompatImageView imgIcon;

  public final AppCompatTextView tvName;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, AppCompatTextView tvName, View view) {
    // The third view argument goes only to the constructor and is not stored in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }
}
