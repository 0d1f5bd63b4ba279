/*
 * Shared base for simple device rows. It keeps the name text, the device-status text and the
 * thumbnail that row bindings pass up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DeviceItemBaseBinding extends ViewDataBinding {
    public final TextView cameraNameTv;
    public final TextView statusDeviceTv;
    public final ShapeableImageView thumbIv;


    /**
     * Six views are accepted, but only cameraNameTv, statusDeviceTv and thumbIv are stored. The
     * status text, status view and type label are not exposed through this class.
     */
    public DeviceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView cameraNameTv, TextView statusDeviceTv, TextView statusTv, View statusView,
                                    ShapeableImageView thumbIv, AppCompatTextView typeShowTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraNameTv = cameraNameTv;
        this.statusDeviceTv = statusDeviceTv;
        this.thumbIv = thumbIv;
    }

    public static final int defaultCode = 0;
}
