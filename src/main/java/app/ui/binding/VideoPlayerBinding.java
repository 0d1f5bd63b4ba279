/*
 * Binds a video player layout. The static table maps 18 view ids to slots 1–18 of the array built
 * by ViewDataBinding.mapBindings, the private constructor casts those slots into the order
 * LiveViewBinding expects, and slot 0 becomes the LinearLayout root. Dirty state lives in
 * mDirtyFlags: invalidateAll() sets it to 0x1 and calls requestRebind(), hasPendingBindings() reports whether any bit is set, and executeBindings()
 * clears it to 0. Nothing is observed, so onFieldChange() always returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class VideoPlayerBinding extends LiveViewBinding  {

    /**
     * Keys are resource ids read from two different R classes, so each id must exist in the class
     * it is read from. Values are the array slots the private constructor reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    public final android.widget.LinearLayout rootLayout;

    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 19 covers slots 0 to 18: 0 holds the root and 1 to 18 hold the table entries.
        // Passing null for includes means no nested layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // receives the views mapped from the layout before handing them to the base class
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing here is observed. The casts follow
        // LiveViewBinding's parameter order, not slot order: slot 10 (btn_left) comes first and
        // slot 4 (video_view_background) comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageButton) bindings[7]
                , (com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.SeekBar) bindings[17]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the view has been mapped. The keyed tag set on the next
        // line is stored separately, so this clear doesn't remove it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found again from
        // the view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Runs last so every field is assigned before the flag is raised and requestRebind() is called. The
        // all-ones field initializer runs after super returns but before this body, so invalidateAll()
        // replaces that value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single bit 0x1 replaces whatever the field held
                // before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll() and executeBindings() use to write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
