/*
 * Base for a video item binding that stores a preview image, a play image and a status radio
 * button. The radio button arrives as ivStatus and is kept as rbStatus. The two image parameters
 * share a type, so the compiler does not check their order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivPreview;

    public final AppCompatImageView ivPlay;

    public final AppCompatRadioButton rbStatus;

    public VideoItemBaseBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatImageView ivPreview
            , AppCompatImageView ivPlay, AppCompatRadioButton ivStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivPreview = ivPreview;
        this.ivPlay = ivPlay;
        this.rbStatus = ivStatus;
    }
}
