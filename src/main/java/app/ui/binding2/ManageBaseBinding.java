/*
 * Holds the three management buttons, home, room and share, that ManageBinding looks up, so that
 * callers can attach click handling to them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ManageBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat btnManageHome;
    public final LinearLayoutCompat btnManageRoom;
    public final LinearLayoutCompat btnManageShare;

    /**
     * The toolbar argument is accepted, but only the three button layouts are stored in fields.
     */
    public ManageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayoutCompat btnManageHome, LinearLayoutCompat btnManageRoom, LinearLayoutCompat btnManageShare, AppToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManageHome = btnManageHome;
        this.btnManageRoom = btnManageRoom;
        this.btnManageShare = btnManageShare;
    }
}
