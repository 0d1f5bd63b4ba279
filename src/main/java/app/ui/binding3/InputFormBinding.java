/*
 * Abstract binding for a two-input form with a title and a toolbar, where each input has an icon.
 * The constructor forwards the component, root and observed field count to ViewDataBinding. It
 * then stores six views in public final fields that are never reassigned.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText mInputFirst;
    public final androidx.appcompat.widget.AppCompatEditText mInputSecond;
    public final androidx.appcompat.widget.AppCompatImageView mIconFirst;
    public final androidx.appcompat.widget.AppCompatImageView mIconSecond;
    /**
     * Typed as AppCompatTextView here, unlike the plain TextView title in ThreeInputFormBinding,
     * so a subclass must pass that narrower type.
     */
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView extraImage,
        androidx.appcompat.widget.AppCompatTextView titleView,
        androidx.appcompat.widget.AppCompatEditText inputFirst,
        androidx.appcompat.widget.AppCompatEditText inputSecond,
        androidx.appcompat.widget.AppCompatImageView iconFirst,
        androidx.appcompat.widget.AppCompatImageView iconSecond,
        androidx.appcompat.widget.LinearLayoutCompat layoutFirst,
        androidx.appcompat.widget.LinearLayoutCompat layoutSecond,
        android.widget.TextView extraText,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Each view is kept exactly as passed, including null.
        this.mTitleView = titleView;
        this.mInputFirst = inputFirst;
        this.mInputSecond = inputSecond;
        this.mIconFirst = iconFirst;
        this.mIconSecond = iconSecond;
        this.mToolbar = toolbar;
    }
}
