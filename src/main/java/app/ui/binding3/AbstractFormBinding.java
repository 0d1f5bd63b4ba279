/*
 * Base binding for form screens; it keeps six of the views passed to its constructor as public
 * final fields and forwards the component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public  final TextView infoText;
    public final AppCompatEditText emailInput;

    public final AppCompatEditText codeInput;


    public final AppCompatImageView iconView;

    public final AppToolbar toolbar;

    public final View dividerView;


    /**
     * dividerView is filled from the last argument, showAllView, and iconView from the middle of
     * the three images, so subclasses must pass their views in exactly this parameter order or the
     * fields will point at the wrong views.
     */
    public AbstractFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView infoText, final AppCompatEditText emailInput, final AppCompatEditText codeInput, final AppCompatImageView firstImage, final AppCompatImageView iconView, final AppCompatImageView lastImage, final RelativeLayout switchLayout, final RelativeLayout alarmLayout, final RelativeLayout nextLayout, final AppToolbar toolbar, final AppCompatTextView header, final AppCompatTextView alarmText, final AppCompatTextView nextText, final AppCompatTextView createdText, final View showAllView) {
        super(bindingComponent, view, localFieldCount);
        this.infoText = infoText;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.dividerView = showAllView;
    }
}
