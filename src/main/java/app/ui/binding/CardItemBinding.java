/*
 * Holds a card list item's views: the CardView, its inner RelativeLayout and a title text. A
 * subclass finds them and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final RelativeLayout containerLayout;

    public final AppCompatTextView titleText;

    public static final int defaultState = 0x0;

    /**
     * Parameter order is card, image, container, title. Subclass calls must keep it, since all
     * four are matched by position.
     */
    public CardItemBinding(Object obj, View view, int i, CardView cardView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.cardView = cardView;
        this.containerLayout = relativeLayout;
        this.titleText = appCompatTextView;
    }
}
