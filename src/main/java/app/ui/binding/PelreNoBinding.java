/*
 * Binds a camera motion-zone screen (a toolbar, a camera image, a PelreNoView, two remove
 * buttons and two zone icons) to the typed fields of PelreNoBaseBinding. The public constructor
 * has mapBindings collect the views into an 8-slot array. The private constructor casts each slot
 * into the base constructor and then schedules a first pass. No observable fields are tracked, so
 * each pass of executeBindings just clears mDirtyFlags, and hasPendingBindings then reports false.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.VTHome.R;

public class PelreNoBinding extends PelreNoBaseBinding {

    /**
     * Gives each view id its index in the bindings array; index 0 is left for the root layout, so
     * the ids take 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageCameraIv, 2);
        sViewsWithIds.put(R.id.motionDetectCv, 3);
        sViewsWithIds.put(R.id.removeAllBtn, 4);
        sViewsWithIds.put(R.id.removeBtn, 5);
        sViewsWithIds.put(R.id.checkZoneIv, 6);
        sViewsWithIds.put(R.id.removeZoneIv, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PelreNoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers the root plus the seven mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // Receives the views already mapped from the layout by the public constructor.
    private PelreNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots go in the base constructor's
        // parameter order, not slot order: checkZoneIv (slot 6) comes first and the toolbar (slot
        // 1) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read while locating the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding ever sets.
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
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No binding expressions exist, so a pass amounts to clearing the dirty bits.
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
