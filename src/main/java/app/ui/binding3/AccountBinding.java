/*
 * Binds an account screen layout to the 26 typed fields of DashboardBinding; the layout covers
 * user info, an assistant list, settings rows, the version text and a logout button. The public
 * constructor scans the inflated tree once with mapBindings into a 27-slot array. The root
 * ConstraintLayout goes to slot 0, and each id from viewIdMap goes to its mapped index. The
 * private constructor then casts every slot to its widget type in the superclass's order. No
 * expressions are bound, so dirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AccountBinding extends DashboardBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.jalrolix.VTHome.R.id.userInfoRl, 2);
        viewIdMap.put(com.jalrolix.VTHome.R.id.avatarIv, 3);
        viewIdMap.put(com.jalrolix.VTHome.R.id.phoneTv, 4);
        viewIdMap.put(com.jalrolix.VTHome.R.id.nameTv, 5);
        viewIdMap.put(com.jalrolix.VTHome.R.id.emailTv, 6);
        viewIdMap.put(com.jalrolix.VTHome.R.id.crownIv, 7);
        viewIdMap.put(com.jalrolix.VTHome.R.id.llInfoAssistant, 8);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rvAssistant, 9);
        viewIdMap.put(com.jalrolix.VTHome.R.id.llUserInfo, 10);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rlUserInfo, 11);
        viewIdMap.put(com.jalrolix.VTHome.R.id.commonConfigLl, 12);
        viewIdMap.put(com.jalrolix.VTHome.R.id.linkDeviceRl, 13);
        viewIdMap.put(com.jalrolix.VTHome.R.id.linkTv, 14);
        viewIdMap.put(com.jalrolix.VTHome.R.id.houseManagerRl, 15);
        viewIdMap.put(com.jalrolix.VTHome.R.id.helpLl, 16);
        viewIdMap.put(com.jalrolix.VTHome.R.id.policyRl, 17);
        viewIdMap.put(com.jalrolix.VTHome.R.id.versionApp, 18);
        viewIdMap.put(com.jalrolix.VTHome.R.id.lluser, 19);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rlChangePassword, 20);
        viewIdMap.put(com.jalrolix.VTHome.R.id.removeAccountRl, 21);
        viewIdMap.put(com.jalrolix.VTHome.R.id.logoutBt, 22);
        // toolBar is a second toolbar id, separate from toolbar at index 1. If two mapped ids ever
        // shared a value, put would keep only the later index, and the earlier slot would stay
        // null.
        viewIdMap.put(com.jalrolix.VTHome.R.id.toolBar, 23);
        viewIdMap.put(com.jalrolix.VTHome.R.id.viewContent, 24);
        viewIdMap.put(com.jalrolix.VTHome.R.id.btnManageHome, 25);
        viewIdMap.put(com.jalrolix.VTHome.R.id.btnManageRoom, 26);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 27 slots cover the root and indices 1 to 26. Adding a view means adding a map entry,
        // raising this count, and inserting its cast at the matching superclass position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, avatarIv
        // at slot 3 comes first and viewContent at 24 comes last. The two AppToolbar slots are
        // passed as 23 and then 1, so swapping them would compile but give each field the other
        // toolbar.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayoutCompat) bindings[25]
                , (LinearLayoutCompat) bindings[26]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[19]
                , (AppCompatButton) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[9]
                , (AppToolbar) bindings[23]
                , (AppToolbar) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[18]
                , (View) bindings[24]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // This sets dirtyFlags to 1 and requests the first rebind, so the binding starts out
        // pending even though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
