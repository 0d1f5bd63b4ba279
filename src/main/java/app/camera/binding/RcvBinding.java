/*
 * Binding base for a layout holding one RecyclerView, which the constructor receives but does not
 * store as a field.
 */
package app.camera.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RcvBinding extends ViewDataBinding {

    public RcvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
