/*
 * Holds the views of a screen with a title, a subtitle, a toolbar, a list, and empty and content
 * Groups, as public final fields assigned once in the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class BaseScreenBinding extends ViewDataBinding 
{
    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerList;
    public final AppCompatTextView actionText;
    public final Group groupContent;
    public final Group groupEmpty;
    public final AppToolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Many parameters share a type, so a subclass that passes two AppCompatTextViews or Groups in
     * swapped order still compiles but binds the wrong view; the order here is the contract.
     */
    public BaseScreenBinding(
        Object bindingComponent,
        View root,
        int localVersion,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        Group groupEmpty, 
        Group groupContent, 
        AppCompatImageView imageOne,
        AppCompatImageView iconImage,
        AppCompatImageView imageTwo,
        RecyclerView recyclerList,
        AppToolbar toolbar,
        AppCompatTextView actionText, 
        AppCompatTextView textFour,
        AppCompatTextView textFive) {
        super(bindingComponent, root, localVersion);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupEmpty = groupEmpty;
        this.groupContent = groupContent;
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.actionText = actionText;
    }
}
