/*
 * Abstract binding base for a row made of a RelativeLayout container and a name text view. It
 * stores both as public final fields in constructor order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final TextView messageText;

  public RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, TextView messageText) {
    // The component, root and field count are forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  public static final int DEFAULT_ID = 0;

    // Inflates item_room_device_list and returns the binding the mapper builds for it.
    public static RelativeTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_room_device_list, root,
                attachToRoot, null);
    }
}
