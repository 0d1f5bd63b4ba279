/*
 * Base binding for a two-tab bar that exposes both tab texts, which TabBarLayoutBinding supplies
 * from slots 1 and 2.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A DataBinding base class for layouts containing a TabBar.
 */
public abstract class TabBarBinding extends ViewDataBinding {

    /**
     * Assigned once, to 0, in the static block below; being final, it cannot change afterwards.
     */
    public static final int defaultValue;

    /**
     * The tab1Text referenced by the "tab1" AppCompatTextView.
     */
    public final AppCompatTextView tab1Text;

    /**
     * The tab2Text referenced by the "tab2" AppCompatTextView.
     */
    public final AppCompatTextView tab2Text;

    static {
        defaultValue = 0;
    }

    public TabBarBinding(Object lc, View v, int flags,
            AppCompatTextView tab1,
            AppCompatTextView tab2) {
        // tab1 and tab2 are stored in the order given, so swapping the arguments would swap the
        // fields.
        super(lc, v, flags);
        this.tab1Text = tab1;
        this.tab2Text = tab2;
    }
}
