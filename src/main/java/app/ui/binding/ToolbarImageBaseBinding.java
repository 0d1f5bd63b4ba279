/*
 * Base toolbar binding that keeps only the back image and the toolbar as public final fields. The
 * title, subtitle and right-side text views are the last three parameters but are not stored, so
 * they are not reachable from the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;

    public final AppToolbar toolbar;

    public ToolbarImageBaseBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , AppCompatImageView ivBack
            , AppToolbar toolbar
            , TextView tvTitle
            , TextView tvSubtile
            , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivBack = ivBack;

        this.toolbar = toolbar;
    }
}
