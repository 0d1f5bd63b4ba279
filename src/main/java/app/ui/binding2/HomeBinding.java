/*
 * Binds the home screen and one included info block. mapBindings fills seventeen slots: the root,
 * the content layout, the included binding and fourteen views found by id. The included binding is
 * watched as local field 0. Its changes set a bit here, and invalidation, execution, the pending
 * check and the lifecycle owner are all forwarded to it. dirtyFlags uses two bits: 2 for a full
 * invalidation and 1 for an included-binding change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

import app.ui.binding3.AbstractTripleTextBinding;

public class HomeBinding extends HomeBaseBinding {

    /**
     * The size of 17 matches the binding array, so every slot index below must stay under 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    static {
        // Inside the view in slot 1, the include tagged home_info is inflated from
        // R.layout.home_info, and its binding goes into slot 2. That is why bindings[2] is cast to
        // AbstractTripleTextBinding instead of a view.
        sIncludes.setIncludes(1, new String[]{"home_info"}, new int[]{2}, new int[]{R.layout.home_info});
    }

    /**
     * The ids take slots 3 to 16, because slots 0 to 2 are already used by the root, the content
     * layout and the include.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.viewContent, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.ivAddCamera, 6);
        sViewsWithIds.put(R.id.viewMain, 7);
        sViewsWithIds.put(R.id.listSortIv, 8);
        sViewsWithIds.put(R.id.moreIv, 9);
        sViewsWithIds.put(R.id.gridSortIv, 10);
        sViewsWithIds.put(R.id.typeShowTv, 11);
        sViewsWithIds.put(R.id.deviceRv, 12);
        sViewsWithIds.put(R.id.groupHasDevice, 13);
        sViewsWithIds.put(R.id.ivNoDevice, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
        sViewsWithIds.put(R.id.groupNoDevice, 16);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for homeInfo. The rest follow
        // HomeBaseBinding's parameter order, for example the add button from slot 15 first and
        // viewMain from slot 7 last.
        super(bindingComponent, view, 1,
                (TextView) bindings[15],
                (RecyclerView) bindings[12],
                (AppCompatImageView) bindings[10],
                (Group) bindings[13],
                (Group) bindings[16],
                (AbstractTripleTextBinding) bindings[2],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (SwipeRefreshLayout) bindings[5],
                (AppToolbar) bindings[3],
                (AppCompatTextView) bindings[11],
                (View) bindings[4],
                (View) bindings[7]);
        // The included home_info binding reports to this one
        if (this.homeInfo != null) {
            setContainedBinding(this.homeInfo);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the layout that holds the include. Its tag is cleared here just as the root's
        // tag is.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared first and the included block is then run on its own, so its views
        // update in the same pass.
        executeBindingsOn(this.homeInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking this binding
        // sees both.
        if (this.homeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation, and it replaces any earlier value. The
            // include is invalidated as well, so both rebind together.
            this.dirtyFlags = 2;
        }
        this.homeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only local field, matching the count of 1 given to the super
        // constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHomeInfo((AbstractTripleTextBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the included binding changed
    private boolean onChangeHomeInfo(AbstractTripleTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // ORing keeps any full-invalidation bit: starting from 2, a change here gives 3,
                // and starting from 0 it gives 1. Returning true asks the library to schedule a
                // rebind.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the include would keep no lifecycle owner, so LiveData in its layout would
        // not be observed.
        this.homeInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The initial -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
