/*
 * Abstract base for a binding made of a radio button and two image views, all kept as public final
 * fields; a subclass finds the views and passes them in imvChecked, firstImage, imvPlay
 * order.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatRadioButton imvChecked;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView imvPlay;

  public RadioImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton imvChecked, AppCompatImageView firstImage,
      AppCompatImageView imvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvChecked = imvChecked;
    this.firstImage = firstImage;
    this.imvPlay = imvPlay;
  }

    // Inflates item_image and returns the binding the mapper builds for it.
    public static RadioImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_image, root,
                attachToRoot, null);
    }
}
