/*
 * Binds a scene card item to fields of DefaultSceneItemBaseBinding: a CardView holding name and description
 * texts, an example label and an add icon. The CardView itself is slot 0 and goes to the
 * superclass rather than to a local root field. The constructor then untags the inherited
 * cvDeviceType, registers the binding and asks for a rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class SceneCardBinding extends DefaultSceneItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlScene, 1);
        viewIds.put(R.id.rlName, 2);
        viewIds.put(R.id.tv_scene_name, 3);
        viewIds.put(R.id.tv_scene_subscription, 4);
        viewIds.put(R.id.tv_example, 5);
        viewIds.put(R.id.addIv, 6);
    }
    public long dirtyFlags = -1L;

    public SceneCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six from viewIds plus the card at index 0.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private SceneCardBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot 6, addIv, is the first argument and slot 0, the card, is the second. The remaining
        // slots follow as 2, 1, 5, 3, 4.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // cvDeviceType is inherited; its tag is cleared here before the binding is stored on root.
        cvDeviceType.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
