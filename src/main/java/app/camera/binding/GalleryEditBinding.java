/*
 * Binds the gallery edit layout by mapping six view ids to slots 1 to 6, passing the views to
 * GalleryBinding and keeping the root LinearLayout. After construction dirtyFlags is 1 and a
 * rebind is pending. executeBindings resets the flag to 0 without touching any view, so view
 * contents are left to whoever uses the exposed fields.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * Data binding for the gallery edit layout.
 */
public class GalleryEditBinding extends GalleryBinding  {

    /**
     * toolbar comes from a different R class than the other five ids; all six map to distinct
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_guide, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.btnUncheck, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.tvDeleteAll, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.tv_delete, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.rcvGallery, 6);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public GalleryEditBinding(DataBindingComponent lc, View v) {
        // 7 slots: the root at index 0 and ids 1 to 6.
        this(lc, v, mapBindings(lc, v, 7, null, viewIds));
    }

    private GalleryEditBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // Order follows GalleryBinding's parameters: uncheck button (3), gallery list (6), toolbar
        // (1), delete icon (5), delete-all text (4), guide text (2).
        super(lc, v, 0,
        (AppCompatTextView) bindings[3]
        , (RecyclerView) bindings[6]
        , (AppToolbar) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
        // A LinearLayout root; a different root type in slot 0 would throw ClassCastException
        // here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        v.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later; hasPendingBindings returns
        // true until it does.
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
