/*
 * Shared base for event detail actions. It stores the live-view, save and share icons with their
 * labels, plus the four tappable areas, so that callers can set text, icons and click handling on
 * them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EventItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imvLiveview;
    public final AppCompatImageView imvSave;
    public final AppCompatImageView imvShare;
    public final AppCompatTextView tvLiveview;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvShare;
    public final View viewDeleteVideo;
    public final View viewLiveview;
    public final View viewSaveVideo;
    public final View viewShare;

    /**
     * Of the fifteen views taken, the ten fields assigned below are kept. The delete icon and the
     * four dividers are not stored, so delete is reached only through viewDeleteVideo.
     */
    public EventItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvDelete, AppCompatImageView imvLiveview, AppCompatImageView imvSave, AppCompatImageView imvShare, AppCompatTextView tvLiveview, AppCompatTextView tvSave, AppCompatTextView tvShare, View viewDeleteVideo, View viewDivide0, View viewDivide1, View viewDivide2, View viewDivide3, View viewLiveview, View viewSaveVideo, View viewShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvLiveview = imvLiveview;
        this.imvSave = imvSave;
        this.imvShare = imvShare;
        this.tvLiveview = tvLiveview;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.viewDeleteVideo = viewDeleteVideo;
        this.viewLiveview = viewLiveview;
        this.viewSaveVideo = viewSaveVideo;
        this.viewShare = viewShare;
    }

}
