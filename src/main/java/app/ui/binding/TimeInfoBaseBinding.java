/*
 * Abstract binding base for an info block with an icon and text lines. It keeps the icon and the
 * top and bottom texts as final fields, set from the constructor's positional arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTop;
    @NonNull
    public final android.widget.TextView tvBottom;

    /**
     * The order is icon, second image, top, center, bottom, so the bottom text is the fifth view
     * argument.
     */
    public TimeInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView iv2
        , android.widget.TextView tvTop
        , android.widget.TextView tvCenter
        , android.widget.TextView tvBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTop = tvTop;
        this.tvBottom = tvBottom;
    }

}
