/*
 * Declares the device-confirmation binding. The constructor receives eight views from the subclass
 * and keeps the confirm button, the device-on check box, ivProgressBar (as statusIcon) and the
 * toolbar. It discards the progress bar and three text views. The model field holds the
 * AddCameraModel set through the subclass's setModel.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public abstract class ConfirmDeviceBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final AppCompatCheckBox deviceOnCheckBox;
    public final AppCompatImageView statusIcon;
    public final AppToolbar toolbar;
    public AddCameraModel model;

    /**
     * Order must match the subclass's casts; reordering needs both sides changed.
     */
    public ConfirmDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnConfirm, AppCompatCheckBox cbDeviceOn, AppCompatImageView ivProgressBar, ProgressBar progressBar, AppToolbar toolbar
            , TextView tvCountdownTime, TextView tvGuideDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.deviceOnCheckBox = cbDeviceOn;
        this.statusIcon = ivProgressBar;
        this.toolbar = toolbar;
    }

    public abstract void setModel(AddCameraModel model);

}
