/*
 * Holds the four text views of a package list item, namely name, price, registration date and
 * status, for a subclass that locates them.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PackageItemBindingBase extends ViewDataBinding {

    public final AppCompatTextView packageName;


    public final AppCompatTextView price;


    public final AppCompatTextView registrationDate;


    public final AppCompatTextView status;


    /**
     * Every parameter after ivBackground is an AppCompatTextView, so passing them in the wrong
     * order still compiles but attaches fields to the wrong views.
     */
    public PackageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatImageView ivBackground, AppCompatTextView packageName, AppCompatTextView price, AppCompatTextView registrationDate, AppCompatTextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageName = packageName;
        this.price = price;
        this.registrationDate = registrationDate;
        this.status = status;
    }


}
