/*
 * Abstract binding for a more-options panel: it takes fifteen views from its subclass and keeps
 * twelve of them as public final fields, assigned once after the superclass constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoreOptionsBaseBinding extends ViewDataBinding {
    /**
     * All twelve fields are final and assigned only in the constructor, so they cannot be rebound
     * later.
     */
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final ImageView ivShare;
    public final ImageView ivMultipleScreen;
    public final LinearLayout layoutLibrary;
    public final LinearLayout layoutDefence;
    public final ImageView ivDefence;
    public final ImageView ivSpeed;
    public final LinearLayout layoutQuickLeft;
    public final LinearLayout layoutQuickRight;
    public final TextView tvShare;
    public final TextView tvDefence;

    /**
     * Many parameters share a type (five ImageViews, six LinearLayouts, four TextViews), so only
     * argument position decides which view fills which field; MoreOptionsBinding supplies them by
     * slot number in exactly this order.
     */
    public MoreOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutTop, LinearLayout layoutBottom, ImageView ivShare,
            ImageView ivMultipleScreen, LinearLayout layoutLibrary, LinearLayout layoutDefence,
            ImageView ivDefence, ImageView ivMultipleScreenIcon, ImageView ivSpeed,
            LinearLayout layoutQuickLeft, LinearLayout layoutQuickRight, TextView tvShare,
            TextView tvLibrary, TextView tvMultipleScreen, TextView tvDefence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivShare = ivShare;
        this.ivMultipleScreen = ivMultipleScreen;
        this.layoutLibrary = layoutLibrary;
        this.layoutDefence = layoutDefence;
        this.ivDefence = ivDefence;
        this.ivSpeed = ivSpeed;
        this.layoutQuickLeft = layoutQuickLeft;
        this.layoutQuickRight = layoutQuickRight;
        this.tvShare = tvShare;
        this.tvDefence = tvDefence;
    }
}
