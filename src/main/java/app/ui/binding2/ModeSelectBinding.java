/*
 * Binds a layout of fifteen views: a toolbar, three ConstraintLayout containers, four check boxes,
 * five text views and an edit text. The public constructor collects the views into an array
 * through mapBindings, and the private constructor casts each slot to its widget type. It hands slots 1 to
 * 14 to EditFormBinding and keeps slot 0 as the root layout. The static table pairs each view id
 * with the same slot number the private constructor reads. mDirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ModeSelectBinding extends EditFormBinding  {
    /**
     * Keys are view ids and values are slot indices 1 to 14. Slot 0 is absent because it is read
     * separately as rootLayout. A new view therefore needs an unused index plus a matching cast in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, but the constructor's call to invalidateAll replaces it with 1. So hasPendingBindings
     * reports true from construction until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ModeSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 as the count; the private constructor reads indices 0 through 14 of the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // The layout is mapped once; the views are taken from the result by index.
    private ModeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow EditFormBinding's parameter order. Four of them are
        // AppCompatCheckBox and five are AppCompatTextView, so a swapped index still compiles but
        // hands the wrong view to the base class.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[14],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[6],
                (AppCompatEditText) bindings[13],
                (AppCompatCheckBox) bindings[11],
                (AppCompatCheckBox) bindings[5],
                (AppCompatCheckBox) bindings[8],
                (AppToolbar) bindings[1],
                (AppCompatCheckBox) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7]);
        // Slot 0 is the one index not listed in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can fetch the binding from its tag.
        root.setTag(R.id.dataBinding, this);
        // Called only after every final field is assigned; it leaves mDirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that a flag written on one thread is seen by hasPendingBindings and executeBindings on another.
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
    public boolean onFieldChange(int variableId , @Nullable Object variable, int localFieldId) {

        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Fourteen entries, one for each slot from 1 to 14, mirroring the casts in the private
        // constructor. For example, the toolBar id maps to 1, and bindings[1] is cast to
        // AppToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tvPermission, 2);
        sViewsWithIds.put(R.id.containerLiveview, 3);
        sViewsWithIds.put(R.id.tvLiveview, 4);
        sViewsWithIds.put(R.id.imvCheckedLiveview, 5);
        sViewsWithIds.put(R.id.containerPlayback, 6);
        sViewsWithIds.put(R.id.tvPlayback, 7);
        sViewsWithIds.put(R.id.imvCheckedPlayback, 8);
        sViewsWithIds.put(R.id.containerEvent, 9);
        sViewsWithIds.put(R.id.tvEvent, 10);
        sViewsWithIds.put(R.id.imvCheckedEvent, 11);
        sViewsWithIds.put(R.id.tvEminiscentName, 12);
        sViewsWithIds.put(R.id.edtName, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
