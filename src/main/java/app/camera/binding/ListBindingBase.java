/*
 * Abstract base for a list screen binding. It stores a title, a toolbar, a RecyclerView, an
 * empty-state message and two constraint Groups in public final fields for subclasses and callers.
 */
package app.camera.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ListBindingBase extends ViewDataBinding {

    /**
     * Parameters are positional; the two Group arguments share a type, as do the two image view
     * arguments, so swapping either pair compiles but changes which view a field holds.
     */
    public ListBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView titleView,
            Group groupEmpty,
            Group groupList,
            AppCompatImageView refreshButton,
            AppCompatImageView deleteButton, RecyclerView recyclerView,
            AppToolbar toolbar,
            AppCompatTextView emptyMessageView,
            AppCompatTextView emptyLableView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        // groupOne receives the groupEmpty argument and groupTwo receives groupList, so argument
        // order alone decides which group is which.
        this.groupOne = groupEmpty;
        this.groupTwo = groupList;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyMessageView = emptyMessageView;
    }

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView emptyMessageView;
}
