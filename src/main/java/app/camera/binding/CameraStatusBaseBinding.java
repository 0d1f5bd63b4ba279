/*
 * A base for a camera status view. It exposes an icon and three text lines so code can show a
 * status entry.
 */
package app.camera.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CameraStatusBaseBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView tvFirst;

    public final AppCompatTextView tvSecond;

    public final AppCompatTextView tvThird;

    /**
     * Eight views are accepted, but only icon and tvFirst to tvThird are kept. infoLayout,
     * statusGroup, titleTextView and view are discarded.
     */
    public CameraStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, LinearLayoutCompat infoLayout, Group statusGroup, TextView titleTextView, AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

}
