/*
 * Abstract base for a device-sharing screen. It keeps a title text view, three LinearLayoutCompat
 * sections and a toolbar as public final fields, each assigned once from the matching constructor
 * argument after ViewDataBinding is initialised.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceShareBaseBinding extends ViewDataBinding {




    @Nullable
    public final AppCompatTextView titleText;

    @Nullable
    public final LinearLayoutCompat layoutShared;

    @Nullable
    public final LinearLayoutCompat layoutWaiting;

    @Nullable
    public final LinearLayoutCompat layoutAccepted;

    @Nullable
    public final AppToolbar toolBar;


    /**
     * The three LinearLayoutCompat parameters share a type, so their order is the only thing tying
     * each argument to layoutShared, layoutWaiting or layoutAccepted.
     */
    public DeviceShareBaseBinding(Object _bindingComponent, View _root, int localFieldCount
                                     , AppCompatTextView titleText, LinearLayoutCompat layoutShared, LinearLayoutCompat layoutWaiting, LinearLayoutCompat layoutAccepted, AppToolbar toolBar
    ) {
        super(_bindingComponent, _root, localFieldCount);


        this.titleText = titleText;

        this.layoutShared = layoutShared;

        this.layoutWaiting = layoutWaiting;

        this.layoutAccepted = layoutAccepted;

        this.toolBar = toolBar;

    }



}
