/*
 * Base binding for a form layout that keeps its title, edit field, toolbar and four check boxes as
 * final fields. The constructor takes fourteen views in a fixed order from a subclass. The three
 * ConstraintLayout containers and four extra text views are accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class EditFormBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatEditText editText;
    public final AppCompatCheckBox fourthCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppToolbar toolbar;
    public final AppCompatCheckBox firstCheckBox;


    /**
     * Check boxes arrive first to third, then the toolbar, then the fourth (the layout's views in
     * the order of their names). A subclass must pass its casts in exactly this sequence, or the fields get the wrong
     * boxes.
     */
    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout thirdLayout
        , androidx.constraintlayout.widget.ConstraintLayout secondLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutFooter
        , AppCompatEditText editText
        , AppCompatCheckBox firstCheckBox
        , AppCompatCheckBox secondCheckBox
        , AppCompatCheckBox thirdCheckBox
        , AppToolbar toolbar
        , AppCompatCheckBox fourthCheckBox
        , androidx.appcompat.widget.AppCompatTextView tvForgotPassword
        , androidx.appcompat.widget.AppCompatTextView tv
        , androidx.appcompat.widget.AppCompatTextView tvThirdLabel
        , androidx.appcompat.widget.AppCompatTextView tvSecondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.editText = editText;
        this.fourthCheckBox = fourthCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.toolbar = toolbar;
        this.firstCheckBox = firstCheckBox;
    }
}
