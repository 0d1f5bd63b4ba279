/*
 * An abstract binding base that forwards the binding component, the root and the local field count
 * to ViewDataBinding. It declares no fields of its own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {

  public BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.TextView bannerIv, android.widget.TextView bt_Send_PassWord, android.view.View divider2, android.widget.RelativeLayout layoutConfirmPassword, com.jalrolix.vht.core.utils.custom.AppToolbar toolbar, android.widget.TextView tvActionBar
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
