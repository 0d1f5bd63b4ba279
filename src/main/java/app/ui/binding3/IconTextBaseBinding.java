/*
 * Abstract binding base for a row with one icon and one title, stored as public final fields taken
 * from the constructor's last two arguments.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imgIcon;

  public final AppCompatTextView tvTitle;

  public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

    // Inflates item_room_sort and returns the binding the mapper builds for it.
    public static IconTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_room_sort, root,
                attachToRoot, null);
    }
}
