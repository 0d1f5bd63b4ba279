/*
 * Holds the buttons of a live view control bar: an action button plus pan, talk, volume and zoom
 * image buttons. A subclass finds them and hands them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ControlButtonsBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ImageButton panButton;

    public final ImageButton talkButton;

    public final ImageButton volumeButton;

    public final ImageButton zoomButton;

    /**
     * Arguments are positional, and five of them are ImageButtons. A subclass that swaps two of
     * those still compiles but attaches click handling to the wrong field. Their order sets which
     * view becomes panButton, talkButton, volumeButton and zoomButton.
     */
    public ControlButtonsBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ImageButton imageButton, AppCompatImageButton appCompatImageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.panButton = imageButton;
        this.talkButton = imageButton3;
        this.volumeButton = imageButton4;
        this.zoomButton = imageButton5;
    }
}
