package app.ui.binding3;

import android.view.View;

import com.jalrolix.VTHome.R;

/**
 * Binds a ConstraintLayout root holding an icon, a description, city and temperature texts, and
 * three title and value text pairs for humidity, pressure and air. mapBindings places each view in
 * a slot of an 11-entry array. The private constructor passes those slots to StatusTextBinding in
 * the superclass's parameter order, not in slot order. There are no variables, so invalidateAll
 * marks the binding dirty and executeBindings only clears that mark.
 */
public class WeatherBindingImpl extends StatusTextBinding  {

    /**
     * Slots 1 to 10 follow this put order; slot 0 is the root, which is why mapBindings is asked
     * for 11 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvWeatherDescription, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.tvTemperature, 4);
        sViewsWithIds.put(R.id.tvHumidityTitle, 5);
        sViewsWithIds.put(R.id.tvPressureTitle, 6);
        sViewsWithIds.put(R.id.tvAirTitle, 7);
        sViewsWithIds.put(R.id.tvHumidity, 8);
        sViewsWithIds.put(R.id.tvPressure, 9);
        sViewsWithIds.put(R.id.tvAir, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by StatusTextBinding's constructor, so the slot numbers jump
        // around: tvAir from slot 10 comes second and tvWeatherDescription from slot 2 comes last.
        // Changing a slot here without changing the map above hands views to the wrong parameters.
        // It throws ClassCastException where the type differs, since ivIcon is the only image
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field and tag is in place, so the scheduled pass sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit this binding uses, since it has no variables
                // needing bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
