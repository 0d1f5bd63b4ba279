/*
 * Abstract binding for an alarm schedule screen. It holds content and repeat layouts, a title,
 * seven weekday check boxes, a toolbar and two save texts. It also has a view model field that
 * concrete subclasses handle through the abstract setViewModel. Subclasses supply every view
 * through the constructor by position.
 */
package app.camera.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel;

public abstract class ScheduleAlarmBinding extends ViewDataBinding {

    /**
     * Not final and not touched by the constructor, so it stays null until something assigns it.
     */
    public ScheduleAlarmCameraIPCViewModel viewModel;
    public final AppCompatTextView cancelText;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout repeatLayout;

    public final AppCompatTextView titleText;

    public final CheckBox mondayCheck;

    public final CheckBox tuesdayCheck;

    public final CheckBox wednesdayCheck;

    public final CheckBox thursdayCheck;

    public final CheckBox fridayCheck;

    public final CheckBox saturdayCheck;

    public final CheckBox sundayCheck;

    public final AppToolbar toolbar;

    public final AppCompatTextView saveText;

    public final AppCompatTextView saveText2;

    /**
     * The seven CheckBox parameters share one type, so their position alone ties each slot to a
     * weekday field. Passing Tuesday's box first would compile and bind it as mondayCheck. The
     * same risk applies to the AppCompatTextView parameters.
     */
    public ScheduleAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout repeatLayout
        , AppCompatTextView titleText
        , CheckBox mondayCheck
        , CheckBox tuesdayCheck
        , CheckBox wednesdayCheck
        , CheckBox thursdayCheck
        , CheckBox fridayCheck
        , CheckBox saturdayCheck
        , CheckBox sundayCheck
        , AppToolbar toolbar
        , AppCompatTextView saveText
        , AppCompatTextView saveText2
        , AppCompatTextView cancelText
        , AppCompatTextView labelText
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.repeatLayout = repeatLayout;
        this.titleText = titleText;
        this.mondayCheck = mondayCheck;
        this.tuesdayCheck = tuesdayCheck;
        this.wednesdayCheck = wednesdayCheck;
        this.thursdayCheck = thursdayCheck;
        this.fridayCheck = fridayCheck;
        this.saturdayCheck = saturdayCheck;
        this.sundayCheck = sundayCheck;
        this.toolbar = toolbar;
        this.saveText = saveText;
        this.saveText2 = saveText2;
    }
    /**
     * Concrete subclasses must implement this; the viewModel field above is the holder declared
     * for its argument.
     */
    public abstract void setViewModel(ScheduleAlarmCameraIPCViewModel viewModel);

}
