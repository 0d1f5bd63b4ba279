/*
 * Keeps typed references to a layout's AppToolbar and its text views. A subclass passes the whole
 * view list through one constructor, and the toolbar plus nine text views are kept as final
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView helperText;

    public final AppCompatTextView hintText;

    /**
     * toolbar is the app's own AppToolbar type rather than the androidx Toolbar, so its API comes
     * from that class.
     */
    public final AppToolbar toolbar;

    public final AppCompatTextView statusText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * Parameter order must match the subclass's casts. Nearly every argument is an
     * AppCompatTextView, so a swapped pair would still compile and bind the wrong view to a field.
     */
    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView actionText, ConstraintLayout actionsContainer,
            ConstraintLayout cardView, LinearLayout container, AppToolbar toolbar,
            AppCompatTextView headerIcon, AppCompatTextView headerText,
            AppCompatTextView descriptionText, AppCompatTextView statusImage,
            AppCompatTextView subtitleText, AppCompatTextView detailText,
            AppCompatTextView labelText, AppCompatTextView captionText,
            AppCompatTextView footerText, AppCompatTextView noteText,
            AppCompatTextView infoText, AppCompatTextView helperText,
            AppCompatTextView hintText, AppCompatTextView statusText,
            AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.helperText = helperText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
