/*
 * Declares the views of a statistics screen with a back icon, a toolbar, numbered progress bars
 * and numbered texts. A subclass passes nineteen views in a fixed order, and the constructor
 * stores eleven of them as public final fields for screen code to update.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ProgressStatsBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;
    public final ProgressBar pbFive;
    public final ProgressBar pbFour;
    public final ProgressBar pbOne;
    public final ProgressBar pbThree;
    public final ProgressBar pbTwo;
    public final AppToolbar toolbar;
    public final TextView tvFour;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvTwo;

    /**
     * Within the LinearLayout and ProgressBar groups the parameters run alphabetically (llFour,
     * llOne, llThree, llTwo, then pbFive to pbTwo), not by number. A caller must match the names
     * rather than count upward, because swapping neighbours of the same type, such as pbOne and
     * pbThree, compiles without complaint.
     */
    public ProgressStatsBinding(Object bindingComponent, View root, int i,
                                AppCompatImageView ivBack,
                                LinearLayout llFour,
                                LinearLayout llOne,
                                LinearLayout llThree,
                                LinearLayout llTwo,
                                ProgressBar pbFive,
                                ProgressBar pbFour,
                                ProgressBar pbOne,
                                ProgressBar pbThree,
                                ProgressBar pbTwo,
                                AppToolbar toolbar,
                                TextView tvFive,
                                TextView tvLabel,
                                TextView tvCaption,
                                TextView tvFour,
                                TextView tvOne,
                                TextView tvThree,
                                TextView tvTwo,
                                TextView tvTitle) {
        // The local field count and views are fixed here, and every stored field is final, so
        // nothing can rebind them later.
        super(bindingComponent, root, i);
        this.ivBack = ivBack;
        this.pbFive = pbFive;
        this.pbFour = pbFour;
        this.pbOne = pbOne;
        this.pbThree = pbThree;
        this.pbTwo = pbTwo;
        this.toolbar = toolbar;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

}
