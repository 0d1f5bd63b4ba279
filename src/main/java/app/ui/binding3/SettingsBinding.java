/*
 * Gives a settings layout a ViewDataBinding base type with no view fields of its own. The
 * constructor takes the layout's views, including image, group, switch and text views, but
 * forwards only the component, root and observable field count to the superclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * As the only constructor, it sets the order of the twenty-seven view arguments a subclass
     * must pass, imgBack first and viewDivider last.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgBack, ConstraintLayout includeZoneAllerts, CardView includeZoneCard,
        Group mainLayoutGroup, Group thongBao, Group thongTinView, Group youtubeGroupView,
        AppCompatImageView ivArrowRightSetting, AppCompatImageView ivArrowRightThongTin,
        AppCompatImageView ivArrowRightTroGiup, AppCompatTextView mainTitle,
        AppCompatTextView subtitle, RelativeLayout settingsContainer,
        ConstraintLayout settingsTitle, AppCompatTextView tvAutoStreamCamXTD,
        SwitchCompat tvBackgroundEnable, SwitchCompat tvNotification,
        SwitchCompat tvReceiverYoutube, SwitchCompat tvTestMode,
        SwitchCompat tvVibrationEnable, AppCompatTextView tvVoiceAssistant,
        AppCompatTextView tvYoutubeStream, AppCompatTextView tvYoutubeStreamAccount,
        AppCompatTextView tvYoutubeStreamChanel, AppCompatTextView tvYoutubeStreamInfo,
        AppCompatTextView tvYoutubeStreamTitle, View viewDivider) {
        // The root and field count are kept by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
