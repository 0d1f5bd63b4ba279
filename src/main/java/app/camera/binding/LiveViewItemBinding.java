/*
 * Binds a camera stream layout with no bound expressions. mapBindings collects the root
 * ConstraintLayout and thirteen id-tagged children into a fourteen-slot array. The private
 * constructor casts each slot to the type that CameraStreamBaseBinding's parameter expects at that
 * position. dirtyFlags holds one pending bit, set by invalidateAll and cleared by executeBindings,
 * and hasPendingBindings reads it under the same lock.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class LiveViewItemBinding extends CameraStreamBaseBinding {
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cameraLayout, 1);
        viewIndexMap.put(R.id.camera_view, 2);
        viewIndexMap.put(R.id.view, 3);
        viewIndexMap.put(R.id.fragment_camera_stream_pg_loading, 4);
        viewIndexMap.put(R.id.tvShowStatusConnect, 5);
        viewIndexMap.put(R.id.tvMessage, 6);
        viewIndexMap.put(R.id.tvLoading, 7);
        // The loading id comes from a different R class than the others. Only its int value is
        // stored here.
        viewIndexMap.put(com.tuya.sdk.log.R.id.loading, 8);
        viewIndexMap.put(R.id.iv_retry_streaming, 9);
        viewIndexMap.put(R.id.tvErrorStream, 10);
        viewIndexMap.put(R.id.iv_thumb_pause, 11);
        viewIndexMap.put(R.id.btnPlayControl, 12);
        viewIndexMap.put(R.id.tvName, 13);
    }
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveViewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 is the array length: slot 0 for the root plus indices 1 to 13, so adding a view
        // needs both a new index and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }
    private LiveViewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the slots: 12 becomes the play/pause ImageView, 1 cameraLayout, 2 cameraView, 4
        // progressBar2 and 9 ivRetryStreaming. Slot 11 goes to thumbPause and 8 to loading. Slot 10
        // becomes tvErrorStream, 7 tvLoading, 6 messageText, 13 nameText, 5 statusText and 3
        // overlayView. The casts must stay aligned with viewIndexMap, or a view lands in the wrong
        // field or fails its cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[1]
            , (TextureView) bindings[2]
            , (ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ProgressBar) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty and requests a rebind, so executeBindings runs once after setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single pending bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
