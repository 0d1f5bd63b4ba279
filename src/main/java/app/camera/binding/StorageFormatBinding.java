/*
 * Concrete binding for a storage settings layout with an on/off switch, a delete-mode radio group,
 * data totals, a clear button and a format button. Its constructor maps twenty ids plus the root
 * into an array and casts each slot to the type DeleteSettingsBinding expects in that
 * constructor's order. It then keeps the root ConstraintLayout, registers itself on the view and
 * asks for a rebind. No data is bound, so only a dirty flag is tracked.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class StorageFormatBinding extends DeleteSettingsBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS.put(R.id.toolBar, 1);
    VIEW_IDS.put(R.id.viewContent, 2);
    VIEW_IDS.put(R.id.tvTitle, 3);
    VIEW_IDS.put(R.id.swActive, 4);
    VIEW_IDS.put(R.id.tvTitleDelete, 5);
    VIEW_IDS.put(R.id.rgDelete, 6);
    VIEW_IDS.put(R.id.rbHandMade, 7);
    VIEW_IDS.put(R.id.rbAutomatic, 8);
    VIEW_IDS.put(R.id.tvViewInformation, 9);
    VIEW_IDS.put(R.id.ivTitle, 10);
    VIEW_IDS.put(R.id.tvTitleTotalData, 11);
    VIEW_IDS.put(R.id.tvTotalData, 12);
    VIEW_IDS.put(R.id.tvTitleUsed, 13);
    VIEW_IDS.put(R.id.tvTotalUsed, 14);
    VIEW_IDS.put(R.id.tvTitleEmptyData, 15);
    VIEW_IDS.put(R.id.tvTotalAvail, 16);
    VIEW_IDS.put(R.id.viewLine1, 17);
    VIEW_IDS.put(R.id.tvTimeOldSave, 18);
    VIEW_IDS.put(R.id.btClear, 19);
    VIEW_IDS.put(R.id.btFormat, 20);
  }

  public long dirtyFlags = -1L;

  public StorageFormatBinding(DataBindingComponent bindingComponent, View view) {
    // 21 slots: the root at 0 and ids 1 to 20; for example btFormat is 20, so bindings[20] becomes
    // the formatButton argument.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEW_IDS));
  }

  private StorageFormatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments must match the parent's parameter order exactly: btClear (19) and btFormat
    // (20) come first, the toolbar (1) is eighth, and viewContent (2) and viewLine1 (17) are
    // passed last as plain View. A slot whose id is absent from the layout stays null and is
    // passed as null; a view of another class throws ClassCastException here.
    super(bindingComponent, view, 0,
        (AppCompatButton) bindings[19],
        (AppCompatButton) bindings[20],
        (AppCompatImageView) bindings[10],
        (RadioButton) bindings[8],
        (RadioButton) bindings[7],
        (RadioGroup) bindings[6],
        (SwitchCompat) bindings[4],
        (AppToolbar) bindings[1],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[9],
        (View) bindings[2],
        (View) bindings[17]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root was placed at slot 0 by its layout tag, and nulling the tag removes that marker
    // after mapping.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The reset happens under the same lock as invalidateAll, so a concurrent invalidation
      // either lands first and is cleared here, or lands after and leaves the flag at 1 with a new
      // rebind requested.
      this.dirtyFlags = 0;
    }
  }

  // The layout declares no variables, so every id counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
