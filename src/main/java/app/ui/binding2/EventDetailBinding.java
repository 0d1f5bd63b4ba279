/*
 * Binds the event detail action card: live view, save, share and delete, each with an icon, a
 * label or divider, and a tappable area. mapBindings fills sixteen slots, and they are passed to
 * EventItemBaseBinding in its parameter order. The CardView root is kept as rootLayout. As in the
 * other bindings, a single dirty flag marks a pending rebind, and executing only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class EventDetailBinding extends EventItemBaseBinding {
    /**
     * The fifteen ids take slots 1 to 15. With the root at slot 0, that is why mapBindings
     * receives a size of 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imvLiveview, 1);
        sViewsWithIds.put(R.id.tvLiveview, 2);
        sViewsWithIds.put(R.id.viewDivide0, 3);
        sViewsWithIds.put(R.id.imvSave, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
        sViewsWithIds.put(R.id.viewDivide1, 6);
        sViewsWithIds.put(R.id.imvShare, 7);
        sViewsWithIds.put(R.id.tvShare, 8);
        sViewsWithIds.put(R.id.viewDivide2, 9);
        sViewsWithIds.put(R.id.imvDelete, 10);
        sViewsWithIds.put(R.id.viewDivide3, 11);
        sViewsWithIds.put(R.id.viewLiveview, 12);
        sViewsWithIds.put(R.id.viewSaveVideo, 13);
        sViewsWithIds.put(R.id.viewShare, 14);
        sViewsWithIds.put(R.id.viewDeleteVideo, 15);
    }

    public EventDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private EventDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor wants the delete icon first. So slot 10 leads, followed by the
        // live-view, save and share icons from slots 1, 4 and 7, then their labels from slots 2, 5
        // and 8. Next comes viewDeleteVideo from slot 15, then the dividers from slots 3, 6, 9 and
        // 11, and finally the tap areas from slots 12 to 14. Moving an id to another slot means
        // changing its position here as well.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (View) bindings[15],
                (View) bindings[3],
                (View) bindings[6],
                (View) bindings[9],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (View) bindings[14]);
        // The root here is a CardView rather than a ConstraintLayout. The cast must match whatever
        // element sits at the top of the layout.
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No data is bound, so executing leaves the views unchanged and only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding stale and schedules a rebind. Because executeBindings does nothing
            // else, the only visible effect is on hasPendingBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long dirtyFlags = -1L;
    public final CardView rootLayout;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
