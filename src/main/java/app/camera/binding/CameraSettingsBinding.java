/*
 * Attaches typed fields to a settings layout of 15 slots that has no included layouts: slot 0
 * becomes rootLayout and slots 1 to 14 come from the id table. A single dirty bit in mDirtyFlags
 * is set by invalidateAll(), reported by hasPendingBindings() and cleared by executeBindings(). onFieldChange() handles no change reports and always
 * returns false.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class CameraSettingsBinding extends ControlPanelBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // After the toolbar in slot 1 and a content view in slot 2 come four groups of three: a
        // row container, its title text and its status text. They sit in slots 3 to 5, 6 to 8, 9
        // to 11 and 12 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.clSettingH264, 3);
        sViewsWithIds.put(R.id.tvSettingH264, 4);
        sViewsWithIds.put(R.id.tvStatusVideoType, 5);
        sViewsWithIds.put(R.id.clSettingFrameRate, 6);
        sViewsWithIds.put(R.id.tvSettingFrameRate, 7);
        sViewsWithIds.put(R.id.tvStatusSettingFrameRate, 8);
        sViewsWithIds.put(R.id.clSettingImageQuality, 9);
        sViewsWithIds.put(R.id.tvSettingImageQuality, 10);
        sViewsWithIds.put(R.id.tvStatusSettingImageQuality, 11);
        sViewsWithIds.put(R.id.clSettingVideoLength, 12);
        sViewsWithIds.put(R.id.tvSettingVideoLength, 13);
        sViewsWithIds.put(R.id.tvStatusSettingVideoLength, 14);
    }

    public CameraSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CameraSettingsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 0 matches onFieldChange(), which handles no local field ids. The slots are passed in the base
        // class's order, not slot order; for example slot 6 is passed before slot 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (View) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value -1 with 0x1, which keeps hasPendingBindings() returning true until executeBindings()
            // runs.
            mDirtyFlags = 0x1L;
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
