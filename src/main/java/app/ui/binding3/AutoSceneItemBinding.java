/*
 * Binds one scene row layout to fields of SwitchSettingBinding: a name header with a switch, plus
 * rows of condition and action icons. Unlike most bindings here, it declares no root field of its
 * own. Slot 0 is passed to the superclass as a RelativeLayout, and the tag clearing uses the
 * inherited viewRegionContent. The usual flow follows: the binding registers itself on the root and
 * requests the first rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class AutoSceneItemBinding extends SwitchSettingBinding {

    /**
     * Sixteen ids fill slots 1 to 16. rlName (1) and the outer view (0) are both cast to
     * RelativeLayout below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlName, 1);
        viewIds.put(R.id.tv_scene_name, 2);
        viewIds.put(R.id.swScene, 3);
        viewIds.put(R.id.llScene, 4);
        viewIds.put(R.id.iv_scene_condition_icon, 5);
        viewIds.put(R.id.llManyConditions, 6);
        viewIds.put(R.id.view_condition_first, 7);
        viewIds.put(R.id.view_condition_second, 8);
        viewIds.put(R.id.iv_last_condition, 9);
        viewIds.put(R.id.iv_scene_action, 10);
        viewIds.put(R.id.llManyActions, 11);
        viewIds.put(R.id.view_action_first, 12);
        viewIds.put(R.id.view_action_second, 13);
        viewIds.put(R.id.iv_last_action, 14);
        viewIds.put(R.id.tv_condition, 15);
        viewIds.put(R.id.tvAction, 16);
    }
    public long dirtyFlags = -1L;

    public AutoSceneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private AutoSceneItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments are grouped by widget type, so slot 0, the outer view, is the ninth argument.
        // Changing a view's type in the layout means moving its cast into the matching position.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (SwitchCompat) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[7]
                , (View) bindings[8]
        );
        // viewRegionContent is not declared in this class; it comes from the superclass.
        viewRegionContent.setTag(null);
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
        // No observable fields are tracked, so any change notification is reported as not handled.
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
