/*
 * Abstract view binding with a single text view, labelTitle, set by the constructor, and a
 * DEFAULT_VALUE of 0 assigned in a static block rather than at its declaration.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WifiItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView labelTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public WifiItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
  }
}
