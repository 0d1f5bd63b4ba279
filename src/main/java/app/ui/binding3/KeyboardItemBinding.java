/*
 * Binds a row of the remote-key settings list (item_setting_control): the colour swatch card, the row
 * layout, icon, title, description, action text and arrow, found by id. Nothing is bound from data,
 * so a rebind only clears the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class KeyboardItemBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.arrowIcon, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvActionText, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.descriptionText, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iconView, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rootLayout, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.titleText, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cardView, 7);
    }

    public long mDirtyFlags = -1L;

    public KeyboardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private KeyboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
