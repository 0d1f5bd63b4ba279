/*
 * Binds a device row and pushes the device name from a DeviceDataResponse into tvName. setData
 * stores the response and sets bit 0 of dirtyFlags, while invalidateAll() sets bit 1 during construction. executeBindings()
 * takes and clears both bits under the lock, then reads the name and passes it with tvName to
 * TextViewBindingAdapter.setText. The first pass after construction therefore runs even when no data is set, and it
 * passes a null name.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ControlInfraredDeviceItemBinding extends DeviceDataItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    static {
        // Slot 1 has no entry here; the constructor still reads bindings[1] as the name TextView,
        // which is why the array holds four slots.
        viewIds.put(R.id.avatar_device_iv, 2);
        viewIds.put(R.id.tvVendor, 3);
    }


    public ControlInfraredDeviceItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ControlInfraredDeviceItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvName.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setData call that arrives
        // mid-pass sets a fresh bit for the next pass to see.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.jalrolix.vht.main.model.home.DeviceDataResponse data = this.mData;

        // Mask 0x3 covers both bits: right after construction the flags are 2, and 2 & 3 = 2, so
        // the name is written; setData adds 1.
        if ((dirtyFlagsLocal & 0x3L) != 0) {


            // A null response leaves dataName null instead of failing.
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind and is separate from bit 0, which only setData sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setData(
            com.jalrolix.vht.main.model.home.DeviceDataResponse DeviceDataResponse) {
        this.mData = DeviceDataResponse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.jalrolix.vht.main.model.home.DeviceDataResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
