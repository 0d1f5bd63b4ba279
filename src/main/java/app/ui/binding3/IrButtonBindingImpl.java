/*
 * Shows one IrDataResponse's button name in both a Button and a TextView. setData stores the model
 * and marks it dirty, and executeBindings later passes getBtnName() with each of the two views to
 * TextViewBindingAdapter.setText. All three views are located by mapBindings without an id map.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.main.model.home.IrDataResponse;

public class IrButtonBindingImpl extends IrButtonBinding 
{
    public final TextView buttonText;
    public final CardView cardRoot;
    public long dirtyFlags = -1L;

    public IrButtonBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        // With a null id map, slots 0 to 2 are filled only with views mapBindings recognises
        // without an id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views located once by mapBindings.
    private IrButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (Button) bindings[1]);
        button.setTag(null);
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        buttonText = (TextView) bindings[2];
        buttonText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() 
    {
        long dataIndex;
        String str0BtnName = null;
        synchronized(this) {
            dataIndex = dirtyFlags;
            dirtyFlags = 0;
        }
        IrDataResponse irDataResponse = this.mData;
        // Bit 0: data changed, bit 1: full rebind.
        if ((dataIndex & (0x3 << 0)) != 0) {
            if (irDataResponse != null) {
                str0BtnName = irDataResponse.getBtnName();
            }
        }
        if ((dataIndex & (0x3 << 0)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, str0BtnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, str0BtnName);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) {
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object formView, int set) 
    {
        return false;
    }

    @Override
    public void setData(IrDataResponse version)
    {
        // The value is stored before the bit is set, so the pass that requestRebind schedules
        // reads it; ORing keeps a pending 0x2.
        this.mData = version;
        synchronized(this) {
                dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((IrDataResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Inflates item_custom_keyboard_sub_infrared and returns the binding the mapper builds for it.
    public static IrButtonBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_custom_keyboard_sub_infrared, root,
                attachToRoot, null);
    }
}
