/*
 * Abstract layout binding whose constructor accepts three text views and two divider views but
 * keeps none of them. It passes only the component, root and field count upward.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AddSceneDeviceBinding extends ViewDataBinding {
    public AddSceneDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvAddDevice, AppCompatTextView tvAddScene, AppCompatTextView tvCustom, View viewDivider1, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
