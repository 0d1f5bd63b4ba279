/*
 * Abstract view binding exposing a root RelativeLayout and a text view called label, both assigned
 * once after ViewDataBinding is initialised.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomListItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public RoomListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout rootLayout, TextView tvExtra, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    // The label field holds the view passed as tvHeading, not the one passed as tvExtra.
    this.label = tvHeading;
    this.rootLayout = rootLayout;
  }
}
