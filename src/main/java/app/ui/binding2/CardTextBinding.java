/*
 * Gives typed access to three text views of a card layout: subtitleText, titleText and valueText.
 * A subclass passes them in together with the CardView through this constructor, and because the
 * fields are final they are set once and never reassigned.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, AppCompatTextView subtitleText, AppCompatTextView titleText,
            AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
