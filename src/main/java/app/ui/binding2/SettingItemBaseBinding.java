/*
 * Acts as the base binding for a settings row. It exposes the setting icon, an error icon, name
 * and note labels, and a description label as public final fields. The constructor renames the
 * layout's id-style parameters, for example iconSettingIv becomes settingIcon and tvDescription
 * becomes descriptionText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBaseBinding extends ViewDataBinding {

    /**
     * This comes from errorIv, which is separate from settingIcon.
     */
    public final ImageView errorIcon;

    public final ImageView settingIcon;

    public final TextView nameText;

    public final TextView noteText;

    /**
     * This is an AppCompatTextView, while nameText and noteText are plain TextView.
     */
    public final AppCompatTextView descriptionText;

    public static final int DEFAULT_FLAG = 0;

    public SettingItemBaseBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       LinearLayout contentSettingLl,
                                       ImageView errorIv,
                                       ImageView iconSettingIv,
                                       TextView nameSettingTv,
                                       ImageView nextIv,
                                       TextView noteSettingTv,
                                       AppCompatTextView tvDescription) {
        // The super call has to come first; after it, each final field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIv;
        this.settingIcon = iconSettingIv;
        this.nameText = nameSettingTv;
        this.noteText = noteSettingTv;
        this.descriptionText = tvDescription;
    }

    // Inflates item_account and returns the binding the mapper builds for it.
    public static SettingItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_account, root,
                attachToRoot, null);
    }
}
