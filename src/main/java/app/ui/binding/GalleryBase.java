/*
 * Holds a gallery screen's views for data binding: the toolbar, the guide text, the RecyclerView,
 * and the selection-mode controls (delete icon, cancel, select-all and their Group), all as public
 * final fields. A subclass maps the inflated views into an array and passes them in this
 * constructor's parameter order. The constructor forwards the component, root and field count to
 * ViewDataBinding before assigning the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class GalleryBase extends ViewDataBinding {

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  public final Group groupModeSelect;

  public final AppCompatImageView ivDelete;

  public final RecyclerView rvGallery;

  public final AppToolbar toolbar;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvGuide;

  public final AppCompatTextView tvSelectAll;

  public GalleryBase(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupModeSelect, AppCompatImageView ivDelete, RecyclerView rvGallery,
      AppToolbar toolbar, AppCompatTextView tvCancel, AppCompatTextView tvGuide,
      AppCompatTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupModeSelect = groupModeSelect;
    this.ivDelete = ivDelete;
    this.rvGallery = rvGallery;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvGuide = tvGuide;
    this.tvSelectAll = tvSelectAll;
  }
}
