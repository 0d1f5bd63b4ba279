/*
 * Base binding for a layout that exposes one title text. The constructor forwards the component,
 * root and field count to ViewDataBinding and keeps the view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;

public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    // Inflates item_group_scene and returns the binding the mapper builds for it.
    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_group_scene, root,
                attachToRoot, null);
    }
}
