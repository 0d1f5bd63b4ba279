/*
 * Abstract base for a row binding that holds a checkbox, a switch, and title and subtitle text
 * views. Each is stored from its constructor argument in a public final field.
 */
package app.camera.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBindingBase extends ViewDataBinding {

    /**
     * Arguments are positional, and titleView and subTitleView share a type, so a swapped pair
     * compiles but shows text in the wrong view.
     */
    public SwitchRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox ivCheckDelete, SwitchCompat switchControl, AppCompatTextView titleView, AppCompatTextView subTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckDelete = ivCheckDelete;
        // The switchControl argument is stored as swStatusOnOff, and subTitleView as subtitleView.
        this.swStatusOnOff = switchControl;
        this.titleView = titleView;
        this.subtitleView = subTitleView;
    }

    @NonNull
    public final AppCompatCheckBox ivCheckDelete;

    @NonNull
    public final SwitchCompat swStatusOnOff;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;
}
