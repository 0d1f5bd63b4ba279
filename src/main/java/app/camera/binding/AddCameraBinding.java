/*
 * Holds typed references to a submit button, a check box and a toolbar, plus an AddCameraModel
 * field. Concrete subclasses pass the views in and implement setModel.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public abstract class AddCameraBinding extends ViewDataBinding {

	public final AppCompatButton btnSubmit;

	public final AppCompatCheckBox checkBox;

	public final AppToolbar toolbar;

	public AddCameraBinding(Object component, View view, int localFieldCount, AppCompatButton btnSubmit
			, AppCompatCheckBox checkBox, ImageView btnChangePassword, LinearLayout btnGooglePlay, LinearLayout btnManuf, AppToolbar toolbar) {
		super(component, view, localFieldCount);
		this.btnSubmit = btnSubmit;
		this.checkBox = checkBox;
		this.toolbar = toolbar;
	}

	/**
	 * Abstract, so each concrete binding decides how a new AddCameraModel is applied. mModel is
	 * the public field available to hold it.
	 */
	public abstract void setModel(AddCameraModel mModel);

	public AddCameraModel mModel;

}
