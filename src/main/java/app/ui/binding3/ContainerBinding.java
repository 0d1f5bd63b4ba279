/*
 * Declares a binding that keeps only the outer ConstraintLayout container out of the five views a
 * subclass passes, for code that needs that container directly.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    /**
     * containerNotice has the same type and comes right after container, so swapping the two
     * compiles and stores the wrong layout.
     */
    public ContainerBinding(Object bindingComponent, View root, int i,
                            ConstraintLayout container,
                            ConstraintLayout containerNotice,
                            AppCompatImageView ivAdd,
                            AppCompatImageView ivCancel,
                            AppCompatTextView tvTitle) {
        super(bindingComponent, root, i);
        this.container = container;
    }

}
