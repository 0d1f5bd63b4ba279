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
    public final AppCompatImageView imvIcon1;
    @NonNull
    public final AppCompatImageView imvIcon2;
    @NonNull
    public final AppCompatImageView imvIcon3;
    @NonNull
    public final AppCompatImageView imvIcon4;
    @NonNull
    public final AppCompatTextView tvLabel1;
    @NonNull
    public final AppCompatTextView tvLabel2;

    /**
     * The two divider views are accepted but not stored. The four icons share a type, as do the
     * two labels, so argument order alone decides which view becomes imvIcon1 or tvLabel2.
     */
    public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvIcon1, AppCompatImageView imvIcon2, AppCompatImageView imvIcon3, AppCompatImageView imvIcon4, AppCompatTextView tvLabel1, AppCompatTextView tvLabel2, View viewDivider1, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvIcon1 = imvIcon1;
        this.imvIcon2 = imvIcon2;
        this.imvIcon3 = imvIcon3;
        this.imvIcon4 = imvIcon4;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
    }
}
