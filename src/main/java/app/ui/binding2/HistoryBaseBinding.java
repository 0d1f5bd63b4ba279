/*
 * Shared base for the history screen. It keeps the root layout, a list inside a swipe-to-refresh
 * container and nine text views, and it carries a public HistoryViewModel reference for whoever
 * drives the screen.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel;

public abstract class HistoryBaseBinding extends ViewDataBinding {

    public final ConstraintLayout containerCheckedMode;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;;
    public final AppCompatTextView textView9;

    /**
     * Neither this class nor its constructor assigns this field, so it stays null until a caller
     * sets it.
     */
    public HistoryViewModel viewModel;

    /**
     * The toolbar and the four label views are accepted but not stored. Only the root, the list,
     * the swipe layout and textView1 to textView9 become fields.
     */
    public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout containerCheckedMode, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
                                 AppToolbar toolBar, AppCompatTextView textView1, AppCompatTextView label1, AppCompatTextView textView2, AppCompatTextView label2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView label3, AppCompatTextView textView5, AppCompatTextView label4, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCheckedMode = containerCheckedMode;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

}
