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
    public final MoreOptionsBaseBinding quickAccessLayout;
    public final AppToolbar toolbar;
    public final AppCompatTextView cameraName;

    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, RecordMenuBaseBinding cameraFunctionLayout, PanControlBaseBinding panTiltLayout, MoreOptionsBaseBinding quickAccessLayout, EasyLiveView liveView, AppToolbar toolbar, AppCompatTextView cameraName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraFunctionLayout = cameraFunctionLayout;
        this.panTiltLayout = panTiltLayout;
        this.quickAccessLayout = quickAccessLayout;
        this.liveView = liveView;
        this.toolbar = toolbar;
        this.cameraName = cameraName;
    }


}
