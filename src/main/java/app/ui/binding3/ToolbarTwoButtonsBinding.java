/*
 * Abstract view binding that exposes a connect button, a next button and an AppToolbar as public
 * final fields; a concrete subclass finds the views and passes them in, while ViewDataBinding
 * supplies the rebind machinery.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppToolbar toolbar;

  public ToolbarTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConnect, AppCompatButton btnNext, AppToolbar toolbar,
      AppCompatTextView tvTutorial) {
    // ViewDataBinding must be set up before any of the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
  }
}
