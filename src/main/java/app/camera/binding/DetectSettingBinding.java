/*
 * Binds a detection alert setting layout holding a radio group with silent, gentle and repeated
 * options. The public constructor maps the four ids to slots 1 to 4 of a 5-slot array. The private
 * one passes the buttons to RadioGroupBinding, keeps the root ConstraintLayout, tags the view with
 * this binding and marks it dirty so a rebind is requested.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

/**
 * Data binding for the detection alert setting layout.
 */
public class DetectSettingBinding extends RadioGroupBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.rgSettingDetect, 1);
        viewIds.put(R.id.rbSilent, 2);
        viewIds.put(R.id.rbGentle, 3);
        viewIds.put(R.id.rbRepeated, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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

    public DetectSettingBinding(DataBindingComponent lc, View v) {
        // 5 is root slot 0 plus the four mapped ids.
        this(lc, v, mapBindings(lc, v, 5, null, viewIds));
    }

    private DetectSettingBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // RadioGroupBinding expects gentle, repeated, silent, then the group, so the slots go 3,
        // 4, 2, 1. The 0 reaches ViewDataBinding as the number of observed fields, which matches
        // onFieldChange having nothing to handle.
        super(lc, v, 0,
        (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[2]
        , (RadioGroup) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding is stored on v under R.id.dataBinding after the root's own tag is cleared.
        v.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
