/*
 * Binds a two-tab bar: tab1 and tab2 fill slots 1 and 2, are passed to TabBarBinding, and the root
 * LinearLayout is kept. Construction ends with dirtyFlags at 1 and a rebind requested.
 * executeBindings later clears the flag to 0.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

/**
 * Data binding for the two-tab bar layout.
 */
public class TabBarLayoutBinding extends TabBarBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.tab1, 1);
        viewIds.put(R.id.tab2, 2);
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

    public TabBarLayoutBinding(DataBindingComponent lc, View v) {
        // 3 slots: the root at 0 and the two tabs at 1 and 2.
        this(lc, v, mapBindings(lc, v, 3, null, viewIds));
    }

    private TabBarLayoutBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // Here slot order and parameter order agree: slot 1 goes to tab1Text and slot 2 to
        // tab2Text.
        super(lc, v, 0,
        (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code holding only the root view get this binding back through the dataBinding tag.
        v.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // hasPendingBindings returns true from here until executeBindings runs.
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
