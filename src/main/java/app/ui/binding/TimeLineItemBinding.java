/*
 * Binds a timeline event row to TimeLineBaseBinding: a rounded event image, a type icon, a time
 * label, a TimeLineView, a SeekBar and an arrow inside a ConstraintLayout. mapBindings fills 7
 * slots (the root at 0), the private constructor reorders them into the base's parameter order,
 * and invalidateAll schedules a first pass. With nothing observed, a pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.VTHome.R;

public class TimeLineItemBinding extends TimeLineBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from the event image (1) to the arrow (6); some ids here come from a library's
        // resource class rather than the app's.
        sViewsWithIds.put(R.id.imv_event, 1);
        sViewsWithIds.put(R.id.imv_type, 2);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_time, 3);
        sViewsWithIds.put(R.id.timeline, 4);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.seekbar, 5);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.iv_arrow, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TimeLineItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Receives the views already mapped from the layout by the public constructor.
    private TimeLineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes thumbnail, type, arrow, seek bar, timeline and time, so the slots go 1,
        // 2, 6, 5, 4, 3. The event image becomes ivThumbnail.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (com.jalrolix.vht.device.ui.camera.time_line.TimeLineView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after capture.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
