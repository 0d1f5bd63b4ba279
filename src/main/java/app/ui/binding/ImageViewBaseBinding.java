/*
 * Abstract binding base whose constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {
    public ImageViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
