/*
 * Exposes an icon and four text views of one layout, set once from the views a subclass maps. The
 * root and field count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextGridBinding extends ViewDataBinding {
    public final AppCompatImageView imageIcon;

    public final AppCompatTextView text1;

    public final AppCompatTextView text2;

    public final AppCompatTextView text3;

    public final AppCompatTextView text4;

    /**
     * The ConstraintLayout argument sits between the icon and the texts. text1 to text4 share a
     * type and must arrive in order, since a swap compiles but fills the wrong field.
     */
    public ImageTextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView imageIcon,
                                   ConstraintLayout root,
                                   AppCompatTextView text1,
                                   AppCompatTextView text2,
                                   AppCompatTextView text3,
                                   AppCompatTextView text4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
