/*
 * Declares the binding type for the add-room layout. Its constructor receives every view the
 * subclass maps, keeps six of them as public fields and drops the rest. It also holds the
 * AddCameraModel that the subclass's setModel stores. The subclass supplies the views in this
 * fixed parameter order, so reordering parameters here means changing its casts too.
 */
package app.camera.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel;

public abstract class AddRoomBinding extends ViewDataBinding {

    public final AppCompatButton doneButton;
    public final EditText nameEdit;
    public final RelativeLayout addRoomLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView suggestRoomList;
    public final TextView roomTitle;
    public AddCameraModel model;

    /**
     * Parameter order must match the casts in the subclass. btnClear, cvInputName, icSuccess,
     * llEditMame, toolbar, tvTitle and tvTitleSuccess are accepted but not stored.
     */
    public AddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnClear, AppCompatButton doneButton, CardView cvInputName, EditText edtRoomName, ImageView icSuccess, RelativeLayout llAddRoom
            , RelativeLayout llEditMame, RecyclerView recyclerView, RecyclerView rvSuggestRoom, AppToolbar toolbar, TextView tvTitle, TextView tvTitleRoom
            , TextView tvTitleSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.nameEdit = edtRoomName;
        this.addRoomLayout = llAddRoom;
        this.recyclerView = recyclerView;
        this.suggestRoomList = rvSuggestRoom;
        this.roomTitle = tvTitleRoom;
    }

    public abstract void setModel(AddCameraModel model);

}
