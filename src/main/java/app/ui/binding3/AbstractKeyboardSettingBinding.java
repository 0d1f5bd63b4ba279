/*
 * Keeps typed references to views of one layout: the toolbar, a name input, number-keyboard and
 * voice rows with their check boxes, a keyboard list and a create-keyboard row. A subclass looks
 * the views up and passes them to the constructor, which stores eight of them as public final
 * fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractKeyboardSettingBinding extends ViewDataBinding {
    public final RelativeLayout createKeyboardLayout;
    public final RecyclerView keyboardList;
    public final AppCompatEditText nameInput;
    public final CheckBox numberKeyboardCheck;
    public final RelativeLayout numberKeyboardLayout;
    public final AppToolbar toolbar;
    public final CheckBox voiceCheck;
    public final RelativeLayout voiceLayout;

    /**
     * Callers must pass the views in exactly this order. createKeyboardIv, dividerTop,
     * llSettingDevice and tvNetworkLight are accepted but kept in no field, so this type does not
     * expose them.
     */
    public AbstractKeyboardSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView createKeyboardIv, RelativeLayout createKeyboardLayout,
            View dividerTop, RecyclerView keyboardList, LinearLayout llSettingDevice,
            AppCompatEditText nameInput, CheckBox numberKeyboardCheck,
            RelativeLayout numberKeyboardLayout, AppToolbar toolbar, TextView tvNetworkLight,
            CheckBox voiceCheck, RelativeLayout voiceLayout) {
        // _localFieldCount goes to ViewDataBinding; the subclass in this document passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.createKeyboardLayout = createKeyboardLayout;
        this.keyboardList = keyboardList;
        this.nameInput = nameInput;
        this.numberKeyboardCheck = numberKeyboardCheck;
        this.numberKeyboardLayout = numberKeyboardLayout;
        this.toolbar = toolbar;
        this.voiceCheck = voiceCheck;
        this.voiceLayout = voiceLayout;
    }
}
