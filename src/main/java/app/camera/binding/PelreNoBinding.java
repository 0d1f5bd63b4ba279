/*
 * Abstract base for a motion-zone editing screen binding. It keeps the camera image, a
 * PelreNoIPCView, the toolbar, a quick-guide container and a set of image controls and one text
 * view as public final fields. A subclass such as CameraFullZoneBinding supplies twenty views in
 * this constructor's fixed order. Each field takes the view at its argument position, so the
 * caller's cast order, not any view id, decides what a field refers to.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoIPCView;

public abstract class PelreNoBinding extends ViewDataBinding {

  public final ConstraintLayout quickGuideLayout;

  public final AppCompatImageView backFullImage;

  public final AppCompatImageView exitFullZoneImage;

  public final AppCompatImageView formatAllImage;

  public final AppCompatImageView formatAllFullImage;

  public final AppCompatImageView formatSelectImage;

  public final AppCompatImageView fullZoneImage;

  public final AppCompatImageView quickGuide1Image;

  /**
   * Typed as AppCompatTextView despite its name, so callers get a text view here, not an image
   * view.
   */
  public final AppCompatTextView saveFullImage;

  public final ImageView cameraImage;

  public final PelreNoIPCView motionDetectCv;

  public final AppToolbar toolbar;

  public PelreNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout quickGuideLayout, AppCompatImageView backFullImage,
      AppCompatImageView exitFullZoneImage, AppCompatImageView formatAllImage,
      AppCompatImageView formatAllFullImage, AppCompatImageView formatSelectImage,
      AppCompatImageView fullZoneImage, AppCompatImageView quickGuide1Image,
      AppCompatImageView quickGuide2Image, AppCompatImageView quickGuide3Image,
      AppCompatImageView quickGuide4Image, AppCompatTextView saveFullImage, ImageView cameraImage,
      PelreNoIPCView motionDetectCv, AppToolbar toolbar, AppCompatTextView quickGuide0Text,
      AppCompatTextView quickGuide1Text, AppCompatTextView quickGuide2Text,
      AppCompatTextView quickGuide3Text, AppCompatImageView view1) {
    // The parent constructor receives the binding component and root before any view is stored;
    // the subclass passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickGuideLayout = quickGuideLayout;
    this.backFullImage = backFullImage;
    this.exitFullZoneImage = exitFullZoneImage;
    this.formatAllImage = formatAllImage;
    this.formatAllFullImage = formatAllFullImage;
    this.formatSelectImage = formatSelectImage;
    this.fullZoneImage = fullZoneImage;
    this.quickGuide1Image = quickGuide1Image;
    this.saveFullImage = saveFullImage;
    this.cameraImage = cameraImage;
    this.motionDetectCv = motionDetectCv;
    this.toolbar = toolbar;
  }
}
