/*
 * Abstract binding base for a motion-detection settings screen. It exposes switches, checkboxes,
 * layouts, a toolbar and two nested bindings as final fields. A subclass supplies every view, in
 * the exact order of the constructor parameters, after the view tree has been mapped.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MotionDetectBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMarkDetection;

    public final android.widget.TextView lbModeAlarmSound;

    public final View bgChooseAlarmSound;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbItemImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbItemPerson;
    /**
     * This holds a binding, not a view, for an included layout; the subclass registers it as a
     * contained binding so that its rebinds follow the parent's.
     */
    @NonNull
    public final app.ui.binding.ModeSelectBinding alarmSoundLayout;
    @NonNull
    public final android.widget.LinearLayout llDetectHuman;
    @NonNull
    public final android.widget.LinearLayout llModeAlarmSound;
    /**
     * The binding of the included sensitivity layout; it is handled like alarmSoundLayout, with
     * its own dirty bit in the subclass.
     */
    @NonNull
    public final app.ui.binding.CheckBoxGroupBase motionSensitivityLayout;
    @NonNull
    public final android.widget.RelativeLayout pelreNoRl;
    @NonNull
    public final android.widget.RelativeLayout rlChooseModeAlarmSound;
    /**
     * The container that hosts the alarm-sound include; the subclass clears its mapping tag.
     */
    @NonNull
    public final android.widget.LinearLayout alarmSoundContainer;
    @NonNull
    public final android.widget.TextView modeAlarmSound;
    @NonNull
    public final android.widget.RelativeLayout rlScheduleSetting;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swAlarmMessage;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swTimeSchedule;
    @NonNull
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

    /**
     * The parameter order differs from the field order, so callers must follow this list. For
     * example, cbItemImage comes before cbItemPerson, and alarmSoundLayout is the fifth view
     * argument.
     */
    public MotionDetectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgChooseAlarmSound
        , android.widget.ImageView icNext
        , androidx.appcompat.widget.AppCompatCheckBox cbItemImage
        , androidx.appcompat.widget.AppCompatCheckBox cbItemPerson
        , app.ui.binding.ModeSelectBinding alarmSoundLayout
        , android.widget.TextView lbModeAlarmSound
        , android.widget.LinearLayout llDetectHuman
        , android.widget.LinearLayout llMarkDetection
        , android.widget.LinearLayout llModeAlarmSound
        , android.widget.TextView modeAlarmSound
        , app.ui.binding.CheckBoxGroupBase motionSensitivityLayout
        , android.widget.RelativeLayout pelreNoRl
        , android.widget.RelativeLayout rlChooseModeAlarmSound
        , android.widget.RelativeLayout rlMarkDetection
        , android.widget.LinearLayout alarmSoundContainer
        , android.widget.RelativeLayout rlScheduleSetting
        , androidx.appcompat.widget.SwitchCompat swAlarmMessage
        , androidx.appcompat.widget.SwitchCompat swMarkDetection
        , androidx.appcompat.widget.SwitchCompat swTimeSchedule
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
    ) {
        // ViewDataBinding must be constructed first; the view fields are assigned afterwards
        // because they are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.llMarkDetection = llMarkDetection;
        this.lbModeAlarmSound = lbModeAlarmSound;
        this.bgChooseAlarmSound = bgChooseAlarmSound;
        this.cbItemImage = cbItemImage;
        this.cbItemPerson = cbItemPerson;
        this.alarmSoundLayout = alarmSoundLayout;
        this.llDetectHuman = llDetectHuman;
        this.llModeAlarmSound = llModeAlarmSound;
        this.modeAlarmSound = modeAlarmSound;
        this.motionSensitivityLayout = motionSensitivityLayout;
        this.pelreNoRl = pelreNoRl;
        this.rlChooseModeAlarmSound = rlChooseModeAlarmSound;
        this.alarmSoundContainer = alarmSoundContainer;
        this.rlScheduleSetting = rlScheduleSetting;
        this.swAlarmMessage = swAlarmMessage;
        this.swTimeSchedule = swTimeSchedule;
        this.toolbar = toolbar;
    }
}
