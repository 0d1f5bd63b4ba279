/*
 * Acts as the base binding for a selectable row: a container holding a radio button, a title, a
 * subtitle and a viewRead. The constructor stores container as rootLayout, radio as imvChecked,
 * title and subtitle as tvDescription and tvTitle, and separator as viewRead.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBaseBinding extends ViewDataBinding {

    /**
     * Set from the container argument, so it is whatever view the subclass passes in, not
     * necessarily the binding's root.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatRadioButton imvChecked;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

    public final View viewRead;

    public RadioItemBaseBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     ConstraintLayout container,
                                     LinearLayout contentLayout,
                                     AppCompatRadioButton radio,
                                     AppCompatTextView title,
                                     AppCompatTextView subtitle,
                                     View separator) {
        // The super call comes first; after it, each final field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.imvChecked = radio;
        this.tvDescription = title;
        this.tvTitle = subtitle;
        this.viewRead = separator;
    }

}
