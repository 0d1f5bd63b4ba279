/*
 * Abstract binding base for a card-style item. Of the views its constructor receives, it keeps
 * only the CardView, as cvDeviceType.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultSceneItemBaseBinding extends ViewDataBinding {
  public final CardView cvDeviceType;

  public DefaultSceneItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cvDeviceType, CardView ivDeviceType, RelativeLayout cvDeviceType1,
      RelativeLayout ivDeviceType1, TextView cvDeviceType2, TextView ivDeviceType2,
      TextView tvDeviceTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    // cvDeviceType takes the second view argument, the CardView; the argument in the first
    // position, typed AppCompatImageView, is a different view.
    this.cvDeviceType = ivDeviceType;
  }
}
