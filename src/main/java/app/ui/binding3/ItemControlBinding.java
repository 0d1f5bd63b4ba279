/*
 * Abstract view binding for an item row, exposing its container layouts, icon, action button and
 * title as public final fields that the constructor sets once after ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemControlBinding extends ViewDataBinding {
  /**
   * Blank final assigned in the static block, so it is not a compile-time constant and other
   * classes read the value 0 at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order differs from field order: rootLayout comes first and actionButton third.
   */
  public ItemControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatImageButton actionButton,
      LinearLayout contentLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

    // Inflates item_button_control and returns the binding the mapper builds for it.
    public static ItemControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_button_control, root,
                attachToRoot, null);
    }
}
