/*
 * Abstract binding base for a layout with a right button, a left image and text, and a
 * LinearLayout. It fixes the order in which subclasses pass these views, forwards the component,
 * root and field count to ViewDataBinding, and exposes linearLayoutDefault.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLinearBase extends ViewDataBinding {

  public final LinearLayout linearLayoutDefault;

  public ButtonLinearBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRight, AppCompatImageView ivLeft, LinearLayout linearLayoutDefault,
      AppCompatTextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutDefault = linearLayoutDefault;
  }
}
