/*
 * Abstract base binding for a column of edit fields inside a LinearLayout. The constructor passes
 * the component, root and field count to ViewDataBinding and stores the LinearLayout as rootLayout
 * for callers.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public EditFieldsBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout rootLayout, AppCompatEditText edtLabel1,
                                AppCompatEditText edtHoint2, AppCompatEditText edtContent3,
                                AppCompatEditText edtHoint4, AppCompatEditText edtContent4,
                                AppCompatEditText edtLabel3) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
