/*
 * Binds the playback menu: finds fifteen views by id, including the audio, history, live stream,
 * record and snapshot groups, and passes them to PlaybackControlsBinding. The root
 * LinearLayoutCompat is kept separately as rootLayout. The layout has no variables. The only state
 * is dirtyFlags, which invalidateAll sets, executeBindings clears, and hasPendingBindings reads,
 * all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class PlaybackMenuBinding extends PlaybackControlsBinding {
    /**
     * Maps each id to slots 1 to 15 of the mapped array; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PlaybackMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus fifteen mapped ids. Any index in viewIndexMap that is not below
        // this count would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private PlaybackMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's parameter order, which differs from slot
        // order. For example, btnRecord is at slot 10 and is passed as the fourth ImageButton,
        // which the base stores as recordButton. layout_record at slot 9 is cast to
        // ConstraintLayout, so that view must be a ConstraintLayout in the layout.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageButton) bindings[5], (ImageButton) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[14], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (ConstraintLayout) bindings[9], (LinearLayout) bindings[13], (ProgressBar) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[15]);
        // Any nonzero value means pending; -1 holds until invalidateAll sets the flag to 1 a few
        // lines below.
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        // Ties this binding to the root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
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
        // The ids alternate between a layout, its button and its label, so each group takes
        // consecutive slots. loadingRecoding sits between btnRecord and tvRecord at slot 11.
        sparseIntArray.put(R.id.layout_audio, 1);
        viewIndexMap.put(R.id.btnAudioPTT, 2);
        viewIndexMap.put(R.id.tvAudioPTT, 3);
        viewIndexMap.put(R.id.layout_history, 4);
        viewIndexMap.put(R.id.btnHistory, 5);
        viewIndexMap.put(R.id.tvHistory, 6);
        viewIndexMap.put(R.id.layout_live_stream, 7);
        viewIndexMap.put(R.id.btnLiveStream, 8);
        viewIndexMap.put(R.id.layout_record, 9);
        viewIndexMap.put(R.id.btnRecord, 10);
        viewIndexMap.put(R.id.loadingRecoding, 11);
        viewIndexMap.put(R.id.tvRecord, 12);
        viewIndexMap.put(R.id.layout_snapshot, 13);
        viewIndexMap.put(R.id.btnSnapShot, 14);
        viewIndexMap.put(R.id.tvSnapshot, 15);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
