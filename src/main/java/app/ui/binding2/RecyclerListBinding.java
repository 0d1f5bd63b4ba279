/*
 * Abstract binding for a list screen. It keeps a root layout, a RecyclerView, a
 * SwipeRefreshLayout, a toolbar and six text views as final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvFooter;
    public final AppCompatTextView tvHint;

    /**
     * imvIcon and tvExtra are accepted but not stored. Seven text parameters share one type, so a
     * caller that shifts arguments by one still compiles but fills the wrong fields.
     */
    public RecyclerListBinding(
            Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            AppCompatImageView imvIcon, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            AppToolbar toolbar, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
            AppCompatTextView tvStatus, AppCompatTextView tvExtra, AppCompatTextView tvAction,
            AppCompatTextView tvFooter, AppCompatTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
        this.tvAction = tvAction;
        this.tvFooter = tvFooter;
        this.tvHint = tvHint;
    }
}
