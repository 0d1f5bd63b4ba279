/*
 * Holds the views of a device-type screen for a subclass: a toolbar, the device name, two type
 * buttons with their labels, a RecyclerView of packages and a next button.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceTypeBindingBase extends ViewDataBinding {

    public final AppCompatTextView btnNext;


    public final ImageView btnTypeEvent;


    public final ImageView btnTypeVideo;


    public final RecyclerView rvDordeNex;


    public final AppToolbar toolbar;


    public final AppCompatTextView tvDeviceName;


    public final TextView typeEventTv;


    public final TextView typeVideoTv;


    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and keeps eight of
     * the thirteen views as public final fields. Callers must follow this parameter order, because
     * neighbouring parameters share types and a swap would not be caught by the compiler.
     */
    public DeviceTypeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView btnNext, ImageView btnTypeEvent, ImageView btnTypeVideo, LinearLayoutCompat layoutLabel, ConstraintLayout layoutList, RecyclerView rvDordeNex, AppToolbar toolbar, AppCompatTextView tvDeviceName, AppCompatTextView tvType, TextView typeEventTv, TextView typeVideoTv, View viewGuideLine, View viewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnTypeEvent = btnTypeEvent;
        this.btnTypeVideo = btnTypeVideo;
        this.rvDordeNex = rvDordeNex;
        this.toolbar = toolbar;
        this.tvDeviceName = tvDeviceName;
        this.typeEventTv = typeEventTv;
        this.typeVideoTv = typeVideoTv;
    }


}
