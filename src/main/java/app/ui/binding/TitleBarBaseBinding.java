/*
 * Base title bar binding that keeps the title text, toolbar and right-side text as public final
 * fields. The ivBack image is accepted in second position but not stored, so subclasses still pass
 * it to keep the parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
    public final TextView btnNext;

    public final AppToolbar toolbar;

    public final TextView tvRight;

    public TitleBarBaseBinding(Object _bindingComponent,
                                  View _root, int _localFieldCount
            , TextView btnNext
            , AppCompatImageView ivBack
            , AppToolbar toolbar
            , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnNext = btnNext;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
    }
}
