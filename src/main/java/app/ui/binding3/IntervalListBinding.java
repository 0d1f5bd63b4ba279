/*
 * Abstract view binding exposing a RecyclerView and an AppToolbar as public final fields; the
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores both views once.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class IntervalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInterval;

  @NonNull
  public final AppToolbar toolBar;

  public IntervalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInterval, AppToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInterval = rvInterval;
    this.toolBar = toolBar;
  }
}
