/*
 * Exposes the RelativeLayout content container of a header layout as a final field. The
 * constructor lets ViewDataBinding set up the component, root and field count, then stores the
 * container taken from the mapped views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, AppCompatImageView titleCv, AppCompatImageView icMoreIv,
      AppCompatImageView icApply, RelativeLayout contentLayout, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
