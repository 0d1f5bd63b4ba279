/*
 * Binds seven weekday checkboxes in both directions to seven Boolean fields of
 * ScheduleAlarmCameraIPCViewModel. Each field is observed as LiveData under a local field id, and
 * a change there sets one dirty bit. A later executeBindings pass copies and clears the bits under
 * the object lock, rereads only the affected fields and hands each value with its checkbox to
 * CompoundButtonBindingAdapter.setChecked. In the other direction, the checkListener objects are handed to the boxes through
 * CompoundButtonBindingAdapter.setListeners on a full rebind; they read a box's checked state and pass it to the paired field's setValue
 * method. Until setViewModel supplies a view model, every box is bound with false.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel;

/**
 * Each weekday is paired with the same field in both directions: Monday with isDirty, Tuesday with
 * isSuccess, Wednesday with isChecked, Thursday with isSaving, Friday with isEnabled, Saturday
 * with isError and Sunday with isDeleting. Changing the pairing in the listener but not in
 * executeBindings would make a box write to one field while showing another.
 */
public class ScheduleAlarmCameraIpcBinding extends ScheduleAlarmBinding {

    /**
     * Assigns binding-array slots 8–16 to views that are found by id rather than by binding tag.
     * Slot 0 is the root and slots 1–7 are the checkboxes, and the casts in the private
     * constructor read these same indices.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 8);
        sViewsWithIds.put(R.id.viewContent, 9);
        sViewsWithIds.put(R.id.ivAddSchedule, 10);
        sViewsWithIds.put(R.id.clStartTime, 11);
        sViewsWithIds.put(R.id.tvTitleTimeStart, 12);
        sViewsWithIds.put(R.id.tvContentTimeStart, 13);
        sViewsWithIds.put(R.id.clEndTime, 14);
        sViewsWithIds.put(R.id.tvTitleTimeEnd, 15);
        sViewsWithIds.put(R.id.tvContentTimeEnd, 16);
    }

    /**
     * Root ConstraintLayout taken from slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Inverse binding for the Monday box. It reads the current checked state and passes it to
     * viewModel.isDirty through setValue. If the view model or its isDirty field is null, the
     * change is dropped and nothing else records it.
     */
    public InverseBindingListener checkListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = mondayCheck.isChecked();


            // The outer viewModel is read on every change rather than captured once, so a later
            // setViewModel is picked up without attaching a new listener.
            ScheduleAlarmCameraIPCViewModel vmIsDirty = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsDirty != null) {

                MutableLiveData<Boolean> vmIsDirtyGet = vmIsDirty.isDirty;
                if (vmIsDirtyGet != null) {

                    vmIsDirtyGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for the Tuesday box, writing into isSuccess; a null view model or field drops
     * the change.
     */
    public InverseBindingListener checkListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = tuesdayCheck.isChecked();


            ScheduleAlarmCameraIPCViewModel vmIsSuccess = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsSuccess != null) {

                MutableLiveData<Boolean> vmIsSuccessGet = vmIsSuccess.isSuccess;
                if (vmIsSuccessGet != null) {

                    vmIsSuccessGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Wednesday box, writing into isChecked; a null view model or field drops the change.
     */
    public InverseBindingListener checkListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = wednesdayCheck.isChecked();


            ScheduleAlarmCameraIPCViewModel vmIsChecked = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsChecked != null) {

                MutableLiveData<Boolean> vmIsCheckedGet = vmIsChecked.isChecked;
                if (vmIsCheckedGet != null) {

                    vmIsCheckedGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Thursday box, writing into isSaving; a null view model or field drops the change.
     */
    public InverseBindingListener checkListener4 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = thursdayCheck.isChecked();


            ScheduleAlarmCameraIPCViewModel vmIsSaving = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsSaving != null) {

                MutableLiveData<Boolean> vmIsSavingGet = vmIsSaving.isSaving;
                if (vmIsSavingGet != null) {

                    vmIsSavingGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Friday box, writing into isEnabled; a null view model or field drops the change.
     */
    public InverseBindingListener checkListener5 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = fridayCheck.isChecked();


            ScheduleAlarmCameraIPCViewModel vmIsEnabled = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsEnabled != null) {

                MutableLiveData<Boolean> vmIsEnabledGet = vmIsEnabled.isEnabled;
                if (vmIsEnabledGet != null) {

                    vmIsEnabledGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Saturday box, writing into isError; a null view model or field drops the change.
     */
    public InverseBindingListener checkListener6 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = saturdayCheck.isChecked();


            ScheduleAlarmCameraIPCViewModel vmIsError = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsError != null) {

                MutableLiveData<Boolean> vmIsErrorGet = vmIsError.isError;
                if (vmIsErrorGet != null) {

                    vmIsErrorGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Sunday box, writing into isDeleting; a null view model or field drops the change.
     */
    public InverseBindingListener checkListener7 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = false;
            checked = sundayCheck.isChecked();


            ScheduleAlarmCameraIPCViewModel vmIsDeleting = ScheduleAlarmCameraIpcBinding.this.viewModel;
            if (vmIsDeleting != null) {

                MutableLiveData<Boolean> vmIsDeletingGet = vmIsDeleting.isDeleting;
                if (vmIsDeletingGet != null) {

                    vmIsDeletingGet.setValue(checked);
                }
            }
        }
    };
    // Dirty bits: 0x1-0x40 the observed LiveData fields, 0x100 the view model, 0x200 a full rebind.
    public long mDirtyFlags = -1;

    public ScheduleAlarmCameraIpcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-slot array: the root, the seven tagged
        // checkboxes and the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ScheduleAlarmCameraIpcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves ids 0–6. These are the ids passed to
        // updateLiveDataRegistration and matched by the onFieldChange switch, so adding an
        // observed field means raising this count.
        super(bindingComponent, root, 7,
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[10],
                (CheckBox) bindings[5],
                (CheckBox) bindings[1],
                (CheckBox) bindings[6],
                (CheckBox) bindings[7],
                (CheckBox) bindings[4],
                (CheckBox) bindings[2],
                (CheckBox) bindings[3],
                (AppToolbar) bindings[8],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[12],
                (View) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and checkbox tags were only used by mapBindings to find the views, so they are
        // cleared once the views are located.
        this.rootLayout.setTag(null);
        this.mondayCheck.setTag(null);
        this.tuesdayCheck.setTag(null);
        this.wednesdayCheck.setTag(null);
        this.thursdayCheck.setTag(null);
        this.fridayCheck.setTag(null);
        this.saturdayCheck.setTag(null);
        this.sundayCheck.setTag(null);
        // Tagging the root with this binding lets the data binding library return this existing
        // binding for the view instead of creating another one.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind, so the first executeBindings sets every box and also hands
        // the inverse listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 0x200 is part of every mask in
            // executeBindings, so on its own it makes every block run, and any earlier bits add
            // nothing.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, because the field starts at -1 with all bits set,
            // and it stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsDirty((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVmIsError((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeVmIsSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVmIsDeleting((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeVmIsSaving((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData observers report field id 0, so only that id sets the bit. Any other id returns
     * false and leaves the flags unchanged; the six handlers below follow the same rule.
     */
    private boolean onChangeVmIsDirty(MutableLiveData<Boolean> VmIsDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEnabled(MutableLiveData<Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsChecked(MutableLiveData<Boolean> VmIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsError(MutableLiveData<Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsSuccess(MutableLiveData<Boolean> VmIsSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsDeleting(MutableLiveData<Boolean> VmIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Last of the seven handlers. Bit 0x80 is unused here and is also left out of the outer 0x37f
     * mask in executeBindings.
     */
    private boolean onChangeVmIsSaving(MutableLiveData<Boolean> VmIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsDirtyGetGetValue = false;
        LiveData<Boolean> vmIsDirtyGet = null;
        boolean vmIsEnabledGetGetValue = false;
        LiveData<Boolean> vmIsEnabledGet = null;
        // Reads the view model once into a local, so every field in this pass comes from the same
        // object.
        ScheduleAlarmCameraIPCViewModel viewModel = this.viewModel;
        boolean vmIsCheckedGetGetValue = false;
        LiveData<Boolean> vmIsCheckedGet = null;
        boolean vmIsErrorGetGetValue = false;
        LiveData<Boolean> vmIsErrorGet = null;
        LiveData<Boolean> vmIsSuccessGet = null;
        boolean vmIsSuccessGetGetValue = false;
        LiveData<Boolean> vmIsDeletingGet = null;
        boolean vmIsDeletingGetGetValue = false;
        LiveData<Boolean> vmIsSavingGet = null;
        boolean vmIsSavingGetGetValue = false;


        // 0x37f covers the seven field bits plus 0x100 (view model) and 0x200 (full rebind). Each
        // inner mask is one field bit plus those two, so a new view model or a full rebind rereads
        // all seven fields.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: isSuccess changes and onFieldChange(4) sets 0x10. 0x10 & 0x37f is non-zero,
            // but only the 0x310 block below matches, so only isSuccess is reread and only the
            // Tuesday box is updated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read vm.isDirty
                        vmIsDirtyGet = viewModel.isDirty;
                    }
                    // Registers slot 0 on whatever isDirty object is current, so swapping the view
                    // model moves observation to the new LiveData. With no view model, null is
                    // passed for the slot.
                    updateLiveDataRegistration(0, vmIsDirtyGet);


                // safeUnbox turns a null value into false, so a LiveData that has no value yet
                // shows an unchecked box.
                if (vmIsDirtyGet != null) {
                    // read vm.isDirty.getValue()
                    vmIsDirtyGetGetValue = ViewDataBinding.safeUnbox(vmIsDirtyGet.getValue());
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read vm.isEnabled
                        vmIsEnabledGet = viewModel.isEnabled;
                    }
                    // Slot 1 holds isEnabled; its bit 0x2 drives the Friday box.
                    updateLiveDataRegistration(1, vmIsEnabledGet);


                if (vmIsEnabledGet != null) {
                    // read vm.isEnabled.getValue()
                    vmIsEnabledGetGetValue = ViewDataBinding.safeUnbox(vmIsEnabledGet.getValue());
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read vm.isChecked
                        vmIsCheckedGet = viewModel.isChecked;
                    }
                    // Slot 2 holds isChecked; its bit 0x4 drives the Wednesday box.
                    updateLiveDataRegistration(2, vmIsCheckedGet);


                if (vmIsCheckedGet != null) {
                    // read vm.isChecked.getValue()
                    vmIsCheckedGetGetValue = ViewDataBinding.safeUnbox(vmIsCheckedGet.getValue());
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read vm.isError
                        vmIsErrorGet = viewModel.isError;
                    }
                    // Slot 3 holds isError; its bit 0x8 drives the Saturday box.
                    updateLiveDataRegistration(3, vmIsErrorGet);


                if (vmIsErrorGet != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGetGetValue = ViewDataBinding.safeUnbox(vmIsErrorGet.getValue());
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read vm.isSuccess
                        vmIsSuccessGet = viewModel.isSuccess;
                    }
                    // Slot 4 holds isSuccess; its bit 0x10 drives the Tuesday box.
                    updateLiveDataRegistration(4, vmIsSuccessGet);


                if (vmIsSuccessGet != null) {
                    // read vm.isSuccess.getValue()
                    vmIsSuccessGetGetValue = ViewDataBinding.safeUnbox(vmIsSuccessGet.getValue());
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read vm.isDeleting
                        vmIsDeletingGet = viewModel.isDeleting;
                    }
                    // Slot 5 holds isDeleting; its bit 0x20 drives the Sunday box.
                    updateLiveDataRegistration(5, vmIsDeletingGet);


                if (vmIsDeletingGet != null) {
                    // read vm.isDeleting.getValue()
                    vmIsDeletingGetGetValue = ViewDataBinding.safeUnbox(vmIsDeletingGet.getValue());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read vm.isSaving
                        vmIsSavingGet = viewModel.isSaving;
                    }
                    // Slot 6 holds isSaving; its bit 0x40 drives the Thursday box.
                    updateLiveDataRegistration(6, vmIsSavingGet);


                if (vmIsSavingGet != null) {
                    // read vm.isSaving.getValue()
                    vmIsSavingGetGetValue = ViewDataBinding.safeUnbox(vmIsSavingGet.getValue());
                }
            }
        }
        // Views are written only after all fields have been read. Each view block uses the same
        // mask as the read block for its field, so a value is never pushed without first being
        // read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mondayCheck, vmIsDirtyGetGetValue);
        }
        // Only a full rebind (0x200) passes each checkbox with null and its inverse listener to
        // CompoundButtonBindingAdapter.setListeners. A view model change (0x100) alone does not repeat this step.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mondayCheck, null, checkListener1);
            CompoundButtonBindingAdapter.setListeners(this.tuesdayCheck, null, checkListener2);
            CompoundButtonBindingAdapter.setListeners(this.wednesdayCheck, null, checkListener3);
            CompoundButtonBindingAdapter.setListeners(this.thursdayCheck, null, checkListener4);
            CompoundButtonBindingAdapter.setListeners(this.fridayCheck, null, checkListener5);
            CompoundButtonBindingAdapter.setListeners(this.saturdayCheck, null, checkListener6);
            CompoundButtonBindingAdapter.setListeners(this.sundayCheck, null, checkListener7);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Tuesday shows isSuccess, matching what checkListener2 writes back.
            CompoundButtonBindingAdapter.setChecked(this.tuesdayCheck, vmIsSuccessGetGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.wednesdayCheck, vmIsCheckedGetGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.thursdayCheck, vmIsSavingGetGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.fridayCheck, vmIsEnabledGetGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.saturdayCheck, vmIsErrorGetGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.sundayCheck, vmIsDeletingGetGetValue);
        }
    }

    @Override
    public void setViewModel(@Nullable ScheduleAlarmCameraIPCViewModel ViewModel) {
        // The field is written before bit 0x100 is set, so the pass requested below reads the new
        // view model. A null argument leads to every box being bound with false.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules executeBindings, so the boxes change on that later pass and
        // not during this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ScheduleAlarmCameraIPCViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
