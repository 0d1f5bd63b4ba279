/*
 * Abstract binding for a more-options panel: it takes fifteen views from its subclass and keeps
 * twelve of them as public final fields named after the layout's ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoreOptionsBaseBinding extends ViewDataBinding {
    /**
     * The fields are named after camera_quick_access_layout's ids; the root container
     * (layoutQuickRight) has none.
     */
    public final LinearLayout btShare;
    public final LinearLayout btnDefence;
    public final ImageView btnExpand;
    public final ImageView btnLibrary;
    public final LinearLayout btnMultiScreen;
    public final LinearLayout btngQuickAccess;
    public final ImageView ivDefence;
    public final ImageView ivShare;
    public final LinearLayout layoutLibrary;
    public final LinearLayout layoutQuickRight;
    public final TextView tvDefendence;
    public final TextView tvShare;
    public final ImageView btnStop;

    /**
     * The parameters come in the alphabetical order of the ids, as MoreOptionsBinding supplies them
     * by slot number; ivMultipleScreen, tvLibrary and tvMultipleScreen are taken but not kept; btnStop, the
     * button that ends playback, comes last.
     */
    public MoreOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btShare, LinearLayout btnDefence, ImageView btnExpand,
            ImageView btnLibrary, LinearLayout btnMultiScreen, LinearLayout btngQuickAccess,
            ImageView ivDefence, ImageView ivMultipleScreen, ImageView ivShare,
            LinearLayout layoutLibrary, LinearLayout layoutQuickRight, TextView tvDefendence,
            TextView tvLibrary, TextView tvMultipleScreen, TextView tvShare, ImageView btnStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btShare = btShare;
        this.btnDefence = btnDefence;
        this.btnExpand = btnExpand;
        this.btnLibrary = btnLibrary;
        this.btnMultiScreen = btnMultiScreen;
        this.btngQuickAccess = btngQuickAccess;
        this.ivDefence = ivDefence;
        this.ivShare = ivShare;
        this.layoutLibrary = layoutLibrary;
        this.layoutQuickRight = layoutQuickRight;
        this.tvDefendence = tvDefendence;
        this.tvShare = tvShare;
        this.btnStop = btnStop;
    }
}
