/*
 * Declares the views of a summary screen: three progress bars, title and count texts, a back icon
 * and the toolbar. All are stored from the views a subclass passes to the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ProgressSummaryBinding extends ViewDataBinding {
    public final AppCompatTextView tvOne;


    public final AppCompatImageView ivBack;
    public final ProgressBar progressBarStep1;
    public final ProgressBar progressBarStep2;
    public final ProgressBar progressBarStep3;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTwo;

    /**
     * The order is progressBarStep1, progressBarStep2, progressBarStep3 and then tvOne, tvThree, tvTitle, tvTwo, which is
     * alphabetical rather than numeric. Passing them in numeric order would still compile but show
     * values on the wrong bar or text.
     */
    public ProgressSummaryBinding(Object bindingComponent, View root, int i,
                                  AppCompatImageView ivBack,
                                  ProgressBar progressBarStep1,
                                  ProgressBar progressBarStep2,
                                  ProgressBar progressBarStep3,
                                  AppToolbar toolbar,
                                  AppCompatTextView tvOne,
                                  AppCompatTextView tvThree,
                                  AppCompatTextView tvTitle,
                                  AppCompatTextView tvTwo) {
        // Each kept field is final and assigned once, after the superclass has taken the root
        // view.
        super(bindingComponent, root, i);
        this.tvOne = tvOne;
        this.ivBack = ivBack;
        this.progressBarStep1 = progressBarStep1;
        this.progressBarStep2 = progressBarStep2;
        this.progressBarStep3 = progressBarStep3;
        this.toolbar = toolbar;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
    }

}
