/*
 * Base for camera screens. It exposes a live view, a toolbar, a camera-name text and three nested
 * bindings for included layouts, all stored once as final fields by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.widget.EasyLiveView;

public abstract class CameraBaseBinding extends ViewDataBinding {

    /**
     * These are nested bindings rather than views: each included layout brings its own binding,
     * which the subclass links back to itself and keeps in step.
     */
    public final RecordMenuBaseBinding cameraFunctionLayout;
    public final EasyLiveView liveView;
    public final PanControlBaseBinding panTiltLayout;
    public final MoreOptionsBaseBinding layoutQuickAccess;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvCameraName;

    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, RecordMenuBaseBinding cameraFunctionLayout, PanControlBaseBinding panTiltLayout, MoreOptionsBaseBinding layoutQuickAccess, EasyLiveView liveView, AppToolbar toolbar, AppCompatTextView tvCameraName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraFunctionLayout = cameraFunctionLayout;
        this.panTiltLayout = panTiltLayout;
        this.layoutQuickAccess = layoutQuickAccess;
        this.liveView = liveView;
        this.toolbar = toolbar;
        this.tvCameraName = tvCameraName;
    }


}
