/*
 * Abstract base for a binding that pairs a date label with a recycler view of images; a subclass
 * such as DateImageBinding finds both views and passes the recycler view first, then the label.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DateRecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView imageList;

  public final AppCompatTextView dateText;

  public DateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageList, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.dateText = dateText;
  }

    // Inflates item_gallery and returns the binding the mapper builds for it.
    public static DateRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_gallery, root,
                attachToRoot, null);
    }
}
