/*
 * Abstract data binding with no view fields of its own; it only passes its constructor arguments
 * to ViewDataBinding.
 */
package home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {


    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
