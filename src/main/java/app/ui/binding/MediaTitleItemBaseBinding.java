/*
 * Declares the abstract base for a title binding that keeps one AppCompatTextView, tvTitle, which
 * its constructor sets once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaTitleItemBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;

    public MediaTitleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
