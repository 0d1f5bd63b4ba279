/*
 * Abstract binding base for a list with an add button. It keeps the button and the RecyclerView of
 * shared members as public final fields, and the action layout is passed between them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final RecyclerView itemList;

  public ButtonListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RelativeLayout rlAction, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemList = itemList;
  }
}
