/*
 * A base for a camera detail form with name and password inputs, a title, an image and a toolbar.
 * It keeps seven views and the AddCameraModel, and subclasses must implement setViewModel to
 * attach a model.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public abstract class CameraDetailBaseBinding extends ViewDataBinding {

    /**
     * Shared with subclasses, which read it when they bind. setViewModel is the place to assign
     * it.
     */
    public AddCameraModel viewModel;

    public final TextView tvTitle;

    public final ConstraintLayout rootLayout;

    public final AppCompatEditText inputName;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public final AppToolbar toolbar;

    public final AppCompatEditText inputPassword;

    /**
     * Twenty-two views are passed in, but only the seven listed as fields are kept. Of the four
     * ImageView parameters only imageView is stored, and of the two RelativeLayout parameters only
     * relativeLayout. Arguments are matched by position, so the order of this long list matters.
     */
    public CameraDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnForgotPassword, TextView btnSubmit, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout, TextView isCheckbox, TextView isPermission, AppCompatCheckBox isRemember, TextView tvTitle, ConstraintLayout rootLayout, AppCompatEditText inputName, ImageView iconImage, ImageView image, ImageView imageIcon, ImageView imageView, AppCompatImageView showImageError, TextView tvErrorPassword, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, AppToolbar toolbar, AppCompatTextView tvClickExample, AppCompatTextView tvSerial, AppCompatEditText inputPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
        this.inputName = inputName;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
        this.inputPassword = inputPassword;
    }

    /**
     * Implementations decide how the model reaches the views. Nothing in this base class reads
     * viewModel itself.
     */
    public abstract void setViewModel(AddCameraModel ViewModel);

}
