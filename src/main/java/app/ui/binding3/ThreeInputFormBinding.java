/*
 * Abstract binding for a form with a title, a toolbar and three text inputs, each with an icon,
 * exposed as eight public final fields. A subclass supplies every view through the constructor.
 * The component, root and observed field count go to ViewDataBinding before any field is set. The
 * fields are final, so they cannot be pointed at other views after construction.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeInputFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText mInputFirst;
    public final androidx.appcompat.widget.AppCompatEditText mInputSecond;
    public final androidx.appcompat.widget.AppCompatEditText mInputThird;
    public final androidx.appcompat.widget.AppCompatImageView mIconFirst;
    public final androidx.appcompat.widget.AppCompatImageView mIconSecond;
    public final androidx.appcompat.widget.AppCompatImageView mIconThird;
    public final android.widget.TextView mTitleView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public ThreeInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView extraImage,
        android.widget.TextView titleView,
        androidx.appcompat.widget.AppCompatEditText inputFirst,
        androidx.appcompat.widget.AppCompatEditText inputSecond,
        androidx.appcompat.widget.AppCompatEditText inputThird,
        androidx.appcompat.widget.AppCompatImageView iconFirst,
        androidx.appcompat.widget.AppCompatImageView iconSecond,
        androidx.appcompat.widget.AppCompatImageView iconThird,
        androidx.appcompat.widget.LinearLayoutCompat layoutFirst,
        androidx.appcompat.widget.LinearLayoutCompat layoutSecond,
        androidx.appcompat.widget.LinearLayoutCompat layoutThird,
        android.widget.TextView extraText,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Each argument is stored as passed, with no null check, so a null view from a subclass
        // stays null in its field.
        this.mTitleView = titleView;
        this.mInputFirst = inputFirst;
        this.mInputSecond = inputSecond;
        this.mInputThird = inputThird;
        this.mIconFirst = iconFirst;
        this.mIconSecond = iconSecond;
        this.mIconThird = iconThird;
        this.mToolbar = toolbar;
    }
}
