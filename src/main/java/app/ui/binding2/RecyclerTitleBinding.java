/*
 * Base binding that stores a RecyclerView and a title text view passed in by the subclass
 * constructor; the line view passed third is accepted and dropped.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * CameraListBindingImpl fills these from slots 3, 2 and 1.
     */
    public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , AppCompatTextView titleView
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
