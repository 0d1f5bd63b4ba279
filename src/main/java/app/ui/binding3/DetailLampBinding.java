/*
 * Concrete data binding whose layout embeds two included layouts alongside nineteen id-mapped
 * views. mapBindings walks the root with sIncludes and sViewsWithIds to fill a 22-slot array in
 * which slots 1 and 2 hold nested bindings, not views. The constructor passes everything to the
 * superclass, registers the inherited header and listItem as contained bindings, and tags the
 * root. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each forward to
 * both nested bindings so they refresh together with this one.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;
import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DetailLampBinding extends HomeSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size of 22 covers the root at 0, the two includes at 1 and 2, and the ids at 3 to
        // 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Includes found under the view at index 0 are bound with the two listed layouts and
        // stored at slots 1 and 2, in that order.
        sIncludes.setIncludes(0, new String[] { "downlight_dimmer_layout", "downlight_rgb_layout" },
                new int[] { 1, 2 }, new int[] { R.layout.downlight_dimmer_layout,
                        R.layout.downlight_rgb_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.viewContent, 4);
        sViewsWithIds.put(R.id.cvInfoDevice, 5);
        sViewsWithIds.put(R.id.llDetailDevice, 6);
        sViewsWithIds.put(R.id.clIvDevice, 7);
        sViewsWithIds.put(R.id.ivBackGround, 8);
        sViewsWithIds.put(R.id.ivDevice, 9);
        sViewsWithIds.put(R.id.swControlDevice, 10);
        sViewsWithIds.put(R.id.llInfor, 11);
        sViewsWithIds.put(R.id.rlDeviceStatus, 12);
        sViewsWithIds.put(R.id.ivStatusDevice, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.llAirPurifier, 15);
        sViewsWithIds.put(R.id.tvRed, 16);
        sViewsWithIds.put(R.id.tvGreen, 17);
        sViewsWithIds.put(R.id.tvBlue, 18);
        sViewsWithIds.put(R.id.ivConnect, 19);
        sViewsWithIds.put(R.id.tvConnect, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
    }

    /**
     * Bit 0x1 is set when the SeekBarBinding at local field 0 changes, 0x2 for the
     * ColorWheelBinding at field 1, and 0x4 by invalidateAll. The value stays -1 until the
     * constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DetailLampBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds));
    }

    // Takes the views found in the layout so they can be handed to the superclass.
    private DetailLampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two local field ids that onFieldChange switches on.
        // Slot 1 is cast to SeekBarBinding and slot 2 to ColorWheelBinding, matching the include
        // order in sIncludes.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[7], (CardView) bindings[5],
                (SeekBarBinding) bindings[1], (ColorWheelBinding) bindings[2],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13],
                (LinearLayout) bindings[15], (LinearLayout) bindings[6], (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[0], (RelativeLayout) bindings[12], (SwitchCompat) bindings[10],
                (SlidingDrawableTabLayout) bindings[21], (AppToolbar) bindings[3],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14], (View) bindings[4]);
        // setContainedBinding attaches the nested binding to this one so it is rebound as part of
        // this binding's pass.
        if (header != null) {
            setContainedBinding(header);
        }
        if (listItem != null) {
            setContainedBinding(listItem);
        }
        // Clears the mapping tag on the inherited root layout field.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sets only the invalidate-all bit, replacing any pending 0x1 or 0x2
            // change bits.
            mDirtyFlags = 4L;
        }
        // The nested bindings are marked dirty too, so the scheduled pass that calls
        // executeBindingsOn for them has work to do.
        header.invalidateAll();
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        listItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work makes this binding pending as well, even when
        // mDirtyFlags is 0.
        if (header.hasPendingBindings())
            return true;
        if (listItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 goes to the SeekBarBinding handler and 1 to the ColorWheelBinding
        // handler; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeListItem((SeekBarBinding) object, fieldId);
            }
            case 1: {
                return onChangeHeader((ColorWheelBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeListItem(SeekBarBinding ListItem, int fieldId) {
        // Only fieldId 0, the whole-object change id, dirties the binding. For example, flags of 0
        // become 1, and returning true asks ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ColorWheelBinding Header, int fieldId) {
        // Same rule for the second include: fieldId 0 ORs in 0x2, so flags of 1 become 3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the nested passes, so a change raised during them sets new bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pass after this binding's flags are reset.
        executeBindingsOn(header);
        executeBindingsOn(listItem);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
