/*
 * Abstract base for a binding built around a CalendarView. Its constructor forwards the component,
 * root view and local field count to ViewDataBinding.
 */
package app.camera.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarBindingBase extends ViewDataBinding {

    public final CalendarView calendar;

    public CalendarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
    }
}
