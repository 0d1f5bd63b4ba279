/*
 * Abstract base for a schedule detail binding. Subclasses pass the views they have located to the
 * constructor, which forwards the component, root and field count to ViewDataBinding. It then
 * stores the action button, toolbar, start and end time rows, time texts and three labels in
 * public final fields for callers.
 */
package app.camera.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ScheduleDetailBindingBase extends ViewDataBinding {

    /**
     * Parameters are positional, and many share the AppCompatTextView type, so a subclass that
     * swaps two of them still compiles but binds the wrong view to a field.
     */
    public ScheduleDetailBindingBase(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     AppCompatButton actionButton,
                                     ConstraintLayout clEndTime,
                                     LinearLayoutCompat layoutContent,
                                     ConstraintLayout clStartTime,
                                     LinearLayout layoutTab,
                                     ScrollView scrollView,
                                     AppToolbar toolBar,
                                     AppCompatTextView tvContentTimeEnd,
                                     AppCompatTextView tvContentTimeStart,
                                     AppCompatTextView tvEnd,
                                     AppCompatTextView tvStart,
                                     AppCompatTextView tvTimeEnd,
                                     AppCompatTextView tvTimeStart,
                                     AppCompatTextView tvTitleTimeEnd,
                                     AppCompatTextView tvTitleTimeStart,
                                     AppCompatTextView tvLabelFirst,
                                     AppCompatTextView tvLabelSecond,
                                     AppCompatTextView tvLabelThird,
                                     View viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, in this constructor after the superclass
        // call.
        this.actionButton = actionButton;
        this.clEndTime = clEndTime;
        this.clStartTime = clStartTime;
        this.toolBar = toolBar;
        this.tvContentTimeEnd = tvContentTimeEnd;
        this.tvContentTimeStart = tvContentTimeStart;
        this.tvTitleTimeEnd = tvTitleTimeEnd;
        // tvTimeEnd and tvTimeStart come from their own parameters, separate from the
        // tvContentTime and tvTitleTime views.
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.tvEnd = tvEnd;
        this.tvLabelFirst = tvLabelFirst;
        this.tvLabelSecond = tvLabelSecond;
        this.tvLabelThird = tvLabelThird;
    }

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout clEndTime;

    @NonNull
    public final ConstraintLayout clStartTime;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final AppCompatTextView tvContentTimeEnd;

    @NonNull
    public final AppCompatTextView tvContentTimeStart;

    @NonNull
    public final AppCompatTextView tvTitleTimeEnd;

    @NonNull
    public final AppCompatTextView tvTimeStart;

    @NonNull
    public final AppCompatTextView tvTimeEnd;

    @NonNull
    public final AppCompatTextView tvEnd;

    /**
     * The three label fields take the tvLabelFirst, tvLabelSecond and tvLabelThird arguments in
     * that order.
     */
    @NonNull
    public final AppCompatTextView tvLabelFirst;

    @NonNull
    public final AppCompatTextView tvLabelSecond;

    @NonNull
    public final AppCompatTextView tvLabelThird;
}
