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

public abstract class CardItemBinding3 extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final RelativeLayout llQuantity;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvUserName;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Same-typed arguments repeat, so callers must keep their order: user name before home name,
   * avatar before home image.
   */
  public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgAvatar, TextView tvUserName,
      TextView tvHomeName, AppCompatImageView imgHome, RelativeLayout llQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgHome = imgHome;
    this.llQuantity = llQuantity;
    this.tvHomeName = tvHomeName;
    this.tvUserName = tvUserName;
  }
}
