/*
 * Acts as the abstract base for a search toolbar binding. Its constructor takes a cancel text
 * view, a search edit text and the toolbar, in that order, for subclasses built from a matching
 * layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SearchToolbarBaseBinding extends ViewDataBinding {

    public SearchToolbarBaseBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         AppCompatTextView btnCancel,
                                         AppCompatEditText edtSearch,
                                         AppToolbar toolBar) {
        // Gives ViewDataBinding the binding component, the root view and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
