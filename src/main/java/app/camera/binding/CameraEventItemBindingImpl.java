/*
 * Binds one camera event list item. Slot 0 is the root ConstraintLayout, and slots 1 to 6 hold the
 * image, type icon, time label, timeline, seek bar and arrow, read from a 7-slot array. These are
 * handed to CameraEventItemBinding in its parameter order. It ends by tagging the root and calling
 * invalidateAll(), which leaves the dirty flag at 1 until executeBindings() clears it.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class CameraEventItemBindingImpl extends CameraEventItemBinding {

    /**
     * Ids come from two R classes, the imported one and a fully qualified one, so each entry must
     * name the class that declares its id.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.imv_event, 1);
        VIEW_ID_MAP.put(R.id.imv_type, 2);
        VIEW_ID_MAP.put(com.tuya.sdk.log.R.id.tv_time, 3);
        VIEW_ID_MAP.put(R.id.timeline, 4);
        VIEW_ID_MAP.put(com.tuya.sdk.log.R.id.seekbar, 5);
        VIEW_ID_MAP.put(com.tuya.sdk.log.R.id.iv_arrow, 6);
    }

    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CameraEventItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private CameraEventItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The third argument is slot 6, the arrow. It comes before the seek bar in slot 5 because
        // the superclass constructor takes ivArrow third.
        super(bindingComponent, root, 0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.SeekBar) bindings[5],
                (com.jalrolix.vht.device.ui.camera.time_line.TimeLineView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock but calls requestRebind() only after releasing it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0, so hasPendingBindings() returns false until the next invalidateAll().
     */
    @Override public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
