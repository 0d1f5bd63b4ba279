/*
 * Abstract base holding one AppCompatTextView as a public final field, set once after
 * ViewDataBinding is built from the component, root and local field count; SingleTextBinding
 * supplies that view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {




    @Nullable
    public final AppCompatTextView titleText;


    public TitleBaseBinding(Object _bindingComponent, View _root, int localFieldCount
                               , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, localFieldCount);


        this.titleText = titleText;

    }



}
