/*
 * An abstract binding base for layouts with a RecyclerView and a toolbar. Subclasses pass in the
 * views, the rest goes to ViewDataBinding, and the list and toolbar are kept in public final
 * fields for callers.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ChooseButtonBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Both references are assigned once here, after ViewDataBinding is set up.
   */
  public ChooseButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView, com.jalrolix.vht.core.utils.custom.AppToolbar toolbar, android.view.View toolbar1
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
