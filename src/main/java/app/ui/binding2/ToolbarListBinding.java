/*
 * Base binding that receives a toolbar-list layout's views from a subclass constructor and exposes
 * four of them as final fields; the guide line and the header image are accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final AppToolbar toolbar;

    /**
     * Parameter order is the contract with subclasses: AccountSettingBinding passes slot 5 as
     * titleView and slot 6 as imageView.
     */
    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatImageView imageView
        , android.view.View guideLineH1
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , AppToolbar toolbar
        , AppCompatImageView viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
