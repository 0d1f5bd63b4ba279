/*
 * Abstract base for a binding made of a radio button and two image views, all kept as public final
 * fields; a subclass finds the views and passes them in radioButton, firstImage, secondImage
 * order.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatRadioButton radioButton;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public RadioImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, AppCompatImageView firstImage,
      AppCompatImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

    // Inflates item_image and returns the binding the mapper builds for it.
    public static RadioImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_image, root,
                attachToRoot, null);
    }
}
