/*
 * Declares the views of a group list: two ConstraintLayout Group helpers and a RecyclerView, kept
 * from the views a subclass passes in.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListBinding extends ViewDataBinding {

    /**
     * A Group applies its visibility to every view it references, so screen code can show or hide
     * a whole set with one call.
     */
    public final Group groupA;
    public final Group groupB;
    public final RecyclerView rvList;

    /**
     * groupA and groupB share a type, so swapping them compiles but toggles the wrong set of
     * views.
     */
    public GroupListBinding(Object bindingComponent, View root, int i,
                            Group groupA,
                            Group groupB,
                            AppCompatImageView ivAdd,
                            RecyclerView rvList,
                            AppCompatTextView tvGroup) {
        super(bindingComponent, root, i);
        this.groupA = groupA;
        this.groupB = groupB;
        this.rvList = rvList;
    }

}
