/*
 * Exposes three text views, each assigned once from a constructor argument.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTripleTextBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public AbstractTripleTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvFirstRow, AppCompatTextView tvFourthRow,
            AppCompatTextView tvSecondRow) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field order does not follow the parameter names: secondText receives tvFourthRow and
        // thirdText receives tvSecondRow, so a subclass must pass views with that pairing in mind.
        this.firstText = tvFirstRow;
        this.secondText = tvFourthRow;
        this.thirdText = tvSecondRow;
    }
}
