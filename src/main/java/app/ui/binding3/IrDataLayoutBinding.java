/*
 * Base binding for a view that shows a message and one action button for an IrDataResponse; the
 * response is supplied through setIrData, which each subclass implements.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.model.home.IrDataResponse;

public abstract class IrDataLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VARIANT = 0;

  /**
   * Public and not final, unlike the view fields, so it can be replaced after construction.
   */
  public IrDataResponse mIrData;

  public final Button btAction;

  public final AppCompatTextView tvMessage;

  public IrDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button btAction, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.tvMessage = tvMessage;
  }

  public abstract void setIrData(IrDataResponse irData);

  public IrDataResponse getIrData() {
    return mIrData;
  }
}
