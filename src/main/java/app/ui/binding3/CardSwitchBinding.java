/*
 * Abstract base binding for a card row containing an icon area, title, description and end texts,
 * an arrow button and a switch.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardSwitchBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * The CardView argument becomes the public cardView field. The root parameter here is named
     * view and goes first, with the component and field count, to ViewDataBinding.
     */
    public CardSwitchBinding(Object bindingComponent, View view, int localFieldCount,
                                AppCompatImageButton ivArrow, ConstraintLayout iconLayout,
                                CardView cardView, AppCompatImageView ivIcon, AppCompatImageView ivIconCenter,
                                AppCompatImageView ivIconEnd, AppCompatTextView tvDescription,
                                AppCompatTextView tvEnd, AppCompatTextView tvTitle,
                                SwitchCompat switchButton) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
    }
}
