/*
 * Abstract binding base for a settings row with a checkbox, a container, a title, a subtitle and a
 * divider. Each of these is stored in a final field when the subclass passes the views in
 * parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeZoneItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelect;

    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final View viewDivider;


    /**
     * The subtitle is the fourth argument, between the title and the divider. A sixth view follows
     * the divider, so callers must pass six views.
     */
    public TimeZoneItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelect
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.view.View viewDivider
        , android.view.View extraView
    ) {
        // Fields are assigned by name, so the subtitle's later assignment does not change which
        // argument it takes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.tvSubtitle = tvSubtitle;
    }
}
