package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes an icon and a title and subtitle text view as public final fields.
 * They are set once by the constructor after ViewDataBinding is initialised.
 */
public abstract class ImageTextPairBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mIconView;
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;

    public ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView iconView,
        androidx.appcompat.widget.AppCompatImageView icon,
        androidx.appcompat.widget.AppCompatTextView titleView,
        androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // mIconView comes from the first image argument, iconView; the two image parameters share
        // a type, so their order in a subclass call matters.
        this.mIconView = iconView;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }
}
