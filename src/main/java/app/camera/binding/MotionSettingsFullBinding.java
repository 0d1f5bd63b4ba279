/*
 * Binds the full motion settings layout by mapping 39 view ids to slots 1 to 39 and passing them
 * to MotionSettingsBinding, which exposes the switches, sensitivity buttons, section layouts and
 * status texts. Slot numbers follow this class's own list, while the superclass takes parameters
 * sorted by id name, so the private constructor reorders them. dirtyFlags goes from 1 after
 * construction to 0 after executeBindings, and nothing more is bound.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * Data binding for the motion settings layout.
 */
public class MotionSettingsFullBinding extends MotionSettingsBinding  {

    /**
     * Slots are numbered 1 to 39 with no gaps, so the array needs exactly 40 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.viewContent, 2);
        viewIds.put(R.id.clSettingHuman, 3);
        viewIds.put(R.id.tvSettingHuman, 4);
        viewIds.put(R.id.swOnOffHuman, 5);
        viewIds.put(R.id.clSettingDetect, 6);
        viewIds.put(R.id.tvSettingDetect, 7);
        viewIds.put(R.id.swOnOffDetect, 8);
        viewIds.put(R.id.swOnOffNotification, 9);
        viewIds.put(R.id.clSettingLED, 10);
        viewIds.put(R.id.tvSettingLED, 11);
        viewIds.put(R.id.swOnOffSettingLED, 12);
        viewIds.put(R.id.clMarkDetection, 13);
        viewIds.put(R.id.tvTitleMarkDetection, 14);
        viewIds.put(R.id.swMarkDetection, 15);
        viewIds.put(R.id.clSensitivityMotion, 16);
        viewIds.put(R.id.rbLow, 17);
        viewIds.put(R.id.rbMedium, 18);
        viewIds.put(R.id.rbHigh, 19);
        viewIds.put(R.id.viewDisable, 20);
        viewIds.put(R.id.clSettingVolume, 21);
        viewIds.put(R.id.tvSettingVolume, 22);
        viewIds.put(R.id.tvStatusSettingVolume, 23);
        viewIds.put(R.id.clNotificationEvent, 24);
        viewIds.put(R.id.tvNotificationEvent, 25);
        viewIds.put(R.id.tvStatusNotificationAlarm, 26);
        viewIds.put(R.id.clNotificationTime, 27);
        viewIds.put(R.id.tvNotificationTime, 28);
        viewIds.put(R.id.tvStatuNotificationTime, 29);
        viewIds.put(R.id.clSettingZone, 30);
        viewIds.put(R.id.tvSettingZone, 31);
        viewIds.put(R.id.tvStatuSettingZone, 32);
        viewIds.put(R.id.clSettingScheduleTime, 33);
        viewIds.put(R.id.tvContentScheduleNotification, 34);
        viewIds.put(R.id.swOnOffScheduleTime, 35);
        viewIds.put(R.id.clSettingSchedule, 36);
        viewIds.put(R.id.tvSettingSchedule, 37);
        viewIds.put(R.id.tvStatusSettingSchedule, 38);
        viewIds.put(R.id.viewDisableSchedule, 39);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public MotionSettingsFullBinding(DataBindingComponent lc, View v) {
        // 40 slots: the root at 0 plus the 39 mapped ids.
        this(lc, v, mapBindings(lc, v, 40, null, viewIds));
    }

    private MotionSettingsFullBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // Each cast must match the type and position of the superclass parameter. For example, the
        // 4th argument is bindings[16], the clSensitivityMotion LinearLayoutCompat, and the 12th
        // to 14th are slots 19, 17 and 18 for high, low and medium. A wrong slot still compiles
        // when the types agree, such as two ConstraintLayouts, and only shows up as the wrong view
        // behind a field. A type mismatch throws ClassCastException when the binding is built.
        super(lc, v, 0,
        (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[27]
        , (LinearLayoutCompat) bindings[16]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[36]
        , (ConstraintLayout) bindings[33]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[30]
        , (RadioButton) bindings[19]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[18]
        , (SwitchCompat) bindings[15]
        , (SwitchCompat) bindings[8]
        , (SwitchCompat) bindings[5]
        , (SwitchCompat) bindings[9]
        , (SwitchCompat) bindings[35]
        , (SwitchCompat) bindings[12]
        , (AppToolbar) bindings[1]
        , (AppCompatTextView) bindings[34]
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[37]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[31]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[32]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[38]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[14]
        , (View) bindings[2]
        , (View) bindings[20]
        , (View) bindings[39]
        );
        // Slot 0 is the root; its tag is cleared once mapping no longer needs it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);

        // Leaves dirtyFlags at 1 and a rebind requested by the time the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
