/*
 * Concrete binding for a video loading layout: a static table maps five view ids to slots 1–5 of a
 * six-slot bindings array. The public constructor builds that array through ViewDataBinding.mapBindings, and
 * the private one casts each slot into the superclass. The class has no variables, so its dirty
 * state is a single flag that invalidateAll() sets, hasPendingBindings() reports and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class VideoLoadingBinding extends CameraPreviewBinding  {

    /**
     * Each value must equal the bindings[] index cast in the private constructor; slot 0 has no
     * entry and is cast to the FrameLayout passed as the fourth argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_surface, 1);
        sViewsWithIds.put(R.id.bg_loading_fr, 2);
        sViewsWithIds.put(R.id.iv_thumb, 3);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.loading, 4);
        sViewsWithIds.put(R.id.textViewProgress, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before the constructor's
     * invalidateAll() call narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public VideoLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[4]
                , (FrameLayout) bindings[0]
                , (AppCompatTextView) bindings[5]
                , (SurfaceView) bindings[1]
        );
        this.container.setTag(null);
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
