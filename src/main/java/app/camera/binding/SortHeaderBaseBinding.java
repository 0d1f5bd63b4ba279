/*
 * Abstract binding for a header with a toolbar, back icon, grid sort icon and two divider views.
 * SortHistoryBinding fills it from a seven-slot array, and each argument's position decides the
 * field it lands in.
 */
package app.camera.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SortHeaderBaseBinding extends ViewDataBinding {
    public final FrameLayout quickHistoryContainer;

    public final androidx.appcompat.widget.AppCompatImageView gridSortIcon;

    public final androidx.appcompat.widget.AppCompatImageView imvBack;

    public final AppToolbar toolbar;

    public final View view;

    public final View view2;

    /**
     * view and view2 are both plain View, so swapping those two arguments in a
     * subclass would still compile but attach the dividers to the wrong fields.
     */
    public SortHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout quickHistoryContainer
        , androidx.appcompat.widget.AppCompatImageView gridSortIcon
        , androidx.appcompat.widget.AppCompatImageView imvBack
        , AppToolbar toolbar
        , View view
        , View view2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickHistoryContainer = quickHistoryContainer;
        this.gridSortIcon = gridSortIcon;
        this.imvBack = imvBack;
        this.toolbar = toolbar;
        this.view = view;
        this.view2 = view2;
    }

}
