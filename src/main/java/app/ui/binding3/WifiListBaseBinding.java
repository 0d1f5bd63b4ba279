/*
 * Abstract data binding base for a Wi-Fi list layout that keeps the root LinearLayout in a public
 * final field, while the concrete binding supplies every view through the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WifiListBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Three AppCompatTextViews share a type, so WifiListBinding must pass them in this order; a swap
   * would still compile.
   */
  public WifiListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView settingIv, LinearLayout settingPhoneLl,
      AppCompatTextView settingPhoneTv, AppCompatTextView statusTv, AppCompatTextView suggestTv,
      SwipeRefreshLayout swipeLayout, RecyclerView wifiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
