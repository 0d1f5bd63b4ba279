/*
 * Exposes a card layout's CardView as a final field. A subclass passes all mapped views in a fixed
 * order, and the constructor hands setup to ViewDataBinding before storing the card.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView iconCv, ConstraintLayout contentLayout,
      AppCompatTextView titleTv, AppCompatTextView messageTv, AppCompatTextView messageSubTv,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
