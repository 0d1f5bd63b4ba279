/*
 * Binds a screen layout to one FamilyResponse. The constructor has mapBindings locate every view
 * once, hands them to FamilyBinding, and calls invalidateAll to schedule a first pass. setFamily
 * stores the model and sets a dirty bit. executeBindings later reads and clears those bits under
 * the object's lock, then passes the family name and the room count to TextViewBindingAdapter.setText with two text
 * views. dirtyFlags is the only state the setter and the binding pass share, so every change must
 * set a bit before calling requestRebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.model.home.FamilyResponse;
import com.jalrolix.vht.main.model.home.RoomResponse;

import java.util.List;

public class HomeOverviewBinding extends FamilyBinding 
{
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is the root,
     * and slots 1 and 2 have no entry, so those two views are not found by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Pending-work bits read by executeBindings: 0x1 means the family changed and 0x2 means rebind
     * everything; the constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    static 
    {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_home, 4);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_home_title, 5);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ic_arrow_left, 6);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_room, 7);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_room_title, 8);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ic_home_arrow_left, 9);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ll_device, 10);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_device_title, 11);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.tv_total_device, 12);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.ic_device_arrow_left, 13);
        VIEW_IDS.put(com.jalrolix.VTHome.R.id.btn_delete, 14);
    }

    public HomeOverviewBinding(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // Receives the views located once by mapBindings.
    private HomeOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(
            bindingComponent, 
            root, 
            0,
            (TextView) bindings[14],
            (ImageView) bindings[6],
            (ImageView) bindings[13],
            (ImageView) bindings[9],
            (RelativeLayout) bindings[10],
            (RelativeLayout) bindings[4],
            (RelativeLayout) bindings[7],
            (AppToolbar) bindings[3],
            (TextView) bindings[11],
            (TextView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[8],
            (TextView) bindings[12],
            (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Slots 1 and 2 are the two views executeBindings writes to; like the root, their tags are
        // set to null once they are captured.
        tvCount2.setTag(null);
        tvSubtitle.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() 
    {
        long dataIndex;
        String str0Count;
        String str = null;
        List<RoomResponse> listColorWhite = null;
        // The bits are read and cleared together; a setFamily that runs after this block sets 0x1
        // again, and its requestRebind schedules another pass, so no change is lost.
        synchronized(this) {
            dataIndex = dirtyFlags;
            dirtyFlags = 0;
        }
        FamilyResponse familyResponse = this.family;
        int j = 0;
        // Bit 0: family changed, bit 1: full rebind.
        if ((dataIndex & (0x3 << 0)) != 0) {
            if (familyResponse != null) {
                listColorWhite = familyResponse.getRoomList();
                str = familyResponse.getName();
            } else {
                str = null;
            }
            // With three rooms, str0Count is "3"; a null family or a null room list falls back to
            // j and gives "0".
            str0Count = "" + (listColorWhite != null?listColorWhite.size(): j);
        } else {
            str0Count = null;
        }
        if ((dataIndex & (0x3 << 0)) != 0) {
            // The family name goes to tvCount2 and the room count to tvSubtitle; with no family,
            // these are null and "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount2, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, str0Count);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) {
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object formView, int set) 
    {
        return false;
    }

    @Override
    public void setFamily(FamilyResponse family)
    {
        // The field is written before the bit is set, so the next pass reads the new family; ORing
        // keeps a pending 0x2.
        this.family = family;
        synchronized(this) {
                dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFamily((FamilyResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
