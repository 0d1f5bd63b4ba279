/*
 * Binds a question card item, whose root is the CardView itself. It maps the container, title and
 * arrow views by id and passes them to CardItemBinding. There are no bound variables, so the dirty
 * flag only signals that a rebind is pending until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class QuestionBinding extends CardItemBinding {
    /**
     * Puts rlQuestion at slot 1, tv_title at slot 2 and ic_arrow_left at slot 3; the card root is
     * at slot 0.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Set, read and cleared only inside synchronized blocks on this binding.
     */
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the card at slot 0 and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, which is the root, so it is passed up as cardView and no separate
        // rootLayout field is kept.
        super(bindingComponent, root, 0, (CardView) bindings[0],  (AppCompatImageView) bindings[3],  (RelativeLayout) bindings[1],  (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        // Clears the root card's tag, which mapBindings read when placing it at slot 0.
        this.cardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so cardView is assigned before any rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.rlQuestion, 1);
        // The tv_title id is read from the imported log package's R class, while the other two
        // come from the app's R class.
        viewIndexMap.put(com.tuya.sdk.log.R.id.tv_title, 2);
        viewIndexMap.put(R.id.ic_arrow_left, 3);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
