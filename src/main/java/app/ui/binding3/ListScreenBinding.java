/*
 * Base binding for a screen that edits a name and picks or adds a room, with a toolbar, a name
 * field, a done button, two containers and two lists. The subclass supplies the inflated views in
 * parameter order. ViewDataBinding is constructed first, and the controls are then stored as
 * public final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    public final androidx.appcompat.widget.AppCompatEditText edtName;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSelectRoom;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSuggestRoom;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final RecyclerView rvSuggestRoom;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

/**
 * Order matters here: recyclerView and rvSuggestRoom are both RecyclerView, and tvTitle and
 * tvTitleRoom are both AppCompatTextView. Swapping either pair still type-checks but wires the
 * wrong view.
 */
public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDone
        , androidx.appcompat.widget.AppCompatEditText edtName
        , androidx.appcompat.widget.AppCompatImageView ivSuccess
        , androidx.appcompat.widget.LinearLayoutCompat layoutSelectRoom
        , androidx.appcompat.widget.LinearLayoutCompat layoutSuggestRoom
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , RecyclerView rvSuggestRoom
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTitleRoom
        , android.view.View view2
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.edtName = edtName;
        this.layoutSelectRoom = layoutSelectRoom;
        this.layoutSuggestRoom = layoutSuggestRoom;
        this.recyclerView = recyclerView;
        this.rvSuggestRoom = rvSuggestRoom;
        this.toolbar = toolbar;
    }

}
