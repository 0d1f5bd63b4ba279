/*
 * A base for screens that show a toolbar above a tab switch. Only those two views are exposed, and
 * QuickHistoryBinding supplies them from its layout.
 */
package app.camera.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.MyTabSwitch;

public abstract class TabSwitchToolbarBinding extends ViewDataBinding {

    public final MyTabSwitch tabSwitch;

    public final AppToolbar toolbar;

    /**
     * The two container layouts are accepted but not stored, so they cannot be reached through
     * this class.
     */
    public TabSwitchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerQuickHistory, ConstraintLayout containerToolbar, MyTabSwitch tabSwitch, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSwitch = tabSwitch;
        this.toolbar = toolbar;
    }

}
