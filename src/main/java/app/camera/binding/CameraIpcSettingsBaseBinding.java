/*
 * Keeps typed references to the rows, switches, labels and toolbar of a camera settings screen, so
 * callers can reach each one without looking it up by id. The constructor passes its first three
 * arguments to ViewDataBinding and copies the views it receives into final fields that are set
 * once. CameraSettingsBindingImpl is the concrete subclass: it gathers the views into an Object
 * array and passes casts of its slots to this constructor by position.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view, as
 * CameraSettingsBindingImpl does.
 */
public abstract class CameraIpcSettingsBaseBinding extends ViewDataBinding {

    /**
     * Filled from slot 57 of the subclass's array, the slot its VIEW_ID_MAP gives R.id.btDelete.
     */
    public final AppCompatButton btDelete;

    /**
     * Comes from slot 20; each cl field holds the ConstraintLayout whose id matches its own name.
     */
    /**
     * The SD card row (slot 49); the settings screen points its click at the card's state.
     */
    public final ConstraintLayout clCard;

    public final ConstraintLayout clFrameRate;

    public final ConstraintLayout clNotificationAlarm;

    public final ConstraintLayout clQualityImage;

    public final ConstraintLayout clRecordMode;

    public final ConstraintLayout clSettingVideo;

    public final ConstraintLayout clSettingZone;

    public final ConstraintLayout clTimeZone;

    public final ConstraintLayout clVideoEncoding;

    public final ConstraintLayout clVolume;

    /**
     * From slot 11 of the subclass's array, the entry for R.id.imStatusFlipImage.
     */
    public final AppCompatImageView imStatusFlipImage;

    public final AppCompatImageView ivCopy;

    public final AppCompatImageView ivOpenSettingCamera;

    /**
     * From slot 43, the R.id.swStatusOnVif entry of the subclass's map.
     */
    public final SwitchCompat swStatusOnVif;

    public final SwitchCompat swStatusPrivateMode;

    public final SwitchCompat swTurnOffFollowAction;

    public final SwitchCompat swTurnOffImageEncoding;

    /**
     * The field is spelled swTurnOffLed, but the id it is read from is R.id.swTurnOffLED (slot 5),
     * so code that looks the switch up by id must use that spelling.
     */
    public final SwitchCompat swTurnOffLed;

    /**
     * Slot 1 is the lowest tagged slot, and the subclass casts it to AppToolbar before it arrives
     * here.
     */
    public final AppToolbar toolBar;

    public final AppCompatTextView tvCard;

    public final AppCompatTextView tvFollowAction;

    public final AppCompatTextView tvInforCard;

    public final AppCompatTextView tvInforCloud;

    public final AppCompatTextView tvLinkOnvif;

    public final AppCompatTextView tvStateFrameRate;

    public final AppCompatTextView tvStateQualityImage;

    public final AppCompatTextView tvStateVideoEncoding;

    public final AppCompatTextView tvStatuTimeZone;

    public final AppCompatTextView tvStatusCard;

    public final AppCompatTextView tvStatusNightMode;

    public final AppCompatTextView tvStatusRecordMode;

    public final AppCompatTextView tvValueVolume;

    /**
     * Typed as a plain View (slot 56), so the subclass's cast accepts any view class the layout
     * uses there.
     */
    public final View viewCloud;

    /**
     * Parameters are matched by position only. The subclass passes casts in exactly this order,
     * for example bt Delete from slot 57 first and then clCard from slot 49. Most parameters share
     * the type AppCompatTextView, so inserting, dropping or swapping one still compiles and
     * silently shifts every later label onto the wrong field.
     */
    public CameraIpcSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btDelete, ConstraintLayout clCard, ConstraintLayout clFrameRate,
        ConstraintLayout clImageEncoding, ConstraintLayout clNotificationAlarm,
        ConstraintLayout clOnVif, ConstraintLayout clQualityImage, ConstraintLayout clRecordMode,
        ConstraintLayout clSettingVideo, ConstraintLayout clSettingZone, ConstraintLayout clTimeZone,
        ConstraintLayout clVideoEncoding, ConstraintLayout clVolume,
        AppCompatImageView imStatusFlipImage, AppCompatImageView ivCopy,
        AppCompatImageView ivOpenSettingCamera, SwitchCompat swStatusOnVif,
        SwitchCompat swStatusPrivateMode, SwitchCompat swTurnOffFollowAction,
        SwitchCompat swTurnOffImageEncoding, SwitchCompat swTurnOffLed, AppToolbar toolBar,
        AppCompatTextView tvCard, AppCompatTextView tvCloud, AppCompatTextView tvFlipImage,
        AppCompatTextView tvFollowAction, AppCompatTextView tvFrameRate,
        AppCompatTextView tvImageEncoding, AppCompatTextView tvInforCard,
        AppCompatTextView tvInforCloud, AppCompatTextView tvLinkOnvif,
        AppCompatTextView tvNightMode, AppCompatTextView tvNotificationAlarm,
        AppCompatTextView tvOnVif, AppCompatTextView tvPrivateMode,
        AppCompatTextView tvQualityImage, AppCompatTextView tvRecordMode,
        AppCompatTextView tvSettingOnOffLed, AppCompatTextView tvSettingVideo,
        AppCompatTextView tvSettingZone,
        AppCompatTextView tvStateFrameRate, AppCompatTextView tvStateQualityImage,
        AppCompatTextView tvStateVideoEncoding, AppCompatTextView tvStatuNotificationAlarm,
        AppCompatTextView tvStatuSettingVideo, AppCompatTextView tvStatuSettingZone,
        AppCompatTextView tvStatuTimeZone, AppCompatTextView tvStatusCard,
        AppCompatTextView tvStatusCloud,
        AppCompatTextView tvStatusNightMode, AppCompatTextView tvStatusRecordMode,
        AppCompatTextView tvTimeZone,
        AppCompatTextView tvValueVolume, AppCompatTextView tvVideoEncoding,
        AppCompatTextView tvVolume, View viewCloud, View viewContent) {
        // Must stay the first statement, as Java requires. The subclass passes 0 for
        // _localFieldCount, and its l() always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these assignments are their only writes, and a subclass cannot
        // swap a view in later.
        this.btDelete = btDelete;
        this.clCard = clCard;
        this.clFrameRate = clFrameRate;
        this.clNotificationAlarm = clNotificationAlarm;
        this.clQualityImage = clQualityImage;
        this.clRecordMode = clRecordMode;
        this.clSettingVideo = clSettingVideo;
        this.clSettingZone = clSettingZone;
        this.clTimeZone = clTimeZone;
        this.clVideoEncoding = clVideoEncoding;
        this.clVolume = clVolume;
        this.imStatusFlipImage = imStatusFlipImage;
        this.ivCopy = ivCopy;
        this.ivOpenSettingCamera = ivOpenSettingCamera;
        this.swStatusOnVif = swStatusOnVif;
        this.swStatusPrivateMode = swStatusPrivateMode;
        this.swTurnOffFollowAction = swTurnOffFollowAction;
        this.swTurnOffImageEncoding = swTurnOffImageEncoding;
        this.swTurnOffLed = swTurnOffLed;
        this.toolBar = toolBar;
        this.tvCard = tvCard;
        this.tvFollowAction = tvFollowAction;
        this.tvInforCard = tvInforCard;
        this.tvInforCloud = tvInforCloud;
        this.tvLinkOnvif = tvLinkOnvif;
        this.tvStateFrameRate = tvStateFrameRate;
        this.tvStateQualityImage = tvStateQualityImage;
        this.tvStateVideoEncoding = tvStateVideoEncoding;
        this.tvStatuTimeZone = tvStatuTimeZone;
        this.tvStatusCard = tvStatusCard;
        this.tvStatusNightMode = tvStatusNightMode;
        this.tvStatusRecordMode = tvStatusRecordMode;
        this.tvValueVolume = tvValueVolume;
        this.viewCloud = viewCloud;
    }

}
