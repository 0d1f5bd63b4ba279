/*
 * Base for a settings row. It receives the arrow icon, root, label and value views but keeps only
 * the relative layout root as a field, which subclasses use to reset the root's tag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public SettingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icArrowLeft, RelativeLayout rootLayout, TextView tvSettingItem, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }


}
