/*
 * A base for a camera info screen with a button, a toolbar and several numbered text lines plus a
 * warning line. It exposes just those views for subclasses and callers to fill in.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class CameraInfoBaseBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppToolbar toolbar;

    public final AppCompatTextView tvFifth;

    public final AppCompatTextView tvFirst;

    public final AppCompatTextView tvFourth;

    public final AppCompatTextView tvSecond;

    public final AppCompatTextView tvSeventh;

    public final AppCompatTextView tvSixth;

    public final AppCompatTextView tvWarning;

    /**
     * Sixteen views are passed in and nine are kept. container, exampleDropMenuCustom,
     * tvExampleTextView, tvThird, tvTitle, tvNote and view are dropped, so tvThird is the only
     * numbered text view with no field. The parameters follow alphabetical order (tvFifth comes
     * before tvFirst), and positional calls must match it.
     */
    public CameraInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ConstraintLayout container, LinearLayoutCompat exampleDropMenuCustom, AppToolbar toolbar, AppCompatTextView tvExampleTextView, AppCompatTextView tvFifth, AppCompatTextView tvFirst, AppCompatTextView tvFourth, AppCompatTextView tvSecond, AppCompatTextView tvSeventh, AppCompatTextView tvSixth, AppCompatTextView tvThird, AppCompatTextView tvTitle, AppCompatTextView tvWarning, AppCompatTextView tvNote, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvSeventh = tvSeventh;
        this.tvSixth = tvSixth;
        this.tvWarning = tvWarning;
    }

}
