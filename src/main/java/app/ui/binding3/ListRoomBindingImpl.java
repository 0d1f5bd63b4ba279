/*
 * Binds a room list screen to fields of ListRoomBinding, with no bound variables: a
 * toolbar, a RecyclerView, an add-room layout and an image. Views are found by id and passed to
 * the superclass in reverse slot order. The binding then registers itself on the root and
 * schedules its first pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ListRoomBindingImpl extends ListRoomBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.recyclerView, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.btn_add_room, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.addHomeIv, 4);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the ConstraintLayout root and 1 to 4 come from viewIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ListRoomBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Arguments run from slot 4 down to slot 1. btn_add_room, slot 3, is cast to
        // RelativeLayout, so its layout element must be that type or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (AppToolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it now, so repeated
        // invalidations before the next frame collapse into one pass.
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
