/*
 * Acts as the base binding for a row with an image, a title and a description, exposed under
 * readable field names. The constructor maps imv to imageView, tvName to titleText and
 * tvDescription to descriptionText.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public ItemBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageView imv,
                                AppCompatImageView imvNext,
                                AppCompatTextView tvDescription,
                                AppCompatTextView tvName) {
        // The super call has to come first; after it, each of the three final fields is assigned
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imv;
        this.titleText = tvName;
        this.descriptionText = tvDescription;
    }

}
