package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds two image views and two text views as public final fields. The
 * constructor forwards the component, root and field count to ViewDataBinding and then stores each
 * view as given.
 */
public abstract class TwoImageTwoTextBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mFirstIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivOffline;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView mSecondText;

    /**
     * Both image parameters share a type, as do both text parameters, so swapping arguments in a
     * subclass compiles yet binds the wrong view.
     */
    public TwoImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView firstIcon,
        androidx.appcompat.widget.AppCompatImageView secondIcon,
        androidx.appcompat.widget.AppCompatTextView firstText,
        androidx.appcompat.widget.AppCompatTextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mFirstIcon = firstIcon;
        this.ivOffline = secondIcon;
        this.tvDescription = firstText;
        this.mSecondText = secondText;
    }
}
