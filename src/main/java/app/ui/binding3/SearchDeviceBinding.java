/*
 * Abstract data binding that exposes a SearchView, a RecyclerView and a toolbar as final fields.
 * ProductSearchBinding extends it and supplies those views through the constructor, cast from its
 * mapped view array.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SearchDeviceBinding extends ViewDataBinding {

    public final SearchView searchView;

    public final RecyclerView rvProductName;

    public final AppToolbar toolbar;

    /**
     * ProductSearchBinding fills these parameters from array slots 4, 2, 3 and 1, in that order.
     */
    public SearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btContinue,
            SearchView searchView,
            RecyclerView rvProductName,
            AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.rvProductName = rvProductName;
        this.toolbar = toolbar;
    }
}
