/*
 * Abstract view binding exposing four text rows, rowOne to rowFour, as public final fields set
 * once by the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
  /**
   * Given 0 in the static block when the class is initialised.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView rowFour;

  @NonNull
  public final AppCompatTextView rowOne;

  @NonNull
  public final AppCompatTextView rowThree;

  @NonNull
  public final AppCompatTextView rowTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Rows arrive in order one to four; the differing assignment order has no effect since each
   * final field is set exactly once.
   */
  public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRight, AppCompatTextView rowOne, AppCompatTextView rowTwo,
      AppCompatTextView rowThree, AppCompatTextView rowFour, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
  }

    // Inflates item_detail_device and returns the binding the mapper builds for it.
    public static FourTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_detail_device, root,
                attachToRoot, null);
    }
}
