/*
 * Base binding for a settings screen. It holds the logout button, the password, language and
 * delete-account rows, the offline-mode switch and the toolbar as public final fields. A subclass
 * locates every view in the layout and hands them all to the constructor in one positional call.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView btLogout;

    public final RelativeLayout rlChangeLanguage;

    public final RelativeLayout rlDeleteAccount;

    public final RelativeLayout rlPassword;

    public final SwitchCompat swOfflineMode;

    public final AppToolbar toolbar;

    /**
     * The super call comes first, as Java requires, and each field is then set exactly once;
     * nothing here checks for null, so a missing view only shows up when its field is used.
     */
    public SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btLogout, ImageView icHomeArrowLeft, RelativeLayout llNameUser,
        RelativeLayout rlChangeLanguage, RelativeLayout rlDeleteAccount,
        RelativeLayout rlOfflineMode, RelativeLayout rlPassword, SwitchCompat swOfflineMode,
        AppToolbar toolbar, TextView tvDeleteAccount, TextView tvLanguage, TextView tvNameUser,
        TextView tvOfflineMode, TextView tvPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogout = btLogout;
        this.rlChangeLanguage = rlChangeLanguage;
        this.rlDeleteAccount = rlDeleteAccount;
        this.rlPassword = rlPassword;
        this.swOfflineMode = swOfflineMode;
        this.toolbar = toolbar;
    }
}
