/*
 * What the data-binding compiler generates in a normal Android build (databinding-runtime doesn't
 * ship it): the component that ViewDataBinding takes. Empty: the app has no instance @BindingAdapter.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
