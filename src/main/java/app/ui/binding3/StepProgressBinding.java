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

    public final ProgressBar myProgressBarOne;

    public final ProgressBar myProgressBarThree;

    public final ProgressBar myProgressBarTwo;

    public final ProgressBar myProgressBarFour;

    public final AppToolbar toolbarAddDevices;

    public final AppCompatTextView tvLabelFour;

    public final AppCompatTextView tvLabelOne;

    public final AppCompatTextView tvLabelThree;

    public final AppCompatTextView tvLabelTwo;

    public StepProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icLoading, ProgressBar myProgressBarOne, ProgressBar myProgressBarTwo,
        ProgressBar myProgressBarThree, ProgressBar myProgressBarFour,
        AppToolbar toolbarAddDevices, AppCompatTextView tvLabel, AppCompatTextView tvLabelFour,
        AppCompatTextView tvLabelOne, AppCompatTextView tvLabelThree,
        AppCompatTextView tvLabelTwo) {
        // Must come first, because Java requires the super call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.icLoading = icLoading;
        this.myProgressBarOne = myProgressBarOne;
        this.myProgressBarTwo = myProgressBarTwo;
        this.myProgressBarThree = myProgressBarThree;
        this.myProgressBarFour = myProgressBarFour;
        this.toolbarAddDevices = toolbarAddDevices;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelTwo = tvLabelTwo;
    }

}
