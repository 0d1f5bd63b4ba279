/*
 * Abstract base binding for a card row with a leading icon, description and action texts, a
 * trailing arrow and a RelativeLayout inside a CardView, all exposed as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowIcon;
    public final RelativeLayout rootLayout;
    public final TextView descriptionText;
    public final TextView tvActionText;
    public final TextView titleText;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView cardView, AppCompatImageView ivArrow,
                              TextView tvAction, TextView tvDescription, AppCompatImageView ivIcon,
                              RelativeLayout rootLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // Parameter names differ from field names: ivIcon goes to iconView, tvDescription to
        // descriptionText, ivArrow to arrowIcon, tvAction to tvActionText and tvTitle to titleText.
        this.iconView = ivIcon;
        this.descriptionText = tvDescription;
        this.arrowIcon = ivArrow;
        this.tvActionText = tvAction;
        this.rootLayout = rootLayout;
        this.titleText = tvTitle;
    }

    public static final int DEFAULT_VALUE = 0;
}
