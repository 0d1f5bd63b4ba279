/*
 * Base binding for a gallery selection screen, holding the toolbar, the gallery RecyclerView, the
 * uncheck, delete and delete-all controls, and a guide text. Subclasses such as GalleryEditBinding
 * build the views from a layout and pass them positionally. The fields are final and set once
 * here, so they stay fixed for the binding's life.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

/**
 * A DataBinding base class for layouts containing a Gallery.
 */
public abstract class GalleryBinding extends ViewDataBinding {

    /**
     * The uncheckButton referenced by the "btnUncheck" AppCompatTextView.
     */
    public final AppCompatTextView uncheckButton;

    /**
     * The galleryList referenced by the "rcvGallery" RecyclerView.
     */
    public final RecyclerView galleryList;

    /**
     * The toolbar referenced by the "toolbar" AppToolbar.
     */
    public final AppToolbar toolbar;

    /**
     * The deleteIcon referenced by the "tv_delete" AppCompatImageView.
     */
    public final AppCompatImageView deleteIcon;

    /**
     * The deleteAllText referenced by the "tvDeleteAll" AppCompatTextView.
     */
    public final AppCompatTextView deleteAllText;

    /**
     * The guideText referenced by the "tv_guide" AppCompatTextView.
     */
    public final AppCompatTextView guideText;

    public GalleryBinding(Object lc, View v, int flags,
            AppCompatTextView uncheckButton,
            RecyclerView galleryList,
            AppToolbar toolbar,
            AppCompatImageView deleteIcon,
            AppCompatTextView deleteAllText,
            AppCompatTextView guideText) {
        // super must run first; the six assignments after it copy the given references, and a null
        // passed in stays null in its field.
        super(lc, v, flags);
        this.uncheckButton = uncheckButton;
        this.galleryList = galleryList;
        this.toolbar = toolbar;
        this.deleteIcon = deleteIcon;
        this.deleteAllText = deleteAllText;
        this.guideText = guideText;
    }
}
