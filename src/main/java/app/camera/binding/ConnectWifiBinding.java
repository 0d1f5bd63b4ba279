/*
 * Ties the enabled state of the connect-Wi-Fi screen's button to viewModel.loadingFlag.
 * setViewModel, or a change in loadingFlag, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-registers the observer on the current
 * loadingFlag and applies its value to the button's background and enabled state. The views are
 * mapped once in the constructor and stored in the AddCameraHeaderBinding fields.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.ui.ButtonBackgroundKt;
import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public class ConnectWifiBinding extends AddCameraHeaderBinding {

    /**
     * Layout ids go to slots 2 to 5. Slot 0 is the root, and the button in slot 1 is found without
     * an entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 as listed at the end of the class. Each change to them is made under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tv_instruction, 3);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvNetworkConnect, 4);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvOpenConnectWifi, 5);
    }

    public ConnectWifiBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 must exceed the highest mapped index, 5, so that every slot fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    // views[] holds the mapped views by their index in VIEW_ID_MAP, 0 being the root
    private ConnectWifiBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One observed local field, matching the single updateLiveDataRegistration call with id 0.
        super(bindingComponent, root, 1, (AppCompatButton) views[1], (AppToolbar) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5]);
        // This is overwritten with 4 by the invalidateAll call that closes the constructor.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Lets this binding be recovered from its root view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Schedules the first pass. With no view model yet, the button gets false and starts
        // disabled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a change that arrives while the views are
        // being updated sets new bits and triggers a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> loadingFlag = null;
        Boolean viewModelLoadingFlagGetValue = null;
        AddCameraModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagJava = false;

        // Mask 7 takes in all three bits. For example, a loadingFlag change alone gives 0x1, which
        // passes this check.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    loadingFlag = viewModel.loadingFlag;
                }
                // Passing null here unregisters any observer still attached to the previous view
                // model's loadingFlag.
                updateLiveDataRegistration(0, loadingFlag);

                if (loadingFlag != null) {
                    // read viewModel.loadingFlag.getValue()
                    viewModelLoadingFlagGetValue = loadingFlag.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagJava = ViewDataBinding.safeUnbox(viewModelLoadingFlagGetValue);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The button is enabled exactly when loadingFlag holds true. A null view model, a null
            // LiveData or a null value all give false.
            ButtonBackgroundKt.setButtonBackground(this.button, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagJava);
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagJava);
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
            // The value is assigned rather than ORed. 4 passes the mask 7, so a full refresh
            // follows.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingFlag registered in executeBindings.
                return onChangeViewModelLoadingFlag((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(MutableLiveData<Boolean> ViewModelLoadingFlag, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the loadingFlag bit. The true return tells the base class to
                    // schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddCameraModel ViewModel) {
        // The field is set before the dirty bit, so the pass that follows sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 6 goes to listeners that observe this binding.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((AddCameraModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

/* flag mapping
    flag 0 (0x1L): viewModel.loadingFlag
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): invalidateAll
flag mapping end*/
}
