/*
 * Abstract binding for a serial scanning screen that keeps the next button, toolbar and serial
 * info text as final fields. ScanSerialBinding passes views into it in the parameter order.
 */
package app.camera.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ScanSerialBaseBinding extends ViewDataBinding {
    public final TextView nextButton;

    public final AppToolbar toolbar;

    public final TextView serialInfo;

    public ScanSerialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nextButton
        , androidx.appcompat.widget.AppCompatImageView scanSuccessIcon
        , AppToolbar toolbar
        , TextView serialInfo
        ) {
        // ScanSerialBinding passes 0 local fields, which matches its onFieldChange that always
        // returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.toolbar = toolbar;
        this.serialInfo = serialInfo;
    }

}
