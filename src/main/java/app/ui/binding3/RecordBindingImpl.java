/*
 * Builds the record screen binding. The public constructor has mapBindings collect the
 * ConstraintLayout root and the thirteen views listed in sViewsWithIds into a fourteen-slot array.
 * The private constructor casts each slot to its widget type and passes them to RecordBinding in
 * that class's parameter order. It then keeps the root as mboundView0, clears its tag, stores this
 * binding on the root under the dataBinding id and calls invalidateAll. After that, mDirtyFlags
 * alone records whether a bind is pending, and executeBindings writes to no view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecordBindingImpl extends RecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.nestedScrollView, 1);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edtRecordResult, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvCount, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLabel, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvLabel, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvGroup, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvDevice, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvAttributes, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvAttributes, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnAudioRecord, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnConfirm, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.lottieView, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is one more than the highest index in sViewsWithIds, 13 for lottieView, with
        // slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared. Arguments follow RecordBinding's parameter list,
        // not slot order: btnAudioRecord from slot 11 comes first and nestedScrollView from slot 1
        // fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the data binding library's lookup calls return this binding for
        // the view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
