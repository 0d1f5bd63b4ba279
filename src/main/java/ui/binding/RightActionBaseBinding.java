/*
 * Abstract binding base for a header bar. It stores the background, left and right images, the
 * right-hand text and the title, so callers can update them directly.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RightActionBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivBackground;
  public final AppCompatImageView ivLeft;
  public final AppCompatImageView ivRight;
  public final AppCompatTextView tvRight;
  public final AppCompatTextView tvTitle;
  /**
   * The three image views come before the two text views. A subclass that swaps same-typed
   * arguments would silently mix up the fields.
   */
  public RightActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, AppCompatImageView ivLeft, AppCompatImageView ivRight,
      AppCompatTextView tvRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}
