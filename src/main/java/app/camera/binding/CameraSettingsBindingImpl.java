/*
 * Binds the camera settings layout to CameraIpcSettingsBaseBinding. A static table assigns each of 57
 * tagged ids a slot from 1 to 57, and the public constructor obtains a 58-slot array for the root
 * view. The private constructor casts every slot to its view type and passes the views in
 * parameter order to the superclass, keeping only the root ConstraintLayout in slot 0 itself.
 * Construction ends by tagging the root with this binding and calling invalidateAll(), which sets the dirty
 * flag; hasPendingBindings() reports that flag and executeBindings() clears it.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CameraSettingsBindingImpl extends CameraIpcSettingsBaseBinding {

    /**
     * Each value is the array index at which the matching view is later read by the private
     * constructor, so values must stay unique. Two ids sharing a slot would hand one view to two
     * parameters.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot 1 is cast to AppToolbar below. If the view's actual class differs, the cast throws
        // ClassCastException during construction.
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.toolBar, 1);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.viewContent, 2);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.ivOpenSettingCamera, 3);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvSettingOnOffLed, 4);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.swTurnOffLED, 5);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvPrivateMode, 6);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.swStatusPrivateMode, 7);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvNightMode, 8);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatusNightMode, 9);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvFlipImage, 10);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.imStatusFlipImage, 11);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvFollowAction, 12);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.swTurnOffFollowAction, 13);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clNotificationAlarm, 14);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvNotificationAlarm, 15);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatuNotificationAlarm, 16);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clSettingVideo, 17);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvSettingVideo, 18);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatuSettingVideo, 19);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clFrameRate, 20);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvFrameRate, 21);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStateFrameRate, 22);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clQualityImage, 23);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvQualityImage, 24);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStateQualityImage, 25);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clVideoEncoding, 26);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvVideoEncoding, 27);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStateVideoEncoding, 28);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clRecordMode, 29);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvRecordMode, 30);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatusRecordMode, 31);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clImageEncoding, 32);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvImageEncoding, 33);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.swTurnOffImageEncoding, 34);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clTimeZone, 35);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvTimeZone, 36);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatuTimeZone, 37);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clVolume, 38);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvVolume, 39);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvValueVolume, 40);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clOnVif, 41);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvOnVif, 42);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.swStatusOnVif, 43);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvLinkOnvif, 44);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.ivCopy, 45);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clSettingZone, 46);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvSettingZone, 47);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatuSettingZone, 48);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.clCard, 49);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvCard, 50);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvInforCard, 51);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatusCard, 52);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvCloud, 53);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvInforCloud, 54);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvStatusCloud, 55);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.viewCloud, 56);
        // btDelete holds the highest slot, 57. An id added after it would take slot 58 and need a
        // larger array size in the constructor below.
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.btDelete, 57);
    }
    // views
    public final ConstraintLayout rootLayout;

    public CameraSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 58 is the largest slot, 57, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, null, VIEW_ID_MAP));
    }
    private CameraSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional in CameraIpcSettingsBaseBinding's parameter order, not slot order:
        // slot 57 comes first, then 49, 20, 32. Almost every text argument is an
        // AppCompatTextView, so two swapped lines still compile and bind the wrong label.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root layout, which has no entry in VIEW_ID_MAP.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The keyed tag set on the next line is stored separately, so
        // this does not undo it.
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Runs last, after every field is assigned. Field initializers execute right after super
        // returns, so mDirtyFlags already holds -1 here, and invalidateAll() overwrites it with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
