/*
 * Concrete binding for the settings layout with a RelativeLayout root. Fourteen ids fill slots 1
 * to 14, so 15 slots are mapped. The private constructor casts every slot into the base
 * constructor's fourteen view parameters in that constructor's order. It then resets the root tag,
 * attaches the binding to the root and calls invalidateAll().
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.tuya.sdk.log.R;

public class SettingsBindingImpl extends SettingsLayoutBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_name_user, 2);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_name_user, 3);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_home_arrow_left, 4);
    sViewsWithIds.put(R.id.rl_password, 5);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_password, 6);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_change_language, 7);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_language, 8);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_delete_account, 9);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_delete_account, 10);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_off_line_mode, 11);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_offline_mode, 12);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.swOfflineMode, 13);
    sViewsWithIds.put(com.jalrolix.VTHome.R.id.btLogout, 14);
  }
  public final android.widget.RelativeLayout rootLayout;

  public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten arguments are either RelativeLayout or TextView, so only their positions tell them
    // apart; for example, the third RelativeLayout argument must be slot 9 to reach
    // rlDeleteAccount.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set, replacing the all-ones starting value.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // every bit set: all bindings start dirty
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing under the same lock as hasPendingBindings() means a concurrent hasPendingBindings() sees either the old flags or
      // zero, never a partly written value.
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
