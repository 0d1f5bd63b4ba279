/*
 * Gives a dashboard layout a ViewDataBinding base type with no view fields. The constructor
 * accepts the layout's views but passes only the component, root and observable field count to the
 * superclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Being the only constructor, it fixes the order in which subclasses pass the twenty-six
     * views, from imageConfirm to viewDiv.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageConfirm, LinearLayoutCompat lnElectricity, LinearLayoutCompat lnNumberCamera,
        LinearLayout column1Layout, ImageView imageAdd, TextView clockValueText,
        LinearLayout column2Layout, RelativeLayout layoutAddDevicesShortcut,
        RelativeLayout layoutControlBuilding, TextView lineOne, LinearLayout layoutAddDevice,
        LinearLayout llTemp, LinearLayout llWork, AppCompatButton btnLogout, TextView tvAdd,
        TextView tvAddDevicesShortcut, RelativeLayout layoutTab, RelativeLayout layoutTab2,
        RelativeLayout layoutTab3, RelativeLayout layoutTab4, RecyclerView rvElectricity,
        AppToolbar toolbarMain, AppToolbar toolbarMain2, ConstraintLayout topBar, TextView value,
        View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
