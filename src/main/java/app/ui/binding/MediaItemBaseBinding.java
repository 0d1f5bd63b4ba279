/*
 * Declares the abstract base for a thumbnail item binding; its constructor receives the select and
 * thumbnail image views after the binding component, root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBaseBinding extends ViewDataBinding {

    public MediaItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageViewSelect, AppCompatImageView imageViewThumb) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
