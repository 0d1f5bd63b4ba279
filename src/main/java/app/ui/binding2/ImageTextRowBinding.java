/*
 * Abstract binding for a row of four icons and two labels, kept as final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imvEvent;
    @NonNull
    public final AppCompatImageView imvLiveview;
    @NonNull
    public final AppCompatImageView imvNext;
    @NonNull
    public final AppCompatImageView imvPlayback;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvLabel2;

    /**
     * The two divider views are accepted but not stored. The four icons share a type, as do the
     * two labels, so argument order alone decides which view becomes imvEvent or tvLabel2.
     */
    public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvEvent, AppCompatImageView imvLiveview, AppCompatImageView imvNext, AppCompatImageView imvPlayback, AppCompatTextView tvCancel, AppCompatTextView tvLabel2, View viewDivider1, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvEvent = imvEvent;
        this.imvLiveview = imvLiveview;
        this.imvNext = imvNext;
        this.imvPlayback = imvPlayback;
        this.tvCancel = tvCancel;
        this.tvLabel2 = tvLabel2;
    }
}
