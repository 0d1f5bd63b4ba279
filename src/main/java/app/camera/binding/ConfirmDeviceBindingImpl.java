/*
 * Binds the device-confirmation layout to AddCameraModel.errorFlag: the confirm button's enabled
 * state and its ButtonBackgroundKt background follow the flag's value. setModel sets bit 0x2, a
 * change in the observed errorFlag (local slot 0) sets 0x1, and invalidateAll sets 0x4. Each asks
 * for a rebind. executeBindings then takes and clears all bits under the lock, re-registers
 * errorFlag and reapplies the value.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

import app.dialog.ui.ButtonBackgroundKt;
import androidx.lifecycle.MutableLiveData;

public class ConfirmDeviceBindingImpl extends ConfirmDeviceBinding {

    /**
     * Slot numbers for the mapped views. btnConfirm at slot 1 is not listed because mapBindings
     * finds it by its binding tag; with the root at 0, that makes nine slots.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 4);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.tv_countdown_time, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.tv_guide_detail, 7);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.cbDeviceOn, 8);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means errorFlag changed, 0x2 means the model was replaced and 0x4 means a full
     * invalidation. The constructor replaces the all-ones start with 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ConfirmDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private ConfirmDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observed local field, errorFlag. Arguments follow the parent's order; for
        // example, ivProgressBar from slot 4 becomes statusIcon.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (AppCompatCheckBox) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[3]
                , (AppToolbar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // Clears the binding tag that mapBindings matched the button by.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x4 alone satisfies the 0x7 mask, so a full pass reapplies the
            // button state.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is where executeBindings registers errorFlag.
                return onChangeModelErrorFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelErrorFlag(MutableLiveData<Boolean> modelErrorFlag, int fieldId) {
        // Only fieldId 0 marks the flag dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AddCameraModel Model) {
        this.model = Model;
        synchronized (this) {
            // OR merges with pending bits, so a value change and a model swap before the next
            // rebind share one pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddCameraModel model = this.model;
        // Defaults to false, so any missing link leaves the button disabled.
        boolean modelErrorFlagGetValueJavaLangBooleanFalse = false;
        LiveData<Boolean> modelErrorFlag = null;
        Boolean modelErrorFlagGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.errorFlag
                modelErrorFlag = model.errorFlag;
            }
            // Also called with null, so dropping the model stops observing the old errorFlag.
            updateLiveDataRegistration(0, modelErrorFlag);


            // The value is unboxed next with safeUnbox, which turns a null Boolean into false. For
            // example, no model, no errorFlag or an unset value all give false.
            if (modelErrorFlag != null) {
                // read model.errorFlag.getValue()
                modelErrorFlagGetValue = modelErrorFlag.getValue();
            }


            // read safeUnbox(model.errorFlag.getValue())
            modelErrorFlagGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(modelErrorFlagGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both calls get the same boolean: true enables the button and false disables it, and
            // that same value is passed to setButtonBackground.
            ButtonBackgroundKt.setButtonBackground(this.confirmButton, modelErrorFlagGetValueJavaLangBooleanFalse);
            this.confirmButton.setEnabled(modelErrorFlagGetValueJavaLangBooleanFalse);
        }
    }

    /**
     * Sets the variable value
     *
     * @param variableId variable id to update
     * @param variable   variable value to update
     * @return true if the value was set, false if there is no variable in the binding with given id or if the binding does not use the variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 matches the id that setModel reports through notifyPropertyChanged; other ids
        // return false.
        if (6 == variableId) {
            setModel((AddCameraModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
