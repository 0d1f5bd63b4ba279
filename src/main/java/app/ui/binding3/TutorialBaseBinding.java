/*
 * Abstract view binding with one ImageView field, assigned once in the constructor after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public TutorialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
