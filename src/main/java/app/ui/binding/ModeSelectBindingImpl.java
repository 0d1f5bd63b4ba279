/*
 * Concrete binding for the mode chooser, with thirteen slots and no observed fields. Slots are
 * grouped by mode: long mode 1 to 4, short mode 5 to 8, the divider 9 and mute mode 10 to 12, with
 * the root LinearLayout in slot 0. The private constructor casts twelve of them into the base
 * constructor in its parameter order and keeps slot 0 as rootLayout. It then tags the root and
 * calls invalidateAll(), leaving dirtyFlags at 1 until executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ModeSelectBindingImpl extends ModeSelectBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlLongMode, 1);
        viewIds.put(R.id.tvLongMode, 2);
        viewIds.put(R.id.tvSubLongMode, 3);
        viewIds.put(R.id.ivLongMode, 4);
        viewIds.put(R.id.rlShortMode, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.tvSubTitle, 7);
        viewIds.put(R.id.ivShortMode, 8);
        viewIds.put(R.id.viewLine, 9);
        viewIds.put(R.id.rlMuteMode, 10);
        viewIds.put(R.id.tvTitleMuteMode, 11);
        viewIds.put(R.id.ivMuteMode, 12);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Holds -1 until invalidateAll() at the end of construction sets it to 1.
     */
    public long dirtyFlags = -1;

    public ModeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count, indexes 0 to 12, one above the highest value in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private ModeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter position, not slot order: ivMuteMode is slot 12 yet the second
        // argument, because the base lists all image views before the rows.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is ever set; onFieldChange() adds none.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields, so no change is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
