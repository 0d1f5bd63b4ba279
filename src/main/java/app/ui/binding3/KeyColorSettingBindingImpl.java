/*
 * Binds an inflated key and color settings layout: mapBindings collects the root and thirty
 * id-tagged views into one array. The private constructor casts each slot to its widget type and
 * hands them to the parent binding, then registers itself on the root and marks itself dirty. No
 * variables or observable fields exist, so rebinding does nothing beyond clearing the dirty flag.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class KeyColorSettingBindingImpl extends ColorPickerBinding  {

    /**
     * Id-to-slot map read by mapBindings; the slots run from 1 to 30 with no gaps, and slot 0 is
     * reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tool_bar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivSuccessSetting, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTutorial, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cvInputName, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_edit_mame, 5);
        // This id comes from a different R class than its neighbours. mapBindings compares only
        // the integer id, so it must equal the id the inflated view actually carries, or slot 6
        // stays null.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_name, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cvChooseKey, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_choose_key, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.clMainKey, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cbKeyMain, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTitle, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewKeyMain, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.clExtraKey, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cbExtraItem, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvExtraTitle, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewExtraItem, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cvChooseColor, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_choose_color, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlOption, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.clOption, 21);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cbOption, 22);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvOption, 23);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewOption, 24);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.clDefaultColor, 25);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cbDefaultColor, 26);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDefaultColor, 27);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewDefaultColor, 28);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivColor, 29);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btNext, 30);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public KeyColorSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 slots hold thirty ids plus the root at 0. An index in the map at or above this size
        // would fall outside the array, so both must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private KeyColorSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ids alphabetically rather than by slot: btNext at slot 30 comes
        // first and cbDefaultColor at 26 second. A new view must go in at its alphabetical place
        // with its own slot index. Each cast must match the widget type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.github.antonpopoff.colorwheel.ColorWheel) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root layout carried for mapping, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Runs last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every id as set without storing anything; this binding has no variable field to
        // hold it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
