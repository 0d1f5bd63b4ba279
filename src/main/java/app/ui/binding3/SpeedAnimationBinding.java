/*
 * Maps seven views (a title, two texts, two plain views and two animation views) into slots 1 to 7
 * and the root into slot 0. It passes all seven to AbstractSpeedAnimationBinding, which stores
 * none of them, and keeps only the root as a field; its rebind cycle sets and clears dirtyFlags
 * without touching any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class SpeedAnimationBinding extends AbstractSpeedAnimationBinding {
    
    
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            viewIds.put(R.id.tvTitle, 1);
            viewIds.put(R.id.viewSlow, 2);
            viewIds.put(R.id.tvSlow, 3);
            viewIds.put(R.id.animationSlow, 4);
            viewIds.put(R.id.viewQuick, 5);
            viewIds.put(R.id.tvQuick, 6);
            viewIds.put(R.id.animationQuick, 7);
            }
    public final ConstraintLayout rootLayout;
    
    public SpeedAnimationBinding(DataBindingComponent bindingComponent,
            View root) {
        // 8 is seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private SpeedAnimationBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Quick views come first: slots 7 and 4 are the quick and slow animations, 6 and 3 the
        // quick and slow texts, then the title in 1 and the plain views in 5 and 2.
        super(bindingComponent, _root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set; after the constructor this stays true until
        // executeBindings resets the word to 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
