/*
 * Abstract base for list screens. It keeps a title text view, a RecyclerView and a toolbar as
 * public final fields, each set once from the constructor after ViewDataBinding is initialised
 * with the component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ListBaseBinding extends ViewDataBinding {




    @Nullable
    public final AppCompatTextView titleText;

    @Nullable
    public final RecyclerView recyclerView;

    @Nullable
    public final AppToolbar toolBar;


    /**
     * Subclasses pass the views by position: title text, then recycler, then toolbar.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int localFieldCount
                              , AppCompatTextView titleText, RecyclerView recyclerView, AppToolbar toolBar
    ) {
        super(_bindingComponent, _root, localFieldCount);


        this.titleText = titleText;

        this.recyclerView = recyclerView;

        this.toolBar = toolBar;

    }



}
