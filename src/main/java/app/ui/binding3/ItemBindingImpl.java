/*
 * Binds a small item layout of icon, name and main view to IconLabelBaseBinding, keeping the
 * ConstraintLayout at slot 0 as rootLayout. The public constructor asks ViewDataBinding.k for a
 * 4-slot array built with the static table. The private constructor casts slots 2, 3 and 1, in
 * that order, for the superclass. h() sets dirtyFlags to 1 when construction ends; c() zeroes it
 * and f() tests it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ItemBindingImpl extends IconLabelBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewMain, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.tvName, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemBindingImpl(j0.m.e bindingComponent, View root) {
        // 4 slots: viewMain, ivIcon and tvName at 1 to 3, and the root at 0.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemBindingImpl(j0.m.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {

        return false;
    }


}
