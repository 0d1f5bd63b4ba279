/*
 * Abstract binding base for a settings layout with four icons, two rows, a region container, a
 * switch and a country label. Subclasses hand over mapped views in constructor order. Nine of them
 * are stored as public final fields for screen code to update.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingBinding extends ViewDataBinding {
  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivSecond;

  public final AppCompatImageView ivThird;

  public final AppCompatImageView ivFourth;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final RelativeLayout viewRegionContent;

  public final SwitchCompat toggleSwitch;

  public final TextView tvCountry;

  /**
   * Arguments are matched by position, not name: four icons, three LinearLayouts, two
   * RelativeLayouts, the switch, three TextViews and four plain views.
   */
  public SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatImageView ivThird,
      AppCompatImageView ivFourth, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird,
      RelativeLayout rlFirst, RelativeLayout viewRegionContent, SwitchCompat toggleSwitch, TextView tvFirst,
      TextView tvSecond, TextView tvCountry, View viewFirst, View viewSecond, View viewThird, View viewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    // viewRegionContent is the second RelativeLayout argument, not the first.
    this.viewRegionContent = viewRegionContent;
    this.toggleSwitch = toggleSwitch;
    // tvCountry is the third TextView argument; the first two are not stored.
    this.tvCountry = tvCountry;
  }
}
