/*
 * Base binding for a room form screen: a toolbar, a name field with clear and done buttons, an
 * add-room area, a room list and a suggestion list. A subclass passes the inflated views by
 * position. The constructor forwards the component, root and local field count to ViewDataBinding,
 * then exposes the form's controls as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomFormBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnClear;
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    public final androidx.appcompat.widget.AppCompatEditText edtName;
    public final RelativeLayout layoutAddRoom;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final RecyclerView rvSuggestRoom;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleRoom;

/**
 * Several parameters share a type: three AppCompatTextView, two RecyclerView and two
 * RelativeLayout. A subclass that passes them in the wrong order still type-checks but binds the
 * wrong view.
 */
public RoomFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnClear
        , androidx.appcompat.widget.AppCompatButton btnDone
        , androidx.appcompat.widget.AppCompatEditText edtName
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.RelativeLayout layoutAddRoom
        , android.widget.RelativeLayout layoutEditText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , RecyclerView rvSuggestRoom
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvTitleRoom
        , androidx.appcompat.widget.AppCompatTextView tvTitleSuccess
        , android.view.View viewGuide
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.edtName = edtName;
        this.layoutAddRoom = layoutAddRoom;
        this.recyclerView = recyclerView;
        this.rvSuggestRoom = rvSuggestRoom;
        this.toolbar = toolbar;
        this.tvTitleRoom = tvTitleRoom;
    }

}
