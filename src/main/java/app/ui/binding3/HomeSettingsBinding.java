/*
 * Holds the views of a home settings screen as final fields set once in the constructor. These
 * include a tab bar, a switch, several text views, and two nested bindings typed ColorWheelBinding
 * and SeekBarBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class HomeSettingsBinding extends ViewDataBinding 
{
    public final ColorWheelBinding listItem;
    public final AppCompatImageView iconView;
    public final SeekBarBinding header;
    public final SlidingDrawableTabLayout tabLayout;
    public final AppToolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat switchView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView valueText;

    /**
     * Twenty-five parameters, many of the same type; callers must keep this exact order, because
     * swapped AppCompatTextView or LinearLayout arguments still compile.
     */
    public HomeSettingsBinding(
        Object bindingComponent,  
        View root, 
        int localVersion,
        ConstraintLayout rootLayout,
        CardView cardView, 
        SeekBarBinding header,
        ColorWheelBinding listItem,
        AppCompatImageView imageOne,
        AppCompatImageView imageTwo,
        AppCompatImageView imageThree,
        AppCompatImageView iconView,
        LinearLayout layoutOne,
        LinearLayout layoutTwo, 
        LinearLayout layoutThree, 
        ConstraintLayout clRoot,
        RelativeLayout layoutFour,
        SwitchCompat switchCompat, 
        SlidingDrawableTabLayout tabLayout, 
        AppToolbar toolbar, 
        AppCompatTextView labelText, 
        AppCompatTextView textFive, 
        AppCompatTextView valueText, 
        AppCompatTextView statusText, 
        AppCompatTextView footerText, 
        View separatorView) {
        super(bindingComponent, root, localVersion);
        this.header = header;
        this.listItem = listItem;
        this.iconView = iconView;
        // The rootLayout field takes the clRoot argument, not the parameter named rootLayout, so
        // the intended root must be passed in the clRoot position.
        this.rootLayout = clRoot;
        this.switchView = switchCompat;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

}
