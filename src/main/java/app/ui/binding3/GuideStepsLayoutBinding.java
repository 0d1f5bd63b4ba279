/*
 * Base binding for a four-step guide screen. It exposes the toolbar, a guide text, the step
 * labels, a progress image and four step progress bars as public final fields. A concrete subclass
 * finds the views and passes them to the constructor in the declared order. After that the fields
 * never change, so callers read the views straight off the binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class GuideStepsLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView ivProgressBar;

    public final ProgressBar progressBarStep1;

    public final ProgressBar progressBarStep2;

    public final ProgressBar progressBarStep3;

    public final ProgressBar progressBarStep4;

    public final AppToolbar toolbar;

    public final AppCompatTextView tvGuide;

    public final AppCompatTextView tvStep1;

    public final AppCompatTextView tvStep2;

    public final AppCompatTextView tvStep3;

    /**
     * Arguments are positional and many share one type, so a subclass that swaps two text views or
     * two progress bars still compiles but wires the wrong view; callers must keep to this exact
     * order.
     */
    public GuideStepsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivProgressBar, ProgressBar progressBarStep1, ProgressBar progressBarStep2,
        ProgressBar progressBarStep3, ProgressBar progressBarStep4, AppToolbar toolbar,
        AppCompatTextView tvStep4, AppCompatTextView tvGuide, AppCompatTextView tvStep1,
        AppCompatTextView tvStep2, AppCompatTextView tvStep3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProgressBar = ivProgressBar;
        this.progressBarStep1 = progressBarStep1;
        this.progressBarStep2 = progressBarStep2;
        this.progressBarStep3 = progressBarStep3;
        this.progressBarStep4 = progressBarStep4;
        this.toolbar = toolbar;
        this.tvGuide = tvGuide;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }
}
