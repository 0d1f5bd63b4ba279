/*
 * Wires the home screen layout to HomeFragmentBinding and keeps the included home_info binding in
 * step with it. The static block lays out 76 slots: slot 0 is the scroll view, slot 1 the root
 * ConstraintLayout, slot 2 the included home_info layout, and slots 3 to 75 come from viewIdIndex;
 * the private constructor casts all of them into the parent's parameters. After construction, each
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner call does its own work here and then goes on to homeInfo. onFieldChange sets a dirty bit only
 * when local field 0 reports fieldId 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding3.AbstractTripleTextBinding;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdIndex;

    public final ConstraintLayout root;

    /**
     * Bit value 2 is set by invalidateAll and bit value 1 by onFieldChange. Starting from -1L, the constructor's invalidateAll call
     * leaves 2L, a later home_info report through onFieldChange makes it 3L, and executeBindings returns it to 0L.
     */
    public long dirtyFlags = -1L;

    static {
        // 76 matches the slot count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(76);
        includes = fVar;
        // Slot 1 is given first, then slot 2 together with the home_info name and layout. The
        // constructor reads slot 1 back as root and slot 2 as homeInfo, so these numbers and the
        // casts below must change together.
        fVar.setIncludes(1, new String[] { "home_info" }, new int[] { 2 }, new int[] { com.jalrolix.VTHome.R.layout.home_info });
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Holds slots 3 to 75, one per view id with none repeated. Slots 0 to 2 have no id here;
        // the constructor uses them for scrollView, root and homeInfo.
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewHeader, 3);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.searchView, 4);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivCall, 5);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivNotification, 6);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivScanQR, 7);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvGreeting, 8);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvRegister, 9);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvLogin, 10);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupAuthentication, 11);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewDivider, 12);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.containerSetting, 13);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivExpandSetting, 14);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvMainFeature, 15);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvCustom, 16);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.rvMainFeature, 17);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvOverView, 18);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewInternet, 19);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternet, 20);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternetName, 21);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternetSpeed, 22);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvQuantityInternetConnection, 23);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternetPackageName, 24);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternetPrice, 25);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternetStatus, 26);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvInternetStatus2, 27);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupInternet, 28);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewHomeCamera, 29);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvHomeCamera, 30);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.layoutCameraPreview, 31);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivCameraPreview, 32);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewFooterCameraPreview, 33);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvCameraName, 34);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvStatusCamera, 35);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivQuantityCamera, 36);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvQuantityCamera, 37);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvQuantityWarning, 38);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivQuantityWarning, 39);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupHomeCamera, 40);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewNoCamera, 41);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvNoCamera, 42);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivNoCamera, 43);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvEmptyCamera, 44);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.btnAddCamera, 45);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupNoCamera, 46);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewSmartHome, 47);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvSmartHome, 48);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewSelectHome, 49);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvHomeName, 50);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvLocation, 51);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvQuantityRoomDevice, 52);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.rvQuickAction, 53);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupSmartHome, 54);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewNoDevice, 55);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvNoDevice, 56);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewSelectHome2, 57);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvHomeName2, 58);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvLocation2, 59);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvQuantityRoomDevice2, 60);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivNoDevice, 61);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvEmptyDevice, 62);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.btnAddDevice, 63);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupNoDevice, 64);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.viewTv, 65);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTv, 66);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTvName, 67);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTvPackageName, 68);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTvPrice, 69);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTvStatus, 70);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTvStatus2, 71);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupTivi, 72);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvGift, 73);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivFakeGift, 74);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.groupGift, 75);
    }

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 76 is one more than the highest slot, 75 (groupGift), so the array covers every index
        // the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, includes, viewIdIndex));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 passed as _localFieldCount matches onFieldChange, which accepts only index 0. Each cast index
        // must equal the slot given in viewIdIndex; for example, btnAddCamera is put at 45 and
        // read back as bindings[45].
        super(bindingComponent, root, 1, (AppCompatButton) bindings[45],
                (AppCompatButton) bindings[63], (FragmentContainerView) bindings[13],
                (Group) bindings[11], (Group) bindings[75], (Group) bindings[40],
                (Group) bindings[28], (Group) bindings[46], (Group) bindings[64],
                (Group) bindings[54], (Group) bindings[72],
                (AbstractTripleTextBinding) bindings[2],
                (AppCompatImageView) bindings[5], (ShapeableImageView) bindings[32],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[74],
                (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[61],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[31], (NestedScrollView) bindings[0],
                (RecyclerView) bindings[17], (RecyclerView) bindings[53],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[62], (AppCompatTextView) bindings[73],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[58],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[59], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[56], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[60],
                (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[66], (AppCompatTextView) bindings[67],
                (AppCompatTextView) bindings[68], (AppCompatTextView) bindings[69],
                (AppCompatTextView) bindings[70], (AppCompatTextView) bindings[71],
                (View) bindings[12], (View) bindings[33],
                (AppCompatImageView) bindings[3],
                (View) bindings[29], (View) bindings[19], (View) bindings[41],
                (View) bindings[55], (View) bindings[49], (View) bindings[57],
                (View) bindings[47], (View) bindings[65]);
        // This runs before the invalidateAll call at the end of the constructor, so homeInfo's container is already set
        // when invalidateAll reaches homeInfo.invalidateAll.
        if (homeInfo != null)
            setContainedBinding(homeInfo);
        // The root ConstraintLayout is slot 1, not slot 0, because slot 0 was already handed to
        // the parent as scrollView.
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        scrollView.setTag(null);
        // root here is the constructor's View parameter, so the binding is tagged on the view that
        // was passed in, not on the ConstraintLayout held in this.root.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then calls executeBindingsOn(homeInfo) outside the lock. The call
     * always reaches the included binding, even when this binding had nothing pending.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(homeInfo);
    }

    /**
     * Only index 0 with fieldId 0 changes state. onFieldChange(0, x, 0) ORs in 1 and returns true, onFieldChange(0, x, 3)
     * leaves the flags alone and returns false, and any other index returns false before the cast
     * is reached.
     */
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        boolean changed = false;
        if (index != 0) {
            return false;
        }
        AbstractTripleTextBinding homeInfoBinding = (AbstractTripleTextBinding) localFieldObject;
        // bit 1 marks the included home_info binding as changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Returns true when this binding's own flags are non-zero. Otherwise the answer comes from
     * homeInfo.hasPendingBindings, called after this object's lock is released, so pending work in the included
     * layout alone still counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return homeInfo.hasPendingBindings();
    }

    /**
     * Assigns 2L rather than OR-ing it in, so any bit 1 left by onFieldChange is overwritten. It then passes
     * the call to homeInfo before requestRebind runs for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        homeInfo.invalidateAll();
        requestRebind();
    }

    /**
     * homeInfo receives the same LifecycleOwner right after ViewDataBinding does, so the owner is
     * always passed to both bindings.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeInfo.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
