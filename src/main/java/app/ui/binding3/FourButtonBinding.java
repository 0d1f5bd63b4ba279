/*
 * Base binding for a screen with a toolbar, an icon, a title and four buttons. It forwards the
 * component, root and local field count to ViewDataBinding, then stores each view unchanged in a
 * public final field.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourButtonBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnFirst;
    public final androidx.appcompat.widget.AppCompatButton btnSecond;
    public final androidx.appcompat.widget.AppCompatButton btnThird;
    public final androidx.appcompat.widget.AppCompatButton btnFourth;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

/**
 * The four buttons share one type, so the subclass must pass them from first to fourth exactly as
 * declared. A reordering would still type-check but expose the wrong button under each name.
 */
public FourButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnFirst
        , androidx.appcompat.widget.AppCompatButton btnSecond
        , androidx.appcompat.widget.AppCompatButton btnThird
        , androidx.appcompat.widget.AppCompatButton btnFourth
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
