/*
 * Exposes a layout's icon image view and title text view as final fields, set once by the
 * constructor from the views the subclass maps.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;

    /**
     * imvIcon becomes icon and tvTitle becomes titleText.
     */
    public IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imvIcon, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imvIcon;
        this.titleText = tvTitle;
    }

}
