/*
 * Base binding for a scene list screen that exposes the scene RecyclerView and two
 * ConstraintLayout groups, one shown when devices exist and one when none do.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SceneLayoutBinding extends ViewDataBinding {

    public final Group groupHasDevice;

    public final Group groupNoDevice;

    public final RecyclerView rvScene;

    /**
     * Both Group arguments come first and differ only by name, so callers must pass the has-device
     * group before the no-device one.
     */
    public SceneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupHasDevice, Group groupNoDevice, AppCompatImageView ivNoScene,
        RecyclerView rvScene, AppCompatTextView tvNoScene) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHasDevice = groupHasDevice;
        this.groupNoDevice = groupNoDevice;
        this.rvScene = rvScene;
    }
}
