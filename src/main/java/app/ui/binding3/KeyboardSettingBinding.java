/*
 * Builds the keyboard settings binding from a root view: mapBindings fills thirteen slots using
 * viewIds, the constructor casts twelve of them and passes them to AbstractKeyboardSettingBinding,
 * and it keeps the RelativeLayout root. No variables or observable fields are bound, so its rebind
 * cycle only sets and clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class KeyboardSettingBinding extends AbstractKeyboardSettingBinding {
    
    
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            // Only the toolbar id comes through the imported class; the other eleven are fully
            // qualified, and each must exist in the layout for its slot to be filled.
            viewIds.put(R.id.toolbar, 1);
            viewIds.put(com.jalrolix.VTHome.R.id.dividerTop, 2);
            viewIds.put(com.jalrolix.VTHome.R.id.nameDeviceEdt, 3);
            viewIds.put(com.jalrolix.VTHome.R.id.llSettingDevice, 4);
            viewIds.put(com.jalrolix.VTHome.R.id.numberKeyboardRl, 5);
            viewIds.put(com.jalrolix.VTHome.R.id.numberKeyboardCb, 6);
            viewIds.put(com.jalrolix.VTHome.R.id.voiceRl, 7);
            viewIds.put(com.jalrolix.VTHome.R.id.voiceCb, 8);
            viewIds.put(com.jalrolix.VTHome.R.id.tv_network_light, 9);
            viewIds.put(com.jalrolix.VTHome.R.id.keyboardRv, 10);
            viewIds.put(com.jalrolix.VTHome.R.id.createKeyboardRl, 11);
            viewIds.put(com.jalrolix.VTHome.R.id.createKeyboardIv, 12);
            }
    public final RelativeLayout rootLayout;
    
    public KeyboardSettingBinding(DataBindingComponent bindingComponent,
            View root) {
        // 13 is one more than the highest index, 12; a new mapped view needs this count raised or
        // mapBindings would index past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private KeyboardSettingBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 12 is
        // createKeyboardIv, slot 3 the name input and slot 6 the number keyboard check box, so
        // renumbering viewIds means updating these indices too.
        super(bindingComponent, _root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root here is a RelativeLayout, unlike the ConstraintLayout roots elsewhere, so the
        // layout's root view must be one or this cast fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
