/*
 * Binds a layout with a back image view and a ViewPager2 under a ConstraintLayout root.
 * mapBindings fills a 3-slot array, with the root at 0, imageViewBack at 1 and viewPager at 2, and
 * the private constructor passes those slots to ViewPagerLayoutBase. mDirtyFlags is set to 0x1 by
 * invalidateAll(), reported by hasPendingBindings() and cleared by executeBindings(). Nothing is observed, so onFieldChange() always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ViewPagerLayoutBinding extends ViewPagerLayoutBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewBack, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewPagerLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // receives the views mapped from the layout before handing them to the base class
  private ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after rootLayout is set and the root is tagged, so the binding is complete before the
    // flag is raised.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
