/*
 * Base binding for the motion detection settings screen, exposing its section layouts, sensitivity
 * radio buttons, on/off switches, status texts and two overlay views. A subclass such as
 * MotionSettingsFullBinding resolves 39 views and passes them in one long positional call. The
 * constructor stores the views it exposes in public final fields. Many arguments share the same
 * type, so the compiler cannot catch a swapped pair; the parameter order here and the argument
 * order in the subclass must be kept in step.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * A DataBinding base class for the motion settings layout.
 */
public abstract class MotionSettingsBinding extends ViewDataBinding {

    /**
     * The clMarkDetection referenced by the "clMarkDetection" ConstraintLayout.
     */
    public final ConstraintLayout clMarkDetection;

    /**
     * The clSensitivityMotion referenced by the "clSensitivityMotion" LinearLayoutCompat.
     */
    public final LinearLayoutCompat clSensitivityMotion;

    /**
     * The clSettingDetect referenced by the "clSettingDetect" ConstraintLayout.
     */
    public final ConstraintLayout clSettingDetect;

    /**
     * The clSettingHuman referenced by the "clSettingHuman" ConstraintLayout.
     */
    public final ConstraintLayout clSettingHuman;

    /**
     * The clSettingLED referenced by the "clSettingLED" ConstraintLayout.
     */
    public final ConstraintLayout clSettingLED;

    /**
     * The scheduleSettingLayout referenced by the "clSettingSchedule" ConstraintLayout.
     */
    public final ConstraintLayout scheduleSettingLayout;

    /**
     * The zoneSettingLayout referenced by the "clSettingZone" ConstraintLayout.
     */
    public final ConstraintLayout zoneSettingLayout;

    /**
     * The highButton referenced by the "rbHigh" RadioButton.
     */
    public final RadioButton highButton;

    /**
     * The lowButton referenced by the "rbLow" RadioButton.
     */
    public final RadioButton lowButton;

    /**
     * The mediumButton referenced by the "rbMedium" RadioButton.
     */
    public final RadioButton mediumButton;

    /**
     * The markDetectionSwitch referenced by the "swMarkDetection" SwitchCompat.
     */
    public final SwitchCompat markDetectionSwitch;

    /**
     * The detectSwitch referenced by the "swOnOffDetect" SwitchCompat.
     */
    public final SwitchCompat detectSwitch;

    /**
     * The humanSwitch referenced by the "swOnOffHuman" SwitchCompat.
     */
    public final SwitchCompat humanSwitch;

    /**
     * The notificationSwitch referenced by the "swOnOffNotification" SwitchCompat.
     */
    public final SwitchCompat notificationSwitch;

    /**
     * The scheduleSwitch referenced by the "swOnOffScheduleTime" SwitchCompat.
     */
    public final SwitchCompat scheduleSwitch;

    /**
     * The ledSwitch referenced by the "swOnOffSettingLED" SwitchCompat.
     */
    public final SwitchCompat ledSwitch;

    /**
     * The toolbar referenced by the "toolBar" AppToolbar.
     */
    public final AppToolbar toolbar;

    /**
     * The statusZoneText referenced by the "tvStatuSettingZone" AppCompatTextView.
     */
    public final AppCompatTextView statusZoneText;

    /**
     * The statusAlarmText referenced by the "tvStatusNotificationAlarm" AppCompatTextView.
     */
    public final AppCompatTextView statusAlarmText;

    /**
     * The statusVolumeText referenced by the "tvStatusSettingVolume" AppCompatTextView.
     */
    public final AppCompatTextView statusVolumeText;

    /**
     * The disableView referenced by the "viewDisable" View.
     */
    public final View disableView;

    /**
     * The disableScheduleView referenced by the "viewDisableSchedule" View.
     */
    public final View disableScheduleView;

    /**
     * Parameters are grouped by id prefix and sorted by name within each group: eleven cl layouts
     * (one a LinearLayoutCompat), three rb buttons, six sw switches, the toolbar, fifteen tv texts
     * and three plain views, 39 in all. Adding a view means inserting a parameter at its sorted
     * place and the matching cast at the same position in the subclass call. For example, rbHigh
     * is the 12th parameter and receives bindings[19] from MotionSettingsFullBinding.
     */
    public MotionSettingsBinding(Object lc, View v, int flags,
            ConstraintLayout clMarkDetection,
            ConstraintLayout clNotificationEvent,
            ConstraintLayout clNotificationTime,
            LinearLayoutCompat clSensitivityMotion,
            ConstraintLayout clSettingDetect,
            ConstraintLayout clSettingHuman,
            ConstraintLayout clSettingLED,
            ConstraintLayout clSettingSchedule,
            ConstraintLayout clSettingScheduleTime,
            ConstraintLayout clSettingVolume,
            ConstraintLayout clSettingZone,
            RadioButton rbHigh,
            RadioButton rbLow,
            RadioButton rbMedium,
            SwitchCompat swMarkDetection,
            SwitchCompat swOnOffDetect,
            SwitchCompat swOnOffHuman,
            SwitchCompat swOnOffNotification,
            SwitchCompat swOnOffScheduleTime,
            SwitchCompat swOnOffSettingLED,
            AppToolbar toolBar,
            AppCompatTextView tvContentScheduleNotification,
            AppCompatTextView tvNotificationEvent,
            AppCompatTextView tvNotificationTime,
            AppCompatTextView tvSettingDetect,
            AppCompatTextView tvSettingHuman,
            AppCompatTextView tvSettingLED,
            AppCompatTextView tvSettingSchedule,
            AppCompatTextView tvSettingVolume,
            AppCompatTextView tvSettingZone,
            AppCompatTextView tvStatuNotificationTime,
            AppCompatTextView tvStatuSettingZone,
            AppCompatTextView tvStatusNotificationAlarm,
            AppCompatTextView tvStatusSettingSchedule,
            AppCompatTextView tvStatusSettingVolume,
            AppCompatTextView tvTitleMarkDetection,
            View viewContent,
            View viewDisable,
            View viewDisableSchedule) {
        // Java requires the ViewDataBinding constructor to run before any field is assigned; flags
        // passes through unchanged.
        super(lc, v, flags);
        // Layout fields hold whole section containers, so one reference covers a row and its
        // children.
        this.clMarkDetection = clMarkDetection;
        this.clSensitivityMotion = clSensitivityMotion;
        this.clSettingDetect = clSettingDetect;
        this.clSettingHuman = clSettingHuman;
        this.clSettingLED = clSettingLED;
        this.scheduleSettingLayout = clSettingSchedule;
        this.zoneSettingLayout = clSettingZone;
        // Stored in high, low, medium order, which is the parameter order; in the subclass's slots
        // the same buttons sit at 19, 17 and 18.
        this.highButton = rbHigh;
        this.lowButton = rbLow;
        this.mediumButton = rbMedium;
        // Switch arguments arrive in the sorted order swMarkDetection, swOnOffDetect,
        // swOnOffHuman, swOnOffNotification, swOnOffScheduleTime, swOnOffSettingLED, which matches
        // slots 15, 8, 5, 9, 35 and 12 in the subclass.
        this.markDetectionSwitch = swMarkDetection;
        this.detectSwitch = swOnOffDetect;
        this.humanSwitch = swOnOffHuman;
        this.notificationSwitch = swOnOffNotification;
        this.scheduleSwitch = swOnOffScheduleTime;
        this.ledSwitch = swOnOffSettingLED;
        // The id is toolBar with a capital B, while the field is toolbar.
        this.toolbar = toolBar;
        // The status texts are taken by name from the fifteen text parameters: zone, alarm and
        // volume come from slots 32, 26 and 23 in the subclass.
        this.statusZoneText = tvStatuSettingZone;
        this.statusAlarmText = tvStatusNotificationAlarm;
        this.statusVolumeText = tvStatusSettingVolume;
        // The two overlay views are the last two parameters, fed from slots 20 and 39, after
        // viewContent from slot 2.
        this.disableView = viewDisable;
        this.disableScheduleView = viewDisableSchedule;
    }
}
