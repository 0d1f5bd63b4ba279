/*
 * Abstract binding base for a member sharing screen that stores the share button, the share icon
 * and the toolbar as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarButtonBaseBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatImageView iconView;

  public final AppToolbar toolbar;

  /**
   * The four TextViews after the toolbar share one type, so the subclass must keep them in this
   * exact order; a swap compiles but binds the wrong views.
   */
  public ToolbarButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView iconView, AppToolbar toolbar,
      TextView tvDevicesMember, TextView tvDevicesMemberTitle, TextView tvNumberMember,
      TextView tvShowDevicesMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.toolbar = toolbar;
  }
}
