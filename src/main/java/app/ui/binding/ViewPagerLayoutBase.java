/*
 * Abstract binding base for a layout with a back image view and a ViewPager2; it fixes the order
 * in which subclasses pass these views and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerLayoutBase extends ViewDataBinding {

  public ViewPagerLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
