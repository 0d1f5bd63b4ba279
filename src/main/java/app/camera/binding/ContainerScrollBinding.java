/*
 * Exposes a scrolling layout's NestedScrollView and a LinearLayout as fields. The subclass passes
 * the mapped root as the scroll view, so scrollView is the root view given to the binding.
 */
package app.camera.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerScrollBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final NestedScrollView scrollView;

    public ContainerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = nestedScrollView;
    }

}
