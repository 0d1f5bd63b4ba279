/*
 * Abstract binding base for a screen made of a toolbar and one RecyclerView. It stores both views
 * as public final fields for screen code.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView rvContent;

  public final AppToolbar toolbar;

  public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvContent,
      AppToolbar toolbar) {
    // Fields are assigned only after ViewDataBinding is set up with the given component, root and
    // field count.
    super(bindingComponent, root, localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }
}
