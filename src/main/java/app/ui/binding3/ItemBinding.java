/*
 * Holds a list item's icons and three text views as final fields; the constructor hands setup to
 * ViewDataBinding, then keeps the views a subclass mapped.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView primaryIcon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Positions matter: secondaryNextIcon sits before secondaryIcon, and three AppCompatTextViews
   * follow in title, subtitle, action order, so a swap of same-typed arguments compiles but binds
   * the wrong view.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView primaryIcon, AppCompatImageView secondaryNextIcon,
      AppCompatImageView secondaryIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
