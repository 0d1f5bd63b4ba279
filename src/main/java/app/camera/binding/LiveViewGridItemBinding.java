/*
 * Locates the camera stream views into an array and passes them to CameraStreamLayoutBinding.
 * These views include the texture view, the loading indicators, the retry and pause images, and
 * the status, message and name texts. No data is observed, so every pass only clears a single
 * dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class LiveViewGridItemBinding extends CameraStreamLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–13, one per view. The casts in the private constructor read these indices, so a
        // layout id added or removed here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraLayout, 1);
        sViewsWithIds.put(R.id.camera_view, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.fragment_camera_stream_pg_loading, 4);
        sViewsWithIds.put(R.id.tvShowStatusConnect, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tvLoading, 7);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.loading, 8);
        sViewsWithIds.put(R.id.iv_retry_streaming, 9);
        sViewsWithIds.put(R.id.tvErrorStream, 10);
        sViewsWithIds.put(R.id.iv_thumb_pause, 11);
        sViewsWithIds.put(R.id.btnPlayControl, 12);
        sViewsWithIds.put(R.id.tvName, 13);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public LiveViewGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus the 13 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LiveViewGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 12
        // (btnPlayControl) comes first and slot 1 (cameraLayout) second, so reordering the casts
        // would hand views to the wrong parameters.
        super(bindingComponent, root, 0,
                (ImageView) bindings[12],
                (FrameLayout) bindings[1],
                (TextureView) bindings[2],
                (ProgressBar) bindings[4],
                (AppCompatImageView) bindings[9],
                (ImageView) bindings[11],
                (ProgressBar) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[5],
                (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was only used to locate it, so it is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // A local field count of 0 means no change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
