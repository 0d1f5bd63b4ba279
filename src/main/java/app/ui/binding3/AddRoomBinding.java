/*
 * Declares the view fields of the add-room screen for a subclass that inflates the layout. The
 * constructor receives the child views in a fixed order and keeps the clear and delete buttons,
 * the name field and the toolbar as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AddRoomBinding extends ViewDataBinding {

    public final ImageView btnClear;
    public final TextView btnDelete;
    public final AppCompatEditText edtName;
    public final AppToolbar toolbar;

    /**
     * The parameters are positional: AddRoomBindingImpl passes array entries 5, 6, 4, 2, 1, 3 in
     * this order, so reordering them here breaks the casts there.
     */
    public AddRoomBinding(Object bindingComponent, View root, int i,
                          ImageView btnClear,
                          TextView btnDelete,
                          AppCompatEditText edt_name,
                          RelativeLayout ll_add_room,
                          AppToolbar toolbar,
                          AppCompatTextView tv_title) {
        // The third argument goes to ViewDataBinding as its count of local observable fields.
        super(bindingComponent, root, i);
        this.btnClear = btnClear;
        this.btnDelete = btnDelete;
        this.edtName = edt_name;
        this.toolbar = toolbar;
    }

}
