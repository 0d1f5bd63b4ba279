/*
 * Binds the add-camera form to an AddCameraModel in both directions. executeBindings reads four
 * LiveData fields (serialInput, nameInput, vendorName, formValid) and pushes each to its view, but
 * only when that field's bit, the model bit or the invalidation bit is set. formValid drives the
 * button, while the other three drive the name input, the serial input and the model text. Two
 * InverseBindingListener fields carry edits from the name and serial inputs back into the model.
 * They are installed only on a full invalidation.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.dialog.ui.ButtonBackgroundKt;
import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public class AddCameraFormImplBinding extends AddCameraFormBinding  {

    /**
     * Slots 5 to 12 come from layout ids. Slots 1 to 4 are the four bound views, found without
     * entries here, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Shows viewModel.vendorName. It is only read from, with no listener back to the model.
     */
    public final AppCompatTextView tvModel;
    /**
     * Bound both ways: it shows serialInput and sends edits back through serialChangedListener.
     */
    public final AppCompatEditText inputSerial;
    /**
     * Bits 0x1 to 0x8 stand for the four LiveData fields, 0x20 for the model and 0x40 for full
     * invalidation. Bit 0x10 is never set.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.layout_detail, 6);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llMain, 7);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tv_camera_model, 8);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.spnTypeCamera, 9);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tv_camera_serial, 10);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tv_camera_password, 11);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tvErrorDevice, 12);
    }

    public AddCameraFormImplBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, one more than the highest mapped index of 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    // views[] holds the mapped views by their index in VIEW_ID_MAP, 0 being the root
    private AddCameraFormImplBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Four observed local fields, ids 0 to 3. Views go by position into the base constructor,
        // so slot numbers and parameter order differ.
        super(bindingComponent, root, 4, (AppCompatButton) views[4], (AppCompatEditText) views[2],
                (NestedScrollView) views[6], (LinearLayout) views[7], (AppCompatSpinner) views[9],
                (AppToolbar) views[5], (TextView) views[8], (TextView) views[11], (TextView) views[10],
                (TextView) views[12]);
        this.mDirtyFlags = -1L;
        // Clears the tags on the four bound views after mapping.
        this.button.setTag(null);
        this.inputName.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.tvModel = (AppCompatTextView) views[1];
        this.tvModel.setTag(null);
        this.inputSerial = (AppCompatEditText) views[3];
        this.inputSerial.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Schedules a first pass that reads every field and installs both change listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> formValid = null;
        LiveData<String> nameInput = null;
        LiveData<String> vendorName = null;
        LiveData<String> serialInput = null;
        Boolean formValidGetValue = null;
        AddCameraModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidJava = false;
        String viewModelNameInputGetValue = null;
        String viewModelVendorNameGetValue = null;
        String viewModelSerialInputGetValue = null;

        // 0x6f is every used bit. For example, a nameInput change alone gives 0x2, which enters
        // here but then matches only the 0x62 block below.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 is the serialInput bit, the model bit and the invalidation bit. A new model
            // must re-read its serial, even if that value did not change.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serialInput
                    serialInput = viewModel.serialInput;
                }
                // Re-registering with null drops the observer on a previous model's serialInput.
                updateLiveDataRegistration(0, serialInput);

                if (serialInput != null) {
                    // read viewModel.serialInput.getValue()
                    viewModelSerialInputGetValue = serialInput.getValue();
                }
            }
            // 0x62 is the nameInput bit plus the model and invalidation bits.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameInput
                    nameInput = viewModel.nameInput;
                }
                updateLiveDataRegistration(1, nameInput);

                if (nameInput != null) {
                    // read viewModel.nameInput.getValue()
                    viewModelNameInputGetValue = nameInput.getValue();
                }
            }
            // 0x64 is the vendorName bit plus the model and invalidation bits.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vendorName
                    vendorName = viewModel.vendorName;
                }
                updateLiveDataRegistration(2, vendorName);

                if (vendorName != null) {
                    // read viewModel.vendorName.getValue()
                    viewModelVendorNameGetValue = vendorName.getValue();
                }
            }
            // 0x68 is the formValid bit plus the model and invalidation bits. A null value becomes
            // false through safeUnbox.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.formValid
                    formValid = viewModel.formValid;
                }
                // Id 3 matches case 3 in onFieldChange, where the object is cast to LiveData
                // instead of MutableLiveData.
                updateLiveDataRegistration(3, formValid);

                if (formValid != null) {
                    // read viewModel.formValid.getValue()
                    formValidGetValue = formValid.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidJava = ViewDataBinding.safeUnbox(formValidGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The button's background and its enabled state both follow formValid, so a missing
            // model leaves the button disabled.
            ButtonBackgroundKt.setButtonBackground(this.button, androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidJava);
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidJava);
        }
        // Uses the same mask as the block that read the name value, so it never applies a value
        // that was not read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.inputName, viewModelNameInputGetValue);
        }
        // Only the 0x40 bit installs the listeners. setViewModel, which sets 0x20, reuses them,
        // and they read this.viewModel at the moment they run.
        if ((dirtyFlags & 0x40L) != 0) {
            // two-way binding: edits are pushed back to the view model
            TextViewBindingAdapter.setTextWatcher(this.inputName, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.inputSerial, null, null, null, serialChangedListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs when vendorName, the model or invalidation is dirty, using the value read in
            // the 0x64 block.
            TextViewBindingAdapter.setText(this.tvModel, viewModelVendorNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on bits 0x1, 0x20 or 0x40, using the serial value read in the 0x61 block.
            TextViewBindingAdapter.setText(this.inputSerial, viewModelSerialInputGetValue);
        }
    }
    /**
     * When the name input changes, passes the result of TextViewBindingAdapter.getTextString for inputName to nameInput.setValue.
     * If the model or its nameInput is null, the edit is dropped without error.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String j0JIbHA_inputName = TextViewBindingAdapter.getTextString(inputName);
            AddCameraModel viewModel = AddCameraFormImplBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelNameInput = viewModel.nameInput;
                if (viewModelNameInput != null) {
                    viewModelNameInput.setValue(j0JIbHA_inputName);
                }
            }
        }
    };
    /**
     * The serial counterpart of nameChangedListener. It sends the result of TextViewBindingAdapter.getTextString for
     * inputSerial to serialInput.setValue, and does nothing when the model or that field is null.
     */
    public InverseBindingListener serialChangedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String j0JIbHA_inputSerial = TextViewBindingAdapter.getTextString(inputSerial);
            // Reads the model at the moment of the change, so a model set later with setViewModel
            // receives edits without the listener being reinstalled.
            AddCameraModel viewModel = AddCameraFormImplBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelSerialInput = viewModel.serialInput;
                if (viewModelSerialInput != null) {
                    viewModelSerialInput.setValue(j0JIbHA_inputSerial);
                }
            }
        }
    };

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
            // 0x40 alone is enough, since every mask in executeBindings includes it: one pass
            // re-reads all four fields and reinstalls the listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateLiveDataRegistration calls in executeBindings. Any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerialInput((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNameInput((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVendorName((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFormValid((LiveData) object, fieldId);
        }
        return false;
    }
    // in the handlers below, field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelSerialInput(MutableLiveData<String> ViewModelSerialInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets only its own bit and returns true, so the base class
                    // schedules a pass that updates just the views depending on that field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(MutableLiveData<String> ViewModelNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVendorName(MutableLiveData<String> ViewModelVendorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(LiveData ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddCameraModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside each of the four field masks but not in the 0x40 listener check. A
            // new model therefore refreshes every view without reinstalling listeners.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding are notified with property id 6.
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
    flag 0 (0x1L): viewModel.serialInput
    flag 1 (0x2L): viewModel.nameInput
    flag 2 (0x4L): viewModel.vendorName
    flag 3 (0x8L): viewModel.formValid
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): invalidateAll
flag mapping end*/
}
