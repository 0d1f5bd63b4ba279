/*
 * Abstract base for a device list screen binding that exposes a toolbar, four image buttons, a
 * RecyclerView and two text views as public final fields. Subclasses map views from a layout and
 * call this constructor, which forwards localFieldCount to ViewDataBinding and copies the kept
 * views into fields. Dirty tracking and executeBindings are left to the subclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AirConditionControlBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton addButton;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton moreButton;
    @NonNull
    public final AppCompatImageButton searchButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView emptyText;

    // Only some of the passed views are kept as fields.
    public AirConditionControlBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton addButton, AppCompatImageButton backButton
            , AppCompatImageButton moreButton, AppCompatImageButton searchButton
            , CardView cardView, View dividerLoadMore, RelativeLayout layoutDevices
            , RelativeLayout layoutSearchRoom, RelativeLayout layoutSearchScene, RecyclerView recyclerView
            , AppToolbar toolbar, AppCompatTextView tvFloorName, AppCompatTextView otherText
            , AppCompatTextView emptyText, View extraView
    ) {
        // Must run first: ViewDataBinding records the root and the number of observable fields the
        // subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // The view passed as tvFloorName is exposed as titleText. None of these assignments checks
        // for null despite the @NonNull annotations.
        this.titleText = tvFloorName;
        this.emptyText = emptyText;
    }
}
