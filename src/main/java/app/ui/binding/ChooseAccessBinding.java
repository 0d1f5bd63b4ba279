/*
 * Declares the abstract base for the share access selection screen, which pairs a checkbox with a
 * RelativeLayout row for each access kind (replay, warning, live chat, PTZ control, all access),
 * plus a toolbar and a live camera view. The constructor takes twenty-eight views by position and
 * copies twelve of them into final fields for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ChooseAccessBinding extends ViewDataBinding {

    /**
     * The cb* fields and rl* fields come in matching pairs, one per access kind; the live camera
     * view is the only live camera member kept.
     */
    public final AppCompatCheckBox cbAllAccess;
    public final AppCompatCheckBox cbControlPTZ;
    public final AppCompatCheckBox cbLiveChat;
    public final AppCompatCheckBox cbReplay;
    public final AppCompatCheckBox cbWarning;
    public final RelativeLayout rlAllAccess;
    public final RelativeLayout rlControlPTZ;
    public final RelativeLayout rlLiveChat;
    public final RelativeLayout rlReplay;
    public final RelativeLayout rlWarning;
    public final AppToolbar toolbar;
    public final View viewLiveCamera;

    /**
     * Parameters are in alphabetical order by view name, which differs from slot order in
     * ChooseAccessBindingImpl: btAdd comes first here but is slot 28 there. A new view must be
     * inserted at its sorted place here and at the matching position in the subclass call.
     */
    public ChooseAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btAdd, AppCompatCheckBox cbAllAccess, AppCompatCheckBox cbControlPTZ, AppCompatCheckBox cbLiveCamera, AppCompatCheckBox cbLiveChat, AppCompatCheckBox cbReplay, AppCompatCheckBox cbWarning, CardView cvAllAccess, CardView cvChooseAccess, AppCompatImageView ivControlPTZ, AppCompatImageView ivLiveCamera, AppCompatImageView ivLiveChat, AppCompatImageView ivReplay, AppCompatImageView ivWarning, RelativeLayout rlAllAccess, RelativeLayout rlControlPTZ, RelativeLayout rlLiveChat, RelativeLayout rlReplay, RelativeLayout rlWarning, AppToolbar toolbar, TextView tvAllAccess, AppCompatTextView tvChooseShare, TextView tvControlPTZ, TextView tvLiveCamera, TextView tvLiveChat, TextView tvReplay, TextView tvWarning, View viewLiveCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAllAccess = cbAllAccess;
        this.cbControlPTZ = cbControlPTZ;
        this.cbLiveChat = cbLiveChat;
        this.cbReplay = cbReplay;
        this.cbWarning = cbWarning;
        this.rlAllAccess = rlAllAccess;
        this.rlControlPTZ = rlControlPTZ;
        this.rlLiveChat = rlLiveChat;
        this.rlReplay = rlReplay;
        this.rlWarning = rlWarning;
        this.toolbar = toolbar;
        this.viewLiveCamera = viewLiveCamera;
    }
}
