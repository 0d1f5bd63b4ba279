/*
 * Abstract data binding for a layout with eight image buttons, a title, a RelativeLayout, a
 * RecyclerView, a toolbar and many further views. A subclass maps the views out of the inflated
 * layout and passes them to the constructor by position. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding before filling the final fields.
 * Callers then use those fields directly instead of finding views by id.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class TelevisionControlBaseBinding extends ViewDataBinding {

    /**
     * btnFirst to btnEighth are eight separate fields rather than an array, so code that handles
     * every button must name each one.
     */
    public final AppCompatImageButton btnFirst;

    public final AppCompatImageButton btnSecond;

    public final AppCompatImageButton btnThird;

    public final AppCompatImageButton btnFourth;

    public final AppCompatImageButton btnFifth;

    public final AppCompatImageButton btnSixth;

    public final AppCompatImageButton btnSeventh;

    public final AppCompatImageButton btnEighth;

    public final AppCompatTextView tvTitle;

    public final RelativeLayout rlControls;

    /**
     * Its adapter and layout manager are set by whatever code uses this binding; nothing in this
     * class configures it.
     */
    public final RecyclerView rvItems;

    public final AppToolbar toolbar;

    /**
     * Arguments are matched by position only. A subclass that swaps two arguments of the same
     * type, such as the AppCompatTextView parameters tvTitle and tvThird, still compiles but wires
     * the wrong view. Swapping arguments of different types fails to compile.
     */
    public TelevisionControlBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnFirst,
            AppCompatImageButton btnSecond,
            AppCompatImageButton btnThird,
            AppCompatImageButton btnFourth,
            AppCompatImageButton btnFifth,
            AppCompatImageButton btnSixth,
            AppCompatImageButton btnSeventh,
            AppCompatImageButton btnEighth,
            AppCompatTextView tvTitle,
            RelativeLayout rlControls,
            ConstraintLayout btFirst,
            ConstraintLayout btSecond,
            ConstraintLayout btThird,
            ConstraintLayout btFourth,
            ConstraintLayout btFifth,
            CardView btSixth,
            CardView cvSeventh,
            AppCompatImageView ivThird,
            AppCompatImageView ivSixth,
            AppCompatImageView ivFirst,
            AppCompatImageView ivSecond,
            AppCompatImageView ivFifth,
            AppCompatImageView ivFourth,
            LinearLayout llFirst,
            LinearLayout llFourth,
            LinearLayout llSixth,
            LinearLayout llSecond,
            LinearLayout llThird,
            LinearLayout llFifth,
            AppCompatTextView tvThird,
            AppCompatTextView tvFifth,
            AppCompatTextView tvFirst,
            AppCompatTextView tvSixth,
            AppCompatTextView tvFourth,
            AppCompatTextView tvSecond,
            View viewGroupDeviceThree,
            View viewGroupDeviceTwo,
            RelativeLayout linearLayout,
            RelativeLayout relativeLayout1,
            RecyclerView rvItems,
            AppToolbar toolbar,
            View viewContent) {
        // ViewDataBinding keeps the root and reserves _localFieldCount observer slots before any
        // field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.btnSixth = btnSixth;
        this.btnSeventh = btnSeventh;
        this.btnEighth = btnEighth;
        this.tvTitle = tvTitle;
        this.rlControls = rlControls;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
    }
}
