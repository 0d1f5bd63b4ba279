/*
 * Binds a scene row with a name and edit icon, a row of condition icons and a row of action icons,
 * and condition and action labels. Each icon row has first and second views and a last icon. A
 * 17-slot array is filled through viewIds, and the private constructor casts every slot, including
 * the root RelativeLayout in slot 0, and passes them all to FourIconRowBinding. Unlike most
 * bindings here, it keeps no rootLayout field and instead clears the tag on the inherited rlRoot
 * field.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class SceneItemBinding extends FourIconRowBinding {
    /**
     * Sixteen entries cover slots 1 to 16; slot 0 is the root and is never mapped by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    static {
        viewIds.put(R.id.rlName, 1);
        viewIds.put(R.id.tv_scene_name, 2);
        viewIds.put(R.id.editIv, 3);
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


    public SceneItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    private SceneItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Arguments are grouped by view type in the superclass's order, so the slot numbers jump
        // around; slot 0 is passed tenth, as the second RelativeLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );

        this.rlRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit to 1 and then calls requestRebind(); executeBindings() does nothing with the flag except
            // clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
