/*
 * Base for the schedule edit binding. Its constructor takes every bound view of that layout but
 * keeps only the toolbar, the start, end and repeat edit fields, and the views viewChooseDay,
 * viewEndTime and viewStartTime as public final fields. The icons, labels, row layouts and the
 * view argument are not stored, so code using the binding reaches only these seven views.
 * Subclasses must pass arguments in exactly this order, because many share a type and a swap would
 * still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ScheduleEditBaseBinding extends ViewDataBinding {
    public final AppToolbar toolbar;

    public final AppCompatEditText edtEndTime;

    public final AppCompatEditText edtRepeatTime;

    public final AppCompatEditText edtStartTime;

    public final View viewChooseDay;

    public final View viewEndTime;

    public final View viewStartTime;

    public ScheduleEditBaseBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatImageView ivEndTime
            , AppCompatImageView ivRepeat
            , AppCompatImageView ivStartTime
            , AppCompatTextView lbEndTime
            , AppCompatTextView lbRepeatTime
            , AppCompatTextView lbStartTime
            , RelativeLayout rlEndTime
            , RelativeLayout rlRepeat
            , RelativeLayout rlStartTime
            , AppToolbar toolbar
            , AppCompatEditText edtEndTime
            , AppCompatEditText edtRepeatTime
            , AppCompatEditText edtStartTime
            , View view
            , View viewChooseDay
            , View viewEndTime
            , View viewStartTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.edtEndTime = edtEndTime;
        this.edtRepeatTime = edtRepeatTime;
        this.edtStartTime = edtStartTime;
        this.viewChooseDay = viewChooseDay;
        this.viewEndTime = viewEndTime;
        this.viewStartTime = viewStartTime;
    }
}
