/*
 * Binds the access-point Wi-Fi layout to an AddCameraModel and keeps two text fields in step with
 * the model's usernameInput and ipInput values. The constructors find 22 views, hand them to the
 * base class and schedule a first pass. Changes are recorded as bits in mDirtyFlags by
 * invalidateAll, setViewModel and onFieldChange, and requestRebind later runs executeBindings to
 * consume them in one pass. That pass reads both values, re-registers observers under ids 0 and 1
 * so later changes come back through onFieldChange, and attaches modelCallback so that edits in
 * inputName flow back to usernameInput.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public class ApWifiConfigBinding extends app.camera.binding.CameraDetailBaseBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slots 3 to 21 come from
     * this table, slot 0 is the root, and slots 1 and 2 are the two text fields whose tags the
     * constructor clears, which gives the size of 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_wifi_router, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_please_choose_wifi, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_connection_available, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apSsidLabel, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apSsidText, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apBssidLabel, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apBssidText, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apPasswordLayout, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.apPasswordEdit, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlChooseWifi, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.icon_wifi, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_next_wifi, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlInputPassword, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.icon_password, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_show_password, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cb_remember_password, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.messageView, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.confirmBtn, 21);
    }
    // writes the text of inputName back into viewModel.usernameInput
    public InverseBindingListener modelCallback = new InverseBindingListener() {
        // Runs when the library reports an edit in inputName. The text is fetched with TextViewBindingAdapter.getTextString first,
        // then stored only when both viewModel and its usernameInput are non-null, so an edit
        // made before setViewModel is dropped without error.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usernameInput != null
            boolean viewModelUsernameInputJavaLangObjectNull = false;
            // viewModel
            AddCameraModel viewModel = ApWifiConfigBinding.this.viewModel;
            // viewModel.usernameInput
            MutableLiveData<String> viewModelUsernameInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsernameInput = viewModel.usernameInput;

                viewModelUsernameInputJavaLangObjectNull = (viewModelUsernameInput) != (null);
                if (viewModelUsernameInputJavaLangObjectNull) {

                    // The text goes to usernameInput's setValue method. If that makes usernameInput
                    // report a change, onFieldChange sets bit 0x1 and the next pass writes the
                    // value back into inputName.
                    viewModelUsernameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ApWifiConfigBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a 22-slot array, with the root in slot
        // 0, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ApWifiConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the registration ids 0 and 1 used
        // in executeBindings. Each cast must match the view class the layout declares for that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatCheckBox) bindings[19]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[2]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[18]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[20]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[16]
                , (AppToolbar) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatEditText) bindings[1]
        );
        // Once mapBindings has located the root and the two bound fields, their layout tags are
        // cleared.
        this.rootLayout.setTag(null);
        this.inputName.setTag(null);
        this.inputPassword.setTag(null);
        // Storing this object under the dataBinding key lets the library return this same binding
        // when asked for root's binding.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Sets the initial-binding bit and schedules the first pass, which also attaches
        // modelCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x8 alone. Nothing is lost by that, because
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass re-reads both values
                // and re-attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any invalidateAll, setViewModel or observed change until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for usernameInput and 1
        // for ipInput. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameInput(((MutableLiveData) object), fieldId);
            case 1 :
                return onChangeViewModelIpInput(((MutableLiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameInput(MutableLiveData ViewModelUsernameInput, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true lets the base class request a
        // rebind, while other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIpInput(MutableLiveData ViewModelIpInput, int fieldId) {
        // Same rule as above, but it sets bit 0x2, so the next pass refreshes only inputPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddCameraModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so the next pass re-reads usernameInput and ipInput from
            // the new model and moves both observer registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock before any view is touched. A change
            // arriving during this pass therefore sets fresh bits and causes another pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelIpInput = null;
        LiveData viewModelUsernameInput = null;
        AddCameraModel viewModel = this.viewModel;
        java.lang.String viewModelIpInputGetValue = null;
        java.lang.String viewModelUsernameInputGetValue = null;

        // 0xf covers all four bits, so the model is read only when something is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: usernameInput changed, the model was replaced, or this is
            // the initial pass. Example: on a new binding, setViewModel leaves the flags at 0xc,
            // and 0xc & 0xd = 0xc, so usernameInput is read. A lone ipInput change gives 0x2 & 0xd
            // = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameInput
                    viewModelUsernameInput = viewModel.usernameInput;
                }
                // This runs even when viewModel is null, in which case null is registered and any
                // observer on a previous model's field is dropped. A non-null value is observed
                // under id 0, which routes to onChangeViewModelUsernameInput.
                updateLiveDataRegistration(0, viewModelUsernameInput);

                if (viewModelUsernameInput != null) {
                    // read viewModel.usernameInput.getValue()
                    viewModelUsernameInputGetValue = (String) viewModelUsernameInput.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to ipInput under registration id 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ipInput
                    viewModelIpInput = viewModel.ipInput;
                }
                updateLiveDataRegistration(1, viewModelIpInput);

                if (viewModelIpInput != null) {
                    // read viewModel.ipInput.getValue()
                    viewModelIpInputGetValue = (String) viewModelIpInput.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or a null field, null is still passed here for inputName.
            TextViewBindingAdapter.setText(this.inputName, viewModelUsernameInputGetValue);
        }
        // Only the initial-binding bit attaches modelCallback, so the listener is installed once
        // per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputName, null, null, null, modelCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.inputPassword, viewModelIpInputGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
        flag 0 (0x1L): viewModel.usernameInput
        flag 1 (0x2L): viewModel.ipInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
