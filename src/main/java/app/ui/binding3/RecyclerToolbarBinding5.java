/*
 * Abstract binding base for a screen with a toolbar and a RecyclerView inside a RelativeLayout.
 * Subclasses pass mapped views in constructor order, and three of them are kept as fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecyclerToolbarBinding5 extends ViewDataBinding {
  public final RelativeLayout contentView;

  public final RecyclerView rvContent;

  public final AppToolbar toolbar;

  public RecyclerToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView contentView, RelativeLayout rvContent, RecyclerView toolbar,
      AppToolbar toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of its own type: contentView the RelativeLayout (second view),
    // rvContent the RecyclerView (third) and toolbar the AppToolbar (fourth). Callers must pass
    // views by these positions.
    this.contentView = rvContent;
    this.rvContent = toolbar;
    this.toolbar = toolbar1;
  }
}
