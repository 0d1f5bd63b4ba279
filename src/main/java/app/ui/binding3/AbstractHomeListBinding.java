/*
 * Stores the add-home button, the home list and the toolbar from views a subclass passes in; the
 * addHomeIv image is accepted but not kept.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractHomeListBinding extends ViewDataBinding {
    public final RelativeLayout addHomeButton;
    public final RecyclerView homeList;
    public final AppToolbar toolbar;

    /**
     * Parameter names differ from the fields: btnAddHome becomes addHomeButton and recyclerView
     * becomes homeList.
     */
    public AbstractHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView addHomeIv, RelativeLayout btnAddHome, RecyclerView recyclerView,
            AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addHomeButton = btnAddHome;
        this.homeList = recyclerView;
        this.toolbar = toolbar;
    }
}
