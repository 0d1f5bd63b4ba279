/*
 * Holds the views of a colour picker screen for a layout binding subclass to fill. The constructor
 * takes the layout's views in a fixed positional order and forwards the binding component, root
 * and local field count to ViewDataBinding. It then stores the toolbar, colour input, ColorWheel,
 * content and button layouts, four checkboxes and four dividers as final fields for callers to use
 * directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.antonpopoff.colorwheel.ColorWheel;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ColorPickerBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;

    public final AppToolbar toolbar;
    public final AppCompatEditText colorEditText;
    public final ColorWheel colorWheel;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final AppCompatCheckBox checkBoxOne;
    public final AppCompatCheckBox checkBoxTwo;
    public final AppCompatCheckBox checkBoxThree;
    public final AppCompatCheckBox checkBoxFour;
    // The rows around the four boxes, under the names the key screen reads: main key, extra key,
    // own colour, white.
    public final RelativeLayout mainModeLayout;
    public final RelativeLayout subOptionModeLayout;
    public final RelativeLayout childKeyColorLayout;
    public final RelativeLayout whiteColorLayout;

    /**
     * A subclass must pass arguments in exactly this order; swapping two of the same type, such as
     * the checkboxes or the dividers, compiles but binds the wrong views.
     */
    public ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount

            , AppCompatTextView typeScreenColor

            , AppCompatCheckBox checkBoxOne

            , AppCompatCheckBox checkBoxTwo

            , AppCompatCheckBox checkBoxThree
            , AppCompatCheckBox checkBoxFour
            , RelativeLayout colorPickerLayout


            , RelativeLayout itemHueColor


            , RelativeLayout itemBrightnessColor

            , RelativeLayout itemAlphaColor

            , CardView colorBodyLayout


            , CardView colorSwatchLayout


            , CardView imageSwatchLayout

            , AppCompatEditText colorEditText

            , ColorWheel colorWheel

            , AppCompatImageView imageSwatch

            , RelativeLayout swatchLayout


            , RelativeLayout contentLayout

            , RelativeLayout buttonLayout

            , RelativeLayout extraLayout

            , AppToolbar toolbar

            , AppCompatTextView hueText
            , AppCompatTextView itemHsv1
            , AppCompatTextView itemHsv2
            , AppCompatTextView itemHsv3
            , AppCompatTextView itemHsvHsv
            , AppCompatTextView itemSv1Sv2

            , View dividerOne
            , View dividerTwo
            , View dividerThree
            , View dividerFour

    ) {
        // The superclass is initialised before any field is assigned, as Java requires of a super
        // call.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.mainModeLayout = itemBrightnessColor;
        this.subOptionModeLayout = itemHueColor;
        this.childKeyColorLayout = itemAlphaColor;
        this.whiteColorLayout = colorPickerLayout;

        this.colorEditText = colorEditText;
        this.colorWheel = colorWheel;
        this.contentLayout = contentLayout;
        // footerLayout takes the buttonLayout argument, not a parameter of its own name.
        this.footerLayout = buttonLayout;

        this.toolbar = toolbar;

        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

}
