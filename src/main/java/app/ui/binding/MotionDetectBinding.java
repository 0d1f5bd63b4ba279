/*
 * Binds the motion-detection settings screen to MotionDetectBaseBinding, including two nested
 * layouts: a sensitivity picker and an alarm-sound mode picker. mapBindings fills a 22-slot array,
 * and sIncludes tells it which slots hold nested bindings instead of views. The two nested
 * bindings are the local fields, ids 0 and 1. Their changes set dirty bits 0x1 and 0x2 here, while
 * invalidateAll sets 0x4. Invalidation, pending checks, lifecycle owner and executeBindings are
 * all forwarded to both children, so the screen and its includes stay in step.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.VTHome.R;

public class MotionDetectBinding extends MotionDetectBaseBinding {

    /**
     * Describes which container slot holds which included layout, and where each nested binding
     * lands in the array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, two containers at 1 and 2, two includes at 3 and 4, and view
        // ids at 5 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The container in slot 1 (contentLayout) includes motion_sensitivity_layout, whose
        // binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"motion_sensitivity_layout"},
            new int[] {3},
            new int[] { R.layout.motion_sensitivity_layout});
        // The container in slot 2 (alarmSoundContainer) includes layout_mode_alarm_sound, whose
        // binding is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_mode_alarm_sound"},
            new int[] {4},
            new int[] { R.layout.layout_mode_alarm_sound});
        // The plain views take slots 5 to 21, after the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swAlarmMessage, 6);
        sViewsWithIds.put(R.id.llDetectHuman, 7);
        sViewsWithIds.put(R.id.itemPersonCb, 8);
        sViewsWithIds.put(R.id.itemImageCb, 9);
        sViewsWithIds.put(R.id.llMarkDetection, 10);
        sViewsWithIds.put(R.id.rlMarkDetection, 11);
        sViewsWithIds.put(R.id.swMarkDetection, 12);
        sViewsWithIds.put(R.id.swTimeSchedule, 13);
        sViewsWithIds.put(R.id.rlScheduleSetting, 14);
        sViewsWithIds.put(R.id.pelreNoRl, 15);
        sViewsWithIds.put(R.id.llModeAlarmSound, 16);
        sViewsWithIds.put(R.id.rlChooseModeAlarmSound, 17);
        sViewsWithIds.put(R.id.lbModeAlarmSound, 18);
        sViewsWithIds.put(R.id.modeAlarmSound, 19);
        sViewsWithIds.put(R.id.ic_next, 20);
        sViewsWithIds.put(R.id.bgChooseModeAlarmSound, 21);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public MotionDetectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is passed here, unlike the screens without nested layouts, so that slots 3 and
        // 4 hold bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    // Receives the views already mapped from the layout by the public constructor.
    private MotionDetectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings, which are observed as fields
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (app.ui.binding.ModeSelectBinding) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (app.ui.binding.CheckBoxGroupBase) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[5]
            );
        // Links the alarm-sound binding to this parent so that its rebind requests go through this
        // binding.
        setContainedBinding(this.alarmSoundLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the container of the sensitivity include, and its tag is cleared like the
        // root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.motionSensitivityLayout);
        // The alarm-sound container is a base field and needs the same tag clearing.
        this.alarmSoundContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x1 and 0x2 are kept for child changes.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so that one call refreshes the whole screen.
        motionSensitivityLayout.invalidateAll();
        alarmSoundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending while either child still has work, even when its own bits are
        // clear.
        if (motionSensitivityLayout.hasPendingBindings()) {
            return true;
        }
        if (alarmSoundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so that LiveData in the includes follows the screen's
        // lifecycle.
        motionSensitivityLayout.setLifecycleOwner(lifecycleOwner);
        alarmSoundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is alarmSoundLayout and field 1 is motionSensitivityLayout; other ids are not
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmSoundLayout((app.ui.binding.ModeSelectBinding) object, fieldId);
            case 1 :
                return onChangeMotionSensitivityLayout((app.ui.binding.CheckBoxGroupBase) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeAlarmSoundLayout(app.ui.binding.ModeSelectBinding AlarmSoundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks that the alarm-sound binding changed; returning true asks for a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The sensitivity counterpart of the handler above, using bit 0x2 and reacting only to field
     * id 0.
     */
    private boolean onChangeMotionSensitivityLayout(app.ui.binding.CheckBoxGroupBase MotionSensitivityLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all three bits before the children run, since this binding has no expressions
            // of its own.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, so one pass refreshes both includes.
        executeBindingsOn(motionSensitivityLayout);
        executeBindingsOn(alarmSoundLayout);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
