/*
 * Declares the views a stepper screen uses as public final fields set once in the constructor:
 * back and next buttons, a step indicator, a title and a description. The constructor hands the
 * component, root and field count to ViewDataBinding and copies the five views into their fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.badoualy.stepperindicator.StepperIndicator;

public abstract class StepperBinding extends ViewDataBinding {

    public final AppCompatButton btnBack;

    public final AppCompatButton btnNext;

    public final StepperIndicator stepperIndicator;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

    public StepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnBack, AppCompatButton btnNext, AppCompatImageView ivBorder,
        AppCompatImageView ivLogo, AppCompatImageView ivViettel, LinearLayout linearLayout,
        RelativeLayout relativeLayout, StepperIndicator stepperIndicator,
        AppCompatTextView tvDescription, AppCompatTextView tvTitle, View vLine) {
        // The field count goes to ViewDataBinding, which tracks that many observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.stepperIndicator = stepperIndicator;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

}
