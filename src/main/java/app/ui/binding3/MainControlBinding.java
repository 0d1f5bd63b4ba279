/*
 * Abstract view binding for a control screen: it exposes the toolbar, a connection icon and label,
 * a master DelaySwitch, four DelayImageView items with their name labels, a tab layout, a scene
 * list and two constraint groups as public final fields. A concrete subclass locates these views
 * in the inflated layout and passes them by position. This constructor hands the first three
 * arguments to ViewDataBinding and then stores each exposed view once.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.core.utils.custom.DelayImageView;
import com.jalrolix.vht.core.utils.custom.DelaySwitch;

public abstract class MainControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddScene;

  @NonNull
  public final LinearLayoutCompat btnLinkButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this one field
   * can show or hide a whole section.
   */
  @NonNull
  public final Group groupSceneSwitch;

  @NonNull
  public final Group groupSwitch;

  @NonNull
  public final AppCompatImageView ivConnect;

  @NonNull
  public final DelayImageView ivDeviceFour;

  @NonNull
  public final DelayImageView ivDeviceOne;

  @NonNull
  public final DelayImageView ivDeviceThree;

  @NonNull
  public final DelayImageView ivDeviceTwo;

  @NonNull
  public final AppCompatTextView nameSwitchFour;

  @NonNull
  public final AppCompatTextView nameSwitchOne;

  @NonNull
  public final AppCompatTextView nameSwitchThree;

  @NonNull
  public final AppCompatTextView nameSwitchTwo;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final DelaySwitch switchAll;

  @NonNull
  public final SlidingDrawableTabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvConnect;

  /**
   * Callers pass views by position, and many neighbouring parameters share a type, such as the
   * four DelayImageView and the AppCompatTextView arguments; swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  public MainControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddScene, LinearLayoutCompat btnLinkButton, Group groupSceneSwitch,
      Group groupSwitch, AppCompatImageView ivConnect, DelayImageView ivDeviceFour,
      DelayImageView ivDeviceOne, DelayImageView ivDeviceThree, DelayImageView ivDeviceTwo,
      NestedScrollView layoutOption, AppCompatTextView nameSwitchFour,
      AppCompatTextView nameSwitchOne, AppCompatTextView nameSwitchThree,
      AppCompatTextView nameSwitchTwo, RecyclerView rvScene, DelaySwitch switchAll,
      SlidingDrawableTabLayout tabLayout, AppToolbar toolbar, AppCompatTextView tvConnect,
      AppCompatTextView tvOnOffAll, View viewDivider, View viewInformation) {
    // Java requires this super call first, so ViewDataBinding is ready before any final field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddScene = btnAddScene;
    this.btnLinkButton = btnLinkButton;
    this.groupSceneSwitch = groupSceneSwitch;
    this.groupSwitch = groupSwitch;
    this.ivConnect = ivConnect;
    this.ivDeviceFour = ivDeviceFour;
    this.ivDeviceOne = ivDeviceOne;
    this.ivDeviceThree = ivDeviceThree;
    this.ivDeviceTwo = ivDeviceTwo;
    this.nameSwitchFour = nameSwitchFour;
    this.nameSwitchOne = nameSwitchOne;
    this.nameSwitchThree = nameSwitchThree;
    this.nameSwitchTwo = nameSwitchTwo;
    this.rvScene = rvScene;
    this.switchAll = switchAll;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
  }
}
