/*
 * Abstract base for a schedule screen binding that keeps the toolbar, the schedule recycler view,
 * the add button, a delete icon and an empty-state image and text as public final fields. A
 * concrete subclass such as ScheduleListBinding pulls the views out of an inflated layout and
 * passes them in this constructor's fixed order. Each field takes the view at its argument
 * position, so the caller's order decides what every field points to.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarScheduleBinding extends ViewDataBinding {

  public final AppCompatButton addScheduleButton;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivListAlarmNull;

  public final RecyclerView scheduleList;

  public final AppToolbar toolbar;

  public final AppCompatTextView tvListAlarmNull;

  public ToolbarScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addScheduleButton, AppCompatButton clearButton,
      ConstraintLayout buttonLayout, AppCompatImageView ivDelete,
      AppCompatImageView ivListAlarmNull, RecyclerView scheduleList, AppToolbar toolbar,
      AppCompatTextView tvListAlarmNull, View view) {
    // Java requires the parent call first; it receives the root view and the number of observed
    // local fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.addScheduleButton = addScheduleButton;
    this.ivDelete = ivDelete;
    this.ivListAlarmNull = ivListAlarmNull;
    this.scheduleList = scheduleList;
    this.toolbar = toolbar;
    this.tvListAlarmNull = tvListAlarmNull;
  }
}
