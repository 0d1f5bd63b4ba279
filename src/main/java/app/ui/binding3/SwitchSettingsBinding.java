/*
 * Base binding for a settings screen with a switch, several icons, a toolbar and several texts; it
 * declares no fields of its own. Its constructor takes the screen's views in a fixed order and
 * passes the binding component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    /**
     * Subclasses must supply the views in this order, with switchButton after the four image
     * views.
     */
    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount

            , AppCompatTextView textViewTitle

            , AppCompatImageView iconBack

            , AppCompatImageView icon

            , AppCompatImageView iconControl

            , AppCompatImageView iconMusic

            , SwitchCompat switchButton
            , AppToolbar toolbar

            , AppCompatTextView itemEffect
            , AppCompatTextView titleText
            , AppCompatTextView messageText
            , AppCompatTextView cancelButton


            , View divider

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
