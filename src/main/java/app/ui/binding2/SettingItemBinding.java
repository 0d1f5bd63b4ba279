/*
 * Binds a settings row. It looks up seven views through VIEW_IDS, casts them to LinearLayout,
 * ImageView, TextView or AppCompatTextView, and passes them to SettingItemBaseBinding. The root
 * view is then tagged with this binding, and the binding is marked dirty. executeBindings only
 * clears the flag, since the layout binds no expressions.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class SettingItemBinding extends SettingItemBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the largest slot in VIEW_IDS (7, tvDescription) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: contentSettingLl (2), errorIv (5), iconSettingIv
        // (1), nameSettingTv (3), nextIv (6), noteSettingTv (4) and tvDescription (7). errorIv and
        // nextIv are both ImageView, so mixing up their slots would compile and show the wrong
        // icon.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set; it sets the dirty flag to 1 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // With nothing to bind, executing only resets the flag, and hasPendingBindings then
            // returns false.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.iconSettingIv, 1);
        VIEW_IDS.put(R.id.contentSettingLl, 2);
        VIEW_IDS.put(R.id.nameSettingTv, 3);
        VIEW_IDS.put(R.id.noteSettingTv, 4);
        VIEW_IDS.put(R.id.errorIv, 5);
        VIEW_IDS.put(R.id.nextIv, 6);
        VIEW_IDS.put(R.id.tvDescription, 7);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
