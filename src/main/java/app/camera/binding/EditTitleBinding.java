/*
 * Concrete binding for a title-editing layout with a title label, an edit field and cancel and OK
 * buttons. The public constructor finds the views through ViewDataBinding.mapBindings with
 * VIEW_IDS, casts them into the SimpleInputBindingBase constructor, clears the root's tag, stores
 * itself on the view and marks itself dirty. No expression is bound, so executeBindings only
 * clears that flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class EditTitleBinding extends SimpleInputBindingBase {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
    VIEW_IDS.put(R.id.edtTitle, 2);
    VIEW_IDS.put(R.id.btnCancel, 3);
    VIEW_IDS.put(R.id.btnOK, 4);
  }

  public long dirtyFlags = -1L;

  public EditTitleBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings returns 5 slots: slot 0 is the layout root and slots 1 to 4 follow VIEW_IDS, so
    // the view with id edtTitle lands in bindings[2] and is cast to AppCompatEditText. Slots whose
    // id is not in the layout stay null.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
  }

  private EditTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4],
        (ConstraintLayout) bindings[0],
        (AppCompatEditText) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

    // Inflates dialog_config_log_debug and returns the binding the mapper builds for it.
    public static EditTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.dialog_config_log_debug, root,
                attachToRoot, null);
    }

    public static EditTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
