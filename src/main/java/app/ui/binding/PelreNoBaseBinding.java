/*
 * Holds the views of a motion-zone editor (three images, a zone view, save and cancel buttons and
 * a toolbar) as final fields that a subclass sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoView;

public abstract class PelreNoBaseBinding extends ViewDataBinding {

    public final ImageView bottomImage;
    public final AppCompatButton cancelButton;
    public final PelreNoView pelreNoView;
    public final AppCompatButton saveButton;
    public final AppToolbar toolbar;
    public final ImageView topImage;
    public final ImageView zoomImage;

    /**
     * Subclasses must follow this parameter order when casting their slots: top image, bottom
     * image, zone view, save, cancel, zoom image, toolbar.
     */
    public PelreNoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topImage, ImageView bottomImage, PelreNoView pelreNoView, AppCompatButton saveButton, AppCompatButton cancelButton, ImageView zoomImage, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.pelreNoView = pelreNoView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.zoomImage = zoomImage;
        this.toolbar = toolbar;
    }


}
