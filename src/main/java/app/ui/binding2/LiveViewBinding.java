/*
 * Binds a twenty-one-slot video player layout whose root is a LinearLayout in slot 0. Slots 1 to
 * 20 are cast and passed to VideoPlayerBaseBinding in that class's parameter order. The static
 * table pairs each view id with its slot, mixing ids from the imported R class with ids from the
 * app's own R class. mDirtyFlags is the one piece of state: invalidateAll sets it to 1 during construction, hasPendingBindings
 * reports whether it is nonzero and executeBindings clears it, all under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView;

public class LiveViewBinding extends VideoPlayerBaseBinding  {
    /**
     * Ids written as plain R.id (toolbar, progressBar and tv_title) resolve through the imported R
     * class. The others are fully qualified with the app's R, so an edit must keep the class that
     * defines each id.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout3;
    public long mDirtyFlags = -1L;

    public LiveViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 covers slot 0 plus the twenty table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // The layout is mapped once; the views are taken from the result by index.
    private LiveViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: btnLeft takes slot 10 and btnPlayback takes slot
        // 20, matching their table entries. Check each cast index against sViewsWithIds rather
        // than against its position here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[10],
                (AppCompatImageView) bindings[6],
                (AppCompatButton) bindings[20],
                (ImageView) bindings[13],
                (ImageButton) bindings[7],
                (ZoomableTextureView) bindings[5],
                (ConstraintLayout) bindings[3],
                (ProgressBar) bindings[8],
                (TabLayout) bindings[2],
                (AppToolbar) bindings[1],
                (RelativeLayout) bindings[9],
                (TextView) bindings[11],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[19],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (View) bindings[4]);
        // rootLayout3 is the only view missing from the table; it is taken from slot 0.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // The tag key is fully qualified because the imported R is a different class from the
        // app's.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // After this call mDirtyFlags is 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {

        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Twenty entries for slots 1 to 20. For example, camera_view maps to 5, which the
        // constructor casts to ZoomableTextureView, and tabLayout maps to 2, which is cast to
        // TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tabLayout, 2);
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
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvEventName, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDate, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvCameraName, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLogDebug, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLogDebugBuffer, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btn_playback, 20);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
