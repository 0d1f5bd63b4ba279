/*
 * Abstract binding base for a photo-or-video choice screen. The constructor takes two images, two
 * texts and a toolbar, stores none of them, and forwards only its first three arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class MediaTypeBinding extends ViewDataBinding {
    public MediaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageViewPhoto, AppCompatImageView imageViewVideo,
            AppCompatTextView textViewPhoto, AppCompatTextView textViewVideo, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
