/*
 * Base binding for a search screen holding a fragment container, a search field and a toolbar.
 * After ViewDataBinding's constructor runs, it exposes the search field and the toolbar as public
 * final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFormBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText edtSearch;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

public FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView deviceSearchContainer
        , androidx.appcompat.widget.AppCompatEditText edtSearch
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.toolbar = toolbar;
    }

}
