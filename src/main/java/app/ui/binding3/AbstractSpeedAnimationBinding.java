/*
 * Accepts two animation views, three text views and two plain views but stores none of them, so
 * this type exposes no view fields; only what ViewDataBinding itself provides, such as the root,
 * is reachable.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractSpeedAnimationBinding extends ViewDataBinding {
    public AbstractSpeedAnimationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView animationQuick,
            LottieAnimationView animationSlow, AppCompatTextView tvQuick, AppCompatTextView tvSlow,
            AppCompatTextView tvTitle, View viewQuick, View viewSlow) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
