package app.camera.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
