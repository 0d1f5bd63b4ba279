/*
 * Base binding for an item with an icon, a title and a subtitle. The constructor forwards the
 * component, root and field count to ViewDataBinding and keeps the three views as public final
 * fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddDeviceItemBaseBinding extends ViewDataBinding {
    // fields
    public static final int DEFAULT_STATE = 0;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;

public AddDeviceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
