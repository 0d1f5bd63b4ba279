/*
 * Abstract binding base for a receiver-information screen with a toolbar, a phone input, a list
 * and a next button. Subclasses pass six mapped views in this constructor's order; it forwards the
 * component, root and field count to ViewDataBinding and keeps btNext and toolbar as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ReceiverInfoBase extends ViewDataBinding {

  public final AppCompatButton btNext;

  public final AppToolbar toolbar;

  public ReceiverInfoBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNext, AppCompatEditText etInputPhoneNumber, RecyclerView recyclerView,
      AppToolbar toolbar, AppCompatTextView tvReceiverInformation,
      AppCompatTextView tvSharedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.toolbar = toolbar;
  }
}
