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
                                     AppCompatButton btnUpdate,
                                     ConstraintLayout layoutStart,
                                     LinearLayoutCompat layoutContent,
                                     ConstraintLayout layoutEnd,
                                     LinearLayout layoutTab,
                                     ScrollView scrollView,
                                     AppToolbar toolBar,
                                     AppCompatTextView titleView,
                                     AppCompatTextView contentView,
                                     AppCompatTextView labelView,
                                     AppCompatTextView tvStart,
                                     AppCompatTextView valueView,
                                     AppCompatTextView infoView,
                                     AppCompatTextView durationView,
                                     AppCompatTextView tvTitleTimeStart,
                                     AppCompatTextView tvSameVersion,
                                     AppCompatTextView noteView,
                                     AppCompatTextView hintView,
                                     View viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, in this constructor after the superclass
        // call.
        this.btnUpdate = btnUpdate;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.toolBar = toolBar;
        this.titleView = titleView;
        this.contentView = contentView;
        this.durationView = durationView;
        // valueView and infoView come from their own parameters, separate from the current
        // version's titleView and contentView.
        this.valueView = valueView;
        this.infoView = infoView;
        this.labelView = labelView;
        this.tvSameVersion = tvSameVersion;
        this.noteView = noteView;
        this.hintView = hintView;
    }

    @NonNull
    public final AppCompatButton btnUpdate;

    @NonNull
    public final ConstraintLayout layoutStart;

    @NonNull
    public final ConstraintLayout layoutEnd;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView durationView;

    @NonNull
    public final AppCompatTextView infoView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * The three label fields take the tvSameVersion, noteView and hintView arguments in
     * that order.
     */
    @NonNull
    public final AppCompatTextView tvSameVersion;

    @NonNull
    public final AppCompatTextView noteView;

    @NonNull
    public final AppCompatTextView hintView;
}
