/*
 * Declares the view fields of a family screen: home, room and member rows, a title, subtitle and
 * count text, and a toolbar. It also holds a family field that subclasses set through the abstract
 * setFamily.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.model.home.FamilyResponse;

public abstract class FamilyBinding extends ViewDataBinding {

    /**
     * This field is neither final nor set by the constructor, so it stays null until setFamily or
     * a direct write assigns it.
     */
    public FamilyResponse family;
    public final TextView tvCount2;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final RelativeLayout rlHome;
    public final RelativeLayout rlRoom;
    public final RelativeLayout rlMember;
    public final AppToolbar toolbar;

    /**
     * Five count texts are passed, but only tvCount2 is kept as a field. Callers must supply all
     * fourteen views in exactly this order.
     */
    public FamilyBinding(Object bindingComponent, View root, int i,
                         TextView tvTitle,
                         ImageView ivHome,
                         ImageView ivRoom,
                         ImageView ivMember,
                         RelativeLayout rlHome,
                         RelativeLayout rlRoom,
                         RelativeLayout rlMember,
                         AppToolbar toolbar,
                         TextView tvCount1,
                         TextView tvCount2,
                         TextView tvCount3,
                         TextView tvCount4,
                         TextView tvCount5,
                         TextView tvSubtitle) {
        super(bindingComponent, root, i);
        this.tvTitle = tvTitle;
        this.rlHome = rlHome;
        this.rlRoom = rlRoom;
        this.rlMember = rlMember;
        this.toolbar = toolbar;
        this.tvCount2 = tvCount2;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Abstract, so each concrete binding decides how the value is stored and reflected in the
     * views.
     */
    public abstract void setFamily(FamilyResponse family);

}
