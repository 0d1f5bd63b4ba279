/*
 * Keeps the submit button of a device-on layout in step with an AddCameraModel: the button's
 * background and its enabled state both follow model.successFlag. Calling setModel or a change in
 * successFlag sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the observer on successFlag, reads its value and
 * updates the button. The constructor finds the views once through VIEW_ID_MAP and hands them to
 * the AddCameraBinding fields.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.ui.ButtonBackgroundKt;
import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public class DeviceOnBinding extends AddCameraBinding {

    /**
     * Maps layout ids to slots in the views array. Slot 0 is the root and slot 1 has no entry
     * here, so the entries run from 2 to 6.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Pending-update bits, read and written only while holding this object's lock. Any nonzero
     * value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llMain, 3);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.layout_server_ip, 4);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.imCamera1, 5);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.cbDeviceOn, 6);
    }

    public DeviceOnBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 must be larger than the highest index in VIEW_ID_MAP, or cbDeviceOn at slot 6
        // would have nowhere to go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    // views[] holds the mapped views by their index in VIEW_ID_MAP, 0 being the root
    private DeviceOnBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 1 is the count of observed local fields and matches the single registration at id 0
        // in executeBindings.
        super(bindingComponent, root, 1, (AppCompatButton) views[1], (AppCompatCheckBox) views[6],
                (ImageView) views[5], (LinearLayout) views[4], (LinearLayout) views[3], (AppToolbar) views[2]);
        // invalidateAll at the end of the constructor overwrites this with 4.
        this.mDirtyFlags = -1L;
        this.btnSubmit.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Queues the first pass before any model is set. With a null model, safeUnbox yields
        // false, so the button starts disabled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them in one locked step means a change that arrives during
        // the update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> successFlag = null;
        Boolean successFlagGetValue = null;
        AddCameraModel model = this.mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSuccessFlagJava = false;

        // The mask 7 covers all three bits, so any of them re-reads the flag. For example,
        // setModel leaves 0x2, and 0x2 & 7 is nonzero.
        if ((dirtyFlags & 7L) != 0) {

                if (model != null) {
                    // read model.successFlag
                    successFlag = model.successFlag;
                }
                // This runs even when successFlag is null, which drops the observer left on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, successFlag);

                if (successFlag != null) {
                    // read model.successFlag.getValue()
                    successFlagGetValue = successFlag.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.successFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelSuccessFlagJava = ViewDataBinding.safeUnbox(successFlagGetValue);
        }
        if ((dirtyFlags & 7L) != 0) {
            // A null model, a null LiveData or a null value all become false here, and the same
            // boolean then drives setEnabled.
            ButtonBackgroundKt.setButtonBackground(this.btnSubmit, androidxDatabindingViewDataBindingSafeUnboxModelSuccessFlagJava);
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelSuccessFlagJava);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed. Bit 4 on its own still passes the mask 7, so the
            // whole view state is refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the successFlag registered in executeBindings.
                return onChangeModelSuccessFlag((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSuccessFlag(MutableLiveData<Boolean> ModelSuccessFlag, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the successFlag bit is marked. Returning true lets the base class
                    // schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AddCameraModel Model) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding receive property id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((AddCameraModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

/* flag mapping
    flag 0 (0x1L): model.successFlag
    flag 1 (0x2L): model
    flag 2 (0x4L): invalidateAll
flag mapping end*/
}
