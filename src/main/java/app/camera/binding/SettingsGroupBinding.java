/*
 * Base binding for a settings group with six row layouts and a title text. A subclass passes the
 * views in first-to-sixth order, then the title, then one more view.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * A DataBinding base class for layouts containing a SettingsGroup.
 */
public abstract class SettingsGroupBinding extends ViewDataBinding {

    public final LinearLayoutCompat firstLayout;

    public final LinearLayoutCompat secondLayout;

    public final LinearLayoutCompat thirdLayout;

    public final LinearLayoutCompat fourthLayout;

    public final LinearLayoutCompat fifthLayout;

    public final LinearLayoutCompat sixthLayout;

    public final AppCompatTextView titleText;

    /**
     * The six layout parameters share one type, so only their position tells them apart; a
     * subclass that swaps two of them gets swapped fields without any error.
     */
    public SettingsGroupBinding(Object lc, View v, int flags,
            LinearLayoutCompat first,
            LinearLayoutCompat second,
            LinearLayoutCompat third,
            LinearLayoutCompat fourth,
            LinearLayoutCompat fifth,
            LinearLayoutCompat sixth,
            AppCompatTextView title,
            View extraView) {
        // super runs before the fields are assigned, as Java requires.
        super(lc, v, flags);
        this.firstLayout = first;
        this.secondLayout = second;
        this.thirdLayout = third;
        this.fourthLayout = fourth;
        this.fifthLayout = fifth;
        this.sixthLayout = sixth;
        this.titleText = title;
    }
}
