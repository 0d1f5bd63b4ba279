/*
 * Abstract binding base for a toolbar screen with three texts. Every view it receives is stored as
 * a public final field, in the same order as the parameters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class TitleBinding extends ViewDataBinding {
    public final AppToolbar toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    /**
     * Subclasses pass views by position: the toolbar, then the title, subtitle and footer texts.
     */
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppToolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
