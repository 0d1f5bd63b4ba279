/*
 * Exposes the icon and the label of an image-with-text layout. A subclass passes both views after
 * mapping and the constructor stores them once, sending the root and field count to
 * ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageIcon;

    public final AppCompatTextView textLabel;

    public ImageTextBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView imageIcon,
        AppCompatTextView textLabel,
        View linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageIcon = imageIcon;

        this.textLabel = textLabel;
    }
}
