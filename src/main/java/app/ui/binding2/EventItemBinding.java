/*
 * Abstract binding for an event list item. It keeps as final fields the type and thumbnail images,
 * the item layout, a radio button, a download image, the camera name, date and event name texts,
 * and a read marker view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EventItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView eventItemEventType;
    @NonNull
    public final RoundedImageView eventItemIcon;
    @NonNull
    public final ConstraintLayout eventItemLayout;
    @NonNull
    public final AppCompatRadioButton imvChecked;
    @NonNull
    public final AppCompatImageView imvDownload;
    @NonNull
    public final AppCompatTextView tvCameraName;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvEventName;
    @NonNull
    public final View viewRead;

    /**
     * The LinearLayout eventItemSummary is accepted but not stored. Three parameters share the
     * AppCompatTextView type, so a caller that swaps tvCameraName, tvDate or tvEventName still
     * compiles but puts views in the wrong fields.
     */
    public EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView eventItemEventType, RoundedImageView eventItemIcon, ConstraintLayout eventItemLayout, LinearLayout eventItemSummary, AppCompatRadioButton imvChecked, AppCompatImageView imvDownload, AppCompatTextView tvCameraName, AppCompatTextView tvDate, AppCompatTextView tvEventName, View viewRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventItemEventType = eventItemEventType;
        this.eventItemIcon = eventItemIcon;
        this.eventItemLayout = eventItemLayout;
        this.imvChecked = imvChecked;
        this.imvDownload = imvDownload;
        this.tvCameraName = tvCameraName;
        this.tvDate = tvDate;
        this.tvEventName = tvEventName;
        this.viewRead = viewRead;
    }
}
