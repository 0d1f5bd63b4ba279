/*
 * Keeps the check box, card, title text and an item view of a cloud list row as final fields set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CloudItemBaseBinding extends ViewDataBinding {

    public final static int NO_ID = 0;
    public final AppCompatCheckBox checkBox;
    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final View viewItem;

    /**
     * Takes five views in the subclass's argument order: check box, card, content text, title
     * text, item view.
     */
    public CloudItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, CardView cardView, AppCompatTextView contentText, AppCompatTextView titleText, View viewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.cardView = cardView;
        this.titleText = titleText;
        this.viewItem = viewItem;
    }

    // Inflates item_cloud_service and returns the binding the mapper builds for it.
    public static CloudItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_cloud_service, root,
                attachToRoot, null);
    }
}
