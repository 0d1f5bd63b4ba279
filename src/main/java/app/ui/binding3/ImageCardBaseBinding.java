/*
 * Abstract binding base for a card row made of a title, guide text, notification image and layout
 * container, each kept as a public final field for screen code to update.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivNotifi;

  public final RelativeLayout rlLayout;

  public final AppCompatTextView tvGuide;

  public final AppCompatTextView tvTitle;

  static {
    // Assigned once when the class loads.
    DEFAULT_VALUE = 0;
  }

  /**
   * Seven views follow the base arguments; the four fields are filled from the last four, in
   * ivNotifi, rlLayout, tvGuide, tvTitle order.
   */
  public ImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AppCompatImageView icArrowForward, AppCompatImageView icInfo,
      AppCompatImageView ivNotifi, RelativeLayout rlLayout, AppCompatTextView tvGuide,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotifi = ivNotifi;
    this.rlLayout = rlLayout;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
  }

    // Inflates item_choose_condition and returns the binding the mapper builds for it.
    public static ImageCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_choose_condition, root,
                attachToRoot, null);
    }
}
