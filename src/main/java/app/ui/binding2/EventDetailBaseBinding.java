/*
 * Abstract base for an event-detail screen that exposes nine views as public final fields: title
 * and subtitle text views, three check boxes, an icon and three more text views. The constructor
 * takes twenty-three views by position and initialises ViewDataBinding with the component, root
 * and local field count. It then assigns the kept fields once.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EventDetailBaseBinding extends ViewDataBinding {




    @Nullable
    public final AppCompatTextView titleText;

    @Nullable
    public final AppCompatTextView subtitleText;

    @Nullable
    public final AppCompatCheckBox checkBoxLive;

    @Nullable
    public final AppCompatCheckBox checkBoxPlayback;

    @Nullable
    public final AppCompatCheckBox checkBoxEvent;


    @Nullable
    public final AppCompatImageView imageIcon;


    @Nullable
    public final AppCompatTextView liveviewText;

    @Nullable
    public final AppCompatTextView playbackText;

    @Nullable
    public final AppCompatTextView eventText;



    /**
     * Twelve parameters are AppCompatTextView and four are AppCompatImageView. A subclass that
     * passes them in the wrong order still compiles but fills the wrong fields.
     */
    public EventDetailBaseBinding(Object _bindingComponent, View _root, int localFieldCount
                                     , AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout containerEvent, ConstraintLayout containerLive, ConstraintLayout containerPlayback, AppCompatCheckBox checkBoxEvent, AppCompatCheckBox checkBoxLive, AppCompatCheckBox checkBoxPlayback, AppCompatImageView imvCheckedEvent, AppCompatImageView imvCheckedPlayback, AppCompatImageView imvIcon, AppCompatImageView imvCheckedLive, ConstraintLayout layoutStatus, AppCompatTextView titleLayoutEvent, AppCompatTextView titleLayoutLive, AppCompatTextView titleLayoutPlayback, AppCompatTextView tvEminiscentName, AppCompatTextView tvEvent, AppCompatTextView tvLast, AppCompatTextView tvLiveview, AppCompatTextView tvPlayback, AppCompatTextView tvStatus, AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, localFieldCount);


        this.titleText = titleText;

        this.subtitleText = subtitleText;

        // Each check box parameter goes to the field of the same name.
        this.checkBoxEvent = checkBoxEvent;
        this.checkBoxLive = checkBoxLive;
        this.checkBoxPlayback = checkBoxPlayback;

        // imvIcon is the only image view parameter stored, kept as imageIcon.
        this.imageIcon = imvIcon;


        this.liveviewText = tvEvent;

        this.playbackText = tvPlayback;

        this.eventText = tvStatus;

    }



}
