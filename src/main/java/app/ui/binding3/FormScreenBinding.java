/*
 * Abstract base binding for a form screen that combines a toolbar, two icon-and-label rows with
 * check boxes, a text input, a panel with an action text, dividers, a scanner area and two
 * recycler lists. The constructor receives the full set of views the layout can supply and copies
 * a subset into public final fields. Callers read those fields to attach listeners and adapters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class FormScreenBinding extends ViewDataBinding {

    public final AppToolbar toolbar;
    public final AppCompatImageView iconFirst;
    public final AppCompatTextView labelFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatCheckBox checkFirst;
    public final AppCompatCheckBox checkSecond;
    public final View dividerMiddle;
    public final RelativeLayout panelLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView hintText;
    public final View dividerTop;
    public final AppCompatEditText inputText;
    public final AppCompatTextView imeiEdt;
    public final View viewScanner;
    public final LinearLayout listLayout;
    public final AppCompatTextView labelSecond;
    public final View dividerView;
    public final RecyclerView secondRecycler;
    public final RecyclerView firstRecycler;

    /**
     * The parameter list is long and grouped mostly by type, so a subclass must pass each view in
     * exactly this position. Several neighbours share a type, such as the two check boxes, the two
     * recycler views or the many text views, and swapping them compiles but binds the wrong
     * widget.
     */
    public FormScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                View dividerView, AppCompatImageView iconFirst,
                                AppCompatImageView iconSecond, AppCompatImageView imageConnect,
                                AppCompatImageView imageScanner, AppCompatTextView labelFirst,
                                AppCompatTextView labelSecond, AppCompatCheckBox checkFirst,
                                AppCompatCheckBox checkSecond, AppCompatEditText inputText,
                                AppCompatImageView ivQrCode, RelativeLayout panelLayout,
                                AppCompatTextView actionText, AppCompatTextView hintText,
                                ConstraintLayout changePanelLayout, ConstraintLayout addPanelLayout,
                                RelativeLayout scannerLayout, RelativeLayout imageQRCode,
                                LinearLayout listLayout, RelativeLayout btnSubmit,
                                RelativeLayout btnSubmit2, RecyclerView firstRecycler,
                                RecyclerView secondRecycler, AppToolbar toolbar, AppCompatTextView timeEdt,
                                AppCompatTextView imeiEdt, AppCompatTextView emailEdt,
                                AppCompatTextView tvScanner, AppCompatTextView passwordEdt,
                                AppCompatTextView usernameEdt, View dividerTop, View dividerBottom,
                                View dividerMiddle, View viewScanner) {
        super(bindingComponent, root, localFieldCount);
        // Assignments run in a different order from the field declarations above; what matters is
        // only the argument each field is taken from, not the order of these lines.
        this.dividerView = dividerView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.inputText = inputText;
        this.panelLayout = panelLayout;
        this.listLayout = listLayout;
        // firstRecycler and secondRecycler each come from the parameter of the same name, even
        // though secondRecycler is declared first among the fields.
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.toolbar = toolbar;
        this.actionText = actionText;
        this.hintText = hintText;
        this.imeiEdt = imeiEdt;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.viewScanner = viewScanner;
    }
}
