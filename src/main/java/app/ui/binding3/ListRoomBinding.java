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

public abstract class ListRoomBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerView;

  public final AppToolbar toolbar;

  public ListRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addHomeIv, RelativeLayout contentLayout, RecyclerView recyclerView,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Callers pass views by these positions: the RelativeLayout second, the RecyclerView third
    // and the AppToolbar fourth.
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
