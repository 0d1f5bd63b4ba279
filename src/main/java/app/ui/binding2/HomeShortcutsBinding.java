/*
 * Abstract base for a layout binding. Its constructor takes three image views, a text view and
 * seven plain views, yet forwards only the component, root and field count to ViewDataBinding and
 * keeps none of the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeShortcutsBinding extends ViewDataBinding {
    public HomeShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAddDevice, AppCompatImageView ivAddScene, AppCompatImageView ivLayoutManager, AppCompatTextView tvLayoutManager, View viewAddDevice, View viewAddScene, View viewDivider, View viewDivider2, View viewDivider3, View viewLayoutManager, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
