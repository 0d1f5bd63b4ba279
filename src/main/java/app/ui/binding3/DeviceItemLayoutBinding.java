/*
 * Base binding for one device row, keeping its root ConstraintLayout, remove icon and name text as
 * public fields set once in the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivRemove;

    public final AppCompatTextView tvName;

    /**
     * rootLayout is assigned here from the first view argument, so subclasses reach the root
     * through this inherited field.
     */
    public DeviceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView ivRemove, AppCompatTextView tvName,
        View viewUnderLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivRemove = ivRemove;
        this.tvName = tvName;
    }
}
