/*
 * Concrete binding for the more-options panel: fifteen ids map to slots 1–15 of a sixteen-slot
 * array, and slot 0 is passed as the layoutQuickRight LinearLayout. Every slot is cast in
 * MoreOptionsBaseBinding's parameter order. The class has no variables, so dirty tracking is one
 * flag that invalidateAll() sets to 1, hasPendingBindings() reads and executeBindings() resets to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class MoreOptionsBinding extends MoreOptionsBaseBinding  {

    /**
     * Each value must match the index cast in the private constructor, and the size 16 passed to mapBindings
     * covers the highest index, 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_expand, 1);
        sViewsWithIds.put(R.id.btng_quick_access, 2);
        sViewsWithIds.put(R.id.bt_share, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
        sViewsWithIds.put(R.id.layoutLibrary, 6);
        sViewsWithIds.put(R.id.btn_library, 7);
        sViewsWithIds.put(R.id.tvLibrary, 8);
        sViewsWithIds.put(R.id.btnMultiScreen, 9);
        sViewsWithIds.put(R.id.ivMultipleScreen, 10);
        sViewsWithIds.put(R.id.tvMultipleScreen, 11);
        sViewsWithIds.put(R.id.btn_defence, 12);
        sViewsWithIds.put(R.id.iv_defence, 13);
        sViewsWithIds.put(R.id.tvDefendence, 14);
        sViewsWithIds.put(R.id.btnStop, 15);
    }

    public long mDirtyFlags = -1L;

    public MoreOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private MoreOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in parameter order, not slot order, so the slots jump around (3,
        // 12, 1, 7 and so on); changing either list without the other would mismatch views of the
        // same type without any compile error.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (ImageView) bindings[15]
        );
        // Slot 0 is reached through the inherited layoutQuickRight field, which the superclass
        // sets from its eleventh argument, so this tag clear must come after super(...).
        this.layoutQuickRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
