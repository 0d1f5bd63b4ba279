/*
 * Acts as the base binding for an avatar row. It exposes a title, a subtitle, a divider view and a
 * shaped avatar image as public final fields. The constructor maps nameText to titleText, subtitle
 * to subtitleText, separator to divider and logo to avatarImage.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Typed as a plain View, since it is only a separator.
     */
    public final View divider;

    public final ShapeableImageView avatarImage;

    public static final int DEFAULT_FLAG = 0;

    public AvatarBaseBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  TextView nameText,
                                  TextView subtitle,
                                  View separator,
                                  TextView secondaryText,
                                  View secondarySeparator,
                                  LinearLayout secondaryLayout,
                                  ShapeableImageView logo,
                                  AppCompatTextView actionText) {
        // ViewDataBinding has to be built first; the four final fields are then assigned once
        // each.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = nameText;
        this.subtitleText = subtitle;
        this.divider = separator;
        this.avatarImage = logo;
    }

}
