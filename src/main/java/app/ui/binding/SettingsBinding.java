/*
 * Holds the views of a device settings screen: the setting rows, the device name and version
 * texts, a delete button, a toolbar and a time-format picker panel with its list. A concrete
 * subclass finds the views and passes them into the one long constructor. The constructor copies
 * them into public final fields that screen code uses directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.core.utils.custom.SettingItemView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final SettingItemView storageSetting;

    public final SettingItemView changePasswordSetting;


    public final SettingItemView alarmMessageSetting;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View backgroundView;

    public final AppCompatButton deleteButton;

    public final SettingItemView flipPicturesSetting;

    public final SettingItemView imageEncodingSetting;

    public final SettingItemView introduceSetting;

    public final SettingItemView nightModeSetting;

    public final RelativeLayout deviceNameLayout;

    /**
     * Together with timeFormatList and backgroundView, this makes up the time-format picker.
     * Screen code is expected to change their visibility as a group.
     */
    public final LinearLayout timeFormatPanel;

    public final RecyclerView timeFormatList;

    public final SettingItemView advancedPictureSetting;

    public final SettingItemView irSetting;

    public final SettingItemView lightSetting;

    public final SettingItemView sleepSetting;

    public final SettingItemView soundSetting;

    public final SettingItemView timeFormatSetting;

    public final SettingItemView timeZoneSetting;

    public final AppToolbar toolbar;

    public final TextView deviceNameTitle;

    public final TextView deviceVersionTitle;

    /**
     * Thirty positional arguments, including fourteen SettingItemViews and four TextViews. Calls
     * are matched by position only, and two same-typed arguments swapped in a subclass still
     * compile but bind the wrong rows. For example, timeFormatSetting is filled from the
     * thirteenth SettingItemView argument and timeZoneSetting from the fourteenth. Likewise
     * deviceNameTitle and deviceVersionTitle come from the second and fourth trailing TextViews.
     * Any change to this parameter list must be matched in every subclass call.
     */
    public SettingsBinding(Object obj, View view, int i, SettingItemView settingItemView,
                              View view2, AppCompatButton appCompatButton, SettingItemView settingItemView2,
                              SettingItemView settingItemView3, ImageView imageView, SettingItemView settingItemView4,
                              SettingItemView settingItemView5, TextView textView, SettingItemView settingItemView6,
                              RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout,
                              RecyclerView recyclerView, SettingItemView settingItemView7, SettingItemView settingItemView8,
                              SettingItemView settingItemView9, SettingItemView settingItemView10,
                              SettingItemView settingItemView11, SettingItemView settingItemView12, SettingItemView settingItemView13,
                              SettingItemView settingItemView14, AppToolbar appToolbar, TextView textView2, TextView textView3,
                              TextView textView4, View view3) {
        // Java requires the super call first; the final fields can only be assigned after it.
        super(obj, view, i);
        this.storageSetting = settingItemView12;
        this.alarmMessageSetting = settingItemView;
        this.changePasswordSetting = settingItemView2;
        this.backgroundView = view2;
        this.deleteButton = appCompatButton;
        this.flipPicturesSetting = settingItemView3;
        this.imageEncodingSetting = settingItemView4;
        this.introduceSetting = settingItemView5;
        this.nightModeSetting = settingItemView6;
        this.deviceNameLayout = relativeLayout2;
        this.timeFormatPanel = linearLayout;
        this.timeFormatList = recyclerView;
        this.advancedPictureSetting = settingItemView7;
        this.irSetting = settingItemView8;
        this.lightSetting = settingItemView9;
        this.sleepSetting = settingItemView10;
        this.soundSetting = settingItemView11;
        this.timeFormatSetting = settingItemView13;
        this.timeZoneSetting = settingItemView14;
        this.toolbar = appToolbar;
        this.deviceNameTitle = textView2;
        this.deviceVersionTitle = textView4;
    }
}
