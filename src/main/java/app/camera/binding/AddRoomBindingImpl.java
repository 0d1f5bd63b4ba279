/*
 * Ties nameEdit to model.passwordInput in both directions. executeBindings hands the observed
 * value and nameEdit to TextViewBindingAdapter.setText, and hands editTextListener to TextViewBindingAdapter.setTextWatcher, while the listener carries edits
 * back. Changes arrive through setModel (bit 0x2), a change of the observed passwordInput in local
 * slot 0 (bit 0x1) or invalidateAll (bit 0x4). Each one marks dirtyFlags and requests a rebind;
 * executeBindings later takes and clears all bits under the lock.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddRoomBindingImpl extends AddRoomBinding  {

    /**
     * Maps layout ids to slots in the array built by mapBindings. Slot 0 is the root, and slot 1
     * (nameEdit) is found by its binding tag instead of by id, so 12 listed ids give an array of
     * 14 entries.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.ic_success, 3);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_success, 4);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.cvInputName, 5);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.ll_edit_mame, 6);
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.btn_clear, 8);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.ll_add_room, 9);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.tv_title_room, 10);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.recyclerView, 11);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.rvSuggestRoom, 12);
        viewsWithIds.put(com.jalrolix.VTHome.R.id.btn_done, 13);
    }
    public final ConstraintLayout rootLayout;
    // writes the edit text's content back into model.passwordInput
    public InverseBindingListener editTextListener;

    /**
     * Bit set of pending work: 0x1 means passwordInput changed, 0x2 means the model was replaced
     * and 0x4 means a full invalidation. The all-ones start value is replaced by 0x4 in the
     * constructor.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public AddRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }
    private AddRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field (slot 0, passwordInput). The casts follow the
        // parent's parameter order, not the slot order: nameEdit comes from slot 1 as the fourth
        // argument.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (AppCompatButton) bindings[13]
                , (CardView) bindings[5]
                , (EditText) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (AppToolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                );
        // Created before any model exists. It looks up model on each call rather than capturing
        // it, so a later setModel takes effect without reinstalling the listener.
        this.editTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String modelPasswordInputGetNameEdittextPassword1Value = TextViewBindingAdapter.getTextString(nameEdit);
                AddCameraModel model1 = model;
                // model.passwordInput
                MutableLiveData<String> modelPasswordInput = null;

                // With no model, or with a model whose passwordInput is null, the edit is not
                // written anywhere.
                if ((model1) != (null)) {
                    modelPasswordInput = model1.passwordInput;
                    if ((modelPasswordInput) != (null)) {
                        modelPasswordInput.setValue(modelPasswordInputGetNameEdittextPassword1Value);
                    }
                }
            }
        };
        // Clears the binding tags that mapBindings matched nameEdit and the root by.
        this.nameEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the library can get
        // back from the view to its binding.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x4 and schedules the first executeBindings, which runs all three
        // guarded blocks including the one that installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR. A full invalidation supersedes pending bits,
                // since 0x4 alone passes both masks in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; only executeBindings zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered for passwordInput in
                // executeBindings; any other slot reports no change.
                return onChangeModelPasswordInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPasswordInput(MutableLiveData<String> ModelPasswordInput, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false without marking dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AddCameraModel Model) {
        this.model = Model;
        synchronized(this) {
            // OR keeps bits already pending. For example, 0x1 | 0x2 = 0x3, so a single rebind
            // covers both the value change and the model swap.
            dirtyFlags |= 0x2L;
        }
        // 6 is the same variable id that setVariable routes to setModel. The notification goes out
        // before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes that arrive during the rest of the
        // method set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> modelPasswordInput = null;
        String modelPasswordInputGetNameEdittextPassword1Value = null;
        AddCameraModel model = this.model;

        // Any of the three bits re-reads the value. For example, after setModel alone (0x2), 0x2 &
        // 0x7 is nonzero, so passwordInput is re-registered in slot 0 and its current value
        // fetched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.passwordInput
                    modelPasswordInput = model.passwordInput;
                }
                // Also called with null, so clearing or replacing the model drops the observation
                // of the previous passwordInput.
                updateLiveDataRegistration(0, modelPasswordInput);


                if (modelPasswordInput != null) {
                    // read model.passwordInput.getValue()
                    modelPasswordInputGetNameEdittextPassword1Value = modelPasswordInput.getValue();
                }
        }
        // Same mask as above, so a null model, null passwordInput or null value still reaches TextViewBindingAdapter.setText
        // as null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, modelPasswordInputGetNameEdittextPassword1Value);
        }
        // Only a full invalidation passes this mask. For example, 0x3 & 0x4 = 0, so TextViewBindingAdapter.setTextWatcher gets the
        // listener once per invalidateAll, not on every model or value change.
        if ((dirtyFlags & 0x4L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.editTextListener);
        }
    }
    /**
     * Sets the variable value
     * @param variableId variable id to update
     * @param variable variable value to update
     * @return true if the value was set, false if there is no variable in the binding with given id or it's type is not compatible with @variable value
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 6 is handled; passing null here clears the model through setModel.
            if (6 == variableId) {
                setModel((AddCameraModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
