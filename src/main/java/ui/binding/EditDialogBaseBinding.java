/*
 * Abstract data-binding base for the edit dialog layout. It receives the cancel, save, close,
 * container and title views but keeps none of them. It only passes the component, root and field
 * count on to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBaseBinding extends ViewDataBinding {
  public EditDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, ImageView closeIv,
      FrameLayout containerFl, AppCompatTextView titleTv) {
    // The five view arguments are dropped here, so no subclass can reach them through fields of
    // this base.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
