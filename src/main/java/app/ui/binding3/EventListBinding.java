/*
 * Abstract view binding exposing an event RecyclerView and an AppToolbar; its constructor first
 * initialises ViewDataBinding with the component, root and local field count, then assigns the two
 * final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class EventListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final AppToolbar toolbar;

  public EventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvent, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvent = rvEvent;
    this.toolbar = toolbar;
  }
}
