/*
 * Binds the access selection screen, whose root is a ConstraintLayout. viewIds assigns slots 1 to
 * 28, and the public constructor passes 29 with viewIds to ViewDataBinding.mapBindings. The private
 * constructor casts each slot of the returned array to the type ChooseAccessBinding expects, in
 * that class's alphabetical parameter order. dirtyFlags is the only mutable state: invalidateAll() sets it to
 * 1, hasPendingBindings() tests it and executeBindings() clears it, all under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ChooseAccessBindingImpl extends ChooseAccessBinding {

    public static final SparseIntArray viewIds;

    static {
        // Each access row gets four consecutive slots in the order rl, iv, tv, cb (replay is 8 to
        // 11). The live camera row has no rl entry and instead uses ivLiveCamera 4, tvLiveCamera
        // 5, cbLiveCamera 6 and viewLiveCamera 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.tvChooseShare, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.cvChooseAccess, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.ivLiveCamera, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.tvLiveCamera, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.cbLiveCamera, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.viewLiveCamera, 7);
        viewIds.put(com.jalrolix.VTHome.R.id.rlReplay, 8);
        viewIds.put(com.jalrolix.VTHome.R.id.ivReplay, 9);
        viewIds.put(com.jalrolix.VTHome.R.id.tvReplay, 10);
        viewIds.put(com.jalrolix.VTHome.R.id.cbReplay, 11);
        viewIds.put(com.jalrolix.VTHome.R.id.rlWarning, 12);
        viewIds.put(com.jalrolix.VTHome.R.id.ivWarning, 13);
        viewIds.put(com.jalrolix.VTHome.R.id.tvWarning, 14);
        viewIds.put(com.jalrolix.VTHome.R.id.cbWarning, 15);
        viewIds.put(com.jalrolix.VTHome.R.id.rlLiveChat, 16);
        viewIds.put(com.jalrolix.VTHome.R.id.ivLiveChat, 17);
        viewIds.put(com.jalrolix.VTHome.R.id.tvLiveChat, 18);
        viewIds.put(com.jalrolix.VTHome.R.id.cbLiveChat, 19);
        viewIds.put(com.jalrolix.VTHome.R.id.rlControlPTZ, 20);
        viewIds.put(com.jalrolix.VTHome.R.id.ivControlPTZ, 21);
        viewIds.put(com.jalrolix.VTHome.R.id.tvControlPTZ, 22);
        viewIds.put(com.jalrolix.VTHome.R.id.cbControlPTZ, 23);
        viewIds.put(com.jalrolix.VTHome.R.id.cvAllAccess, 24);
        viewIds.put(com.jalrolix.VTHome.R.id.rlAllAccess, 25);
        viewIds.put(com.jalrolix.VTHome.R.id.tvAllAccess, 26);
        viewIds.put(com.jalrolix.VTHome.R.id.cbAllAccess, 27);
        viewIds.put(com.jalrolix.VTHome.R.id.btAdd, 28);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ChooseAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is slot 0 for the root plus the 28 ids in viewIds, so adding a view means a new slot
        // number both here and in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private ChooseAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view and its parameter position. bindings[28]
        // (btAdd) comes first because btAdd sorts first, while bindings[1] (toolbar) is the
        // twentieth argument. A mismatched index throws ClassCastException during construction, or
        // puts the wrong view in a field when the two types agree.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[28], (AppCompatCheckBox) bindings[27],
                (AppCompatCheckBox) bindings[23], (AppCompatCheckBox) bindings[6], (AppCompatCheckBox) bindings[19],
                (AppCompatCheckBox) bindings[11], (AppCompatCheckBox) bindings[15], (CardView) bindings[24],
                (CardView) bindings[3], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13],
                (RelativeLayout) bindings[25], (RelativeLayout) bindings[20], (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[12], (AppToolbar) bindings[1],
                (TextView) bindings[26], (AppCompatTextView) bindings[2], (TextView) bindings[22],
                (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[14],
                (View) bindings[7]);
        // invalidateAll() below overwrites this, so once constructed the binding holds 1 and hasPendingBindings() returns true.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout's plain tag is cleared. The binding itself is stored on root under the
        // dataBinding key, where getTag(R.id.dataBinding) returns it.
        rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as invalidateAll() and executeBindings() makes a value written by those methods on
        // another thread visible here.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mode) {
        // no operation
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
