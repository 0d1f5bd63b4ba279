/*
 * Holds a menu screen's three row layouts and its toolbar for a layout binding subclass. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores the layouts under positional names.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class MenuBinding extends ViewDataBinding {

    public final RelativeLayout bottomLayout  ;
    public final RelativeLayout middleLayout   ;

    public final RelativeLayout topLayout;

    public final AppToolbar toolbar;

    public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageView iconMode

            , ImageView iconActive

            , ImageView iconPower


            , RelativeLayout idManagerSocket
            , RelativeLayout idManagerAlert
            , RelativeLayout idManagerGroup

            , AppToolbar toolbar

            , TextView inactive
            , TextView active
            , TextView group

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Mapping by position: idManagerSocket is stored as topLayout, idManagerAlert as
        // middleLayout and idManagerGroup as bottomLayout.
        this.middleLayout = idManagerAlert;
        this.bottomLayout = idManagerGroup;
        this.topLayout = idManagerSocket;

        this.toolbar = toolbar;
    }

}
