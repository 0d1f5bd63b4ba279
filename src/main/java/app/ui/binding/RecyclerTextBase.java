/*
 * Abstract binding base for a layout with a RecyclerView and a title TextView; it fixes the
 * argument order for subclasses and forwards to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBase extends ViewDataBinding {

  public RecyclerTextBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
