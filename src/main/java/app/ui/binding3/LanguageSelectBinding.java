/*
 * Binds a language selection screen to LanguageToolbarBinding. mapBindings fills eight slots: the
 * root RelativeLayout at 0, the toolbar at 1, then a row layout, label and icon for each language.
 * The private constructor passes these to the superclass, which stores them in fields, then tags
 * the root and calls invalidateAll. Because the layout has no variables, executeBindings only
 * resets dirtyFlags to 0.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class LanguageSelectBinding extends LanguageToolbarBinding {

    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.toolbar, 1);
        idIndexes.put(com.jalrolix.VTHome.R.id.rl_language_vi, 2);
        idIndexes.put(com.jalrolix.VTHome.R.id.tv_language_vi, 3);
        idIndexes.put(com.jalrolix.VTHome.R.id.ic_language_vi, 4);
        idIndexes.put(com.jalrolix.VTHome.R.id.rl_language_en, 5);
        idIndexes.put(com.jalrolix.VTHome.R.id.tv_language_en, 6);
        idIndexes.put(com.jalrolix.VTHome.R.id.ic_language_en, 7);
    }

    public long dirtyFlags = -1L;

    public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexes));
    }

    // Receives the views already looked up by mapBindings
    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slots 7 and 4 are the icEn and icVi icons, slot
        // 0 is the root, slots 5 and 2 are the row layouts, slot 1 is the toolbar, and slots 6 and
        // 3 are the labels.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[4],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[2],
                (AppToolbar) bindings[1], (TextView) bindings[6], (TextView) bindings[3]);
        // rootLayout is the superclass field set from slot 0, so its layout tag can only be
        // cleared after the super call has returned.
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
