/*
 * Binds the video player layout, whose views carry no binding expressions. The constructor locates
 * 18 named views plus the root into an array and passes them to GalleryDetailBaseBinding. Because
 * nothing is observed, the rebind cycle only sets and clears one dirty flag and never changes a
 * view.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView;

public class CameraPlayerBinding extends GalleryDetailBaseBinding {

    /**
     * Gives each named view a slot from 1 to 18, and the casts in the private constructor read
     * those same indices. The ids come from two different R classes, and each must resolve to an
     * id present in the inflated layout for the view to be found.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.imvImage, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layout_video_player, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.video_view_background, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.camera_view, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnPlay, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnZoomControl, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.toolbarFullScreen, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_left, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_camera, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_right, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvRight, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.containerSeekbar, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTimeStart, 16);
        sViewsWithIds.put(R.id.seekbar, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTimeEnd, 18);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public CameraPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus the 18 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CameraPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[10],
                (AppCompatImageView) bindings[6],
                (ImageView) bindings[13],
                (ImageButton) bindings[7],
                (ZoomableTextureView) bindings[5],
                (ConstraintLayout) bindings[15],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[3],
                (ProgressBar) bindings[8],
                (SeekBar) bindings[17],
                (AppToolbar) bindings[1],
                (RelativeLayout) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[16],
                (TextView) bindings[12],
                (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag was only used to locate it, so it is cleared here.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library return this existing binding for the
        // view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending pass, since there are no fields to track separately.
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
        // No LiveData or observable fields are registered, so no change is ever reported to this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Clearing the flag is all that is needed for
            // hasPendingBindings to report false.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
