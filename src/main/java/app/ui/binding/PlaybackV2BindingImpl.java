/*
 * Binds the camera screen. The toolbar, tab switch, live view, date chooser, video list and
 * timeline fill slots 3–14 from sViewsWithIds, and two included layouts give child bindings in
 * slots 1 and 2 of the array from mapBindings. Three dirty bits are kept: 0x1 when the more-options child
 * reports a change, 0x2 for the record-menu child and 0x4 written by invalidateAll(). Reset, dirty check,
 * rebind and lifecycle owner are applied to this binding first and then passed on to both
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;
import com.jalrolix.vht.device.widget.EasyLiveView;
import com.jalrolix.vht.device.widget.MyTabSwitch;

public class PlaybackV2BindingImpl extends PlaybackV2Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Records that the root at slot 0 holds two included layouts, placed at slots 1 and 2. The
        // size 15 equals the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] { "layout_camera_funtion", "camera_quick_access_layout" }, new int[] {1, 2 }, new int[] { R.layout.layout_camera_funtion, R.layout.camera_quick_access_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabSwitch, 5);
        sViewsWithIds.put(R.id.viewSpace, 6);
        sViewsWithIds.put(R.id.liveView, 7);
        sViewsWithIds.put(R.id.viewBgDateChooser, 8);
        sViewsWithIds.put(R.id.ivPreviousDay, 9);
        sViewsWithIds.put(R.id.ivNextDay, 10);
        sViewsWithIds.put(R.id.textViewDate, 11);
        sViewsWithIds.put(R.id.ivHelp, 12);
        sViewsWithIds.put(R.id.rvVideo, 13);
        sViewsWithIds.put(R.id.timeline, 14);
    }

    public final ConstraintLayout rootLayout;



    public PlaybackV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PlaybackV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; onFieldChange() numbers the more-options child 0 and the record-menu
        // child 1.
        super(bindingComponent, root, 2
                , (Group) bindings[3]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (RecordMenuBaseBinding) bindings[1]
                ,  (MoreOptionsBaseBinding) bindings[2]
                , (EasyLiveView) bindings[7]
                , (RecyclerView) bindings[13]
                , (MyTabSwitch) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (LayoutTimeLineVideo) bindings[14]
                , (AppToolbar) bindings[4]
                , (View) bindings[8]
                , (View) bindings[6]
        );



        // Each child gets this binding as its container through setContainedBinding only when the inherited reference is non-null.
        if (cameraFunction != null) {
            setContainedBinding(cameraFunction);
        }



        if (layoutQuickAccess != null) {
            setContainedBinding(layoutQuickAccess);
        }



        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(cameraFunction);
        executeBindingsOn(layoutQuickAccess);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, and the children are asked only after it is
            // released. The first dirty one ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cameraFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutQuickAccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, so any pending 0x1 or 0x2 bits are dropped.
            // Only 0x4 stays before each child's invalidateAll() and then requestRebind() run.
            dirtyFlags = 0x4L;
        }
        cameraFunction.invalidateAll();
        layoutQuickAccess.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraFunction.setLifecycleOwner(lifecycleOwner);
        layoutQuickAccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 counts: it ORs in 0x1, so if invalidateAll() left 0x4 the flags become 0x5. Other
     * fieldIds return false and change nothing.
     */
    private boolean onChangeMoreOptions(MoreOptionsBaseBinding data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x2. If both children report fieldId 0 after invalidateAll(), dirtyFlags ends at 0x7.
     */
    private boolean onChangeRecordMenu(RecordMenuBaseBinding data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // The data object is cast without a type check, so the local field id must match the child
        // that sent it. Unknown ids return false.
        switch(localFieldId)
        {
            case 1 :
                return onChangeRecordMenu((RecordMenuBaseBinding) data, fieldId);
            case 0 :
                return onChangeMoreOptions((MoreOptionsBaseBinding) data, fieldId);
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
