/*
 * Binds a two-slot layout. Slot 1, a ShapeableImageView, is passed to ImageBaseBinding, and slot 0
 * is kept as the root ConstraintLayout. The table holds one entry, mapping backgroundIv to 1.
 * mDirtyFlags starts at -1 and is set to 1 by h before the constructor returns. c zeroes it, and f
 * reports whether it is nonzero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrolix.VTHome.R;

public class BackgroundImageBinding extends ImageBaseBinding  {
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public BackgroundImageBinding(@Nullable j0.m.e bindingComponent, @NonNull View root) {
        // The count 2 matches slot 0 plus the single table entry.
        this(bindingComponent, root, k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The layout is mapped once; the views are taken from the result by index.
    private BackgroundImageBinding(j0.m.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the flag is set only once rootLayout and the tag are in place.
        h();
    }


    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean l(int localFieldId, @Nullable Object variable, int variableId) {

        return false;
    }
    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundIv, 1);
    }
}
