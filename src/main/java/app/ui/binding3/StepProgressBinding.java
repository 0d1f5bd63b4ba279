/*
 * Declares the views of a four-step progress screen as public final fields: a loading icon, four
 * progress bars, four step labels and a toolbar. The constructor passes the component, root and
 * observable field count up to ViewDataBinding. It then copies each view argument into the
 * matching field, so callers can read the fields as soon as construction ends. Progress bars
 * arrive in order one to four, while labels come four, one, three, two.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class StepProgressBinding extends ViewDataBinding {

    public final AppCompatImageView icLoading;

    public final ProgressBar progressBarStep1;

    public final ProgressBar progressBarStep3;

    public final ProgressBar progressBarStep2;

    public final ProgressBar progressBarStep4;

    public final AppToolbar toolbarAddDevices;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public StepProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icLoading, ProgressBar progressBarStep1, ProgressBar progressBarStep2,
        ProgressBar progressBarStep3, ProgressBar progressBarStep4,
        AppToolbar toolbarAddDevices, AppCompatTextView tvLabel, AppCompatTextView firstLabel,
        AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
        AppCompatTextView fourthLabel) {
        // Must come first, because Java requires the super call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.icLoading = icLoading;
        this.progressBarStep1 = progressBarStep1;
        this.progressBarStep2 = progressBarStep2;
        this.progressBarStep3 = progressBarStep3;
        this.progressBarStep4 = progressBarStep4;
        this.toolbarAddDevices = toolbarAddDevices;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

}
