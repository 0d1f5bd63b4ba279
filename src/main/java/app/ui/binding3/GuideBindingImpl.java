/*
 * Binds the guide screen layout to ToolbarButtonBaseBinding: a toolbar, a progress image, a title,
 * three detail texts and a continue button. The static table assigns slots 1 to 7. The private
 * constructor casts each slot of the array from ViewDataBinding.mapBindings, and slot 0 becomes the
 * ConstraintLayout root. invalidateAll() marks dirtyFlags as 1 at the end of construction; executeBindings() clears it and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class GuideBindingImpl extends ToolbarButtonBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.tuya.sdk.log.R.id.toolbar, 1);
        viewIdMap.put(R.id.ivProgressBar, 2);
        viewIdMap.put(com.tuya.sdk.log.R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_guide_detail1, 4);
        viewIdMap.put(R.id.tv_guide_detail2, 5);
        viewIdMap.put(R.id.tv_guide_detail3, 6);
        viewIdMap.put(R.id.btContinue, 7);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the top slot, 7, plus index 0; btContinue at slot 7 is the first widget argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from the root view through the R.id.dataBinding keyed tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, since the local field count passed up is 0, so this always
        // returns false.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
