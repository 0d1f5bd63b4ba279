/*
 * Binds the smart-scene editor (fragment_manage_smart_scene): the toolbar, the name input, the
 * condition and action rows with their lists and add-condition text, the delete button (also the
 * form's labelSecond, which the editor binds deleting to) and its spacer, the filter panel with its
 * background and its texts and check boxes, found by id. Nothing is bound from data, so a rebind only clears the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class SceneEditBinding extends FormScreenBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, and
     * no id is given slot 5, so bindings[5] is never read.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.dividerView, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iconFirst, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iconSecond, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.labelFirst, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.checkFirst, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.checkSecond, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.inputText, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.panelLayout, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.actionText, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.hintText, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.firstRecycler, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.secondRecycler, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.toolbar, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.dividerTop, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.dividerMiddle, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.imeiEdt, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.listLayout, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewScanner, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btAddIfCondition, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewSpace, 21);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnDelete, 22);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.bgFilter, 23);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlFilter, 24);
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView btAddIfCondition;
    public final View viewSpace;
    public final AppCompatTextView btnDelete;
    public final View bgFilter;
    public final RelativeLayout rlFilter;

    public long mDirtyFlags = -1L;

    public SceneEditBinding(DataBindingComponent bindingComponent, View root) {
        // The size 25 covers slots 0 to 24, the highest slot in sViewsWithIds, so an id added with
        // a higher slot needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private SceneEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position only, and each null fills a view parameter that this
        // layout gives no slot. Slot 22 is passed here and is also stored in btnDelete, so both
        // fields refer to one view, and moving that slot means changing both reads.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , null
                , null
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[22]
                , (AppCompatCheckBox) bindings[6]
                , (AppCompatCheckBox) bindings[7]
                , (AppCompatEditText) bindings[8]
                , null
                , (RelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , null
                , null
                , null
                , null
                , (LinearLayout) bindings[18]
                , null
                , null
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (AppToolbar) bindings[14]
                , null
                , (AppCompatTextView) bindings[17]
                , null
                , null
                , null
                , null
                , (View) bindings[15]
                , null
                , (View) bindings[16]
                , (View) bindings[19]);
        // The root in slot 0 and the views in slots 20 to 24 are kept in fields of this class;
        // slot 22 is also passed to the superclass above.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.btAddIfCondition = (AppCompatTextView) bindings[20];
        this.viewSpace = (View) bindings[21];
        this.btnDelete = (AppCompatTextView) bindings[22];
        this.bgFilter = (View) bindings[23];
        this.rlFilter = (RelativeLayout) bindings[24];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        // This runs last, so every final field is set before the first rebind is scheduled; it
        // turns the initial -1 flags into 1, which is still non-zero, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables, and any non-zero value counts
            // as pending.
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled outside the lock, so only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // The superclass is given 0 observed fields, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
