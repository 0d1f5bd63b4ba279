/*
 * Abstract binding for a form screen. Its constructor accepts a header view, three inputs, three
 * icons, four input containers, a toolbar and three texts, yet stores none of them and forwards
 * only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class FormScreenBinding extends ViewDataBinding {
    public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewHeader, AppCompatEditText etInput1, AppCompatEditText etInput2, AppCompatEditText etInput3, ImageView imvIcon1, ImageView imvIcon2, ImageView imvIcon3, RelativeLayout layoutInput1, RelativeLayout layoutInput2, RelativeLayout layoutInput3, RelativeLayout layoutInput4, AppToolbar toolbar, TextView tvTitle, AppCompatTextView tvHint, TextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
