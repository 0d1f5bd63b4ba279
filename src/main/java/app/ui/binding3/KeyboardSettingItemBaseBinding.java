/*
 * Abstract view binding for a card row exposing avatar and home images, a quantity layout and user
 * and home name texts as public final fields set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class KeyboardSettingItemBaseBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final RelativeLayout llQuantity;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Same-typed arguments repeat, so callers must keep their order: user name before home name,
   * avatar before home image.
   */
  public KeyboardSettingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView leadingIcon, TextView titleText,
      TextView subtitleText, AppCompatImageView trailingIcon, RelativeLayout llQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.llQuantity = llQuantity;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
