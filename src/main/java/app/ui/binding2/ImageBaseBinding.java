/*
 * Abstract base binding for a layout with one ShapeableImageView. It passes the component, root
 * and local field count up to ViewDataBinding and holds no fields of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageBaseBinding extends ViewDataBinding {





    public ImageBaseBinding(Object _bindingComponent, View _root, int localFieldCount
                               , ShapeableImageView backgroundIv
    ) {
        super(_bindingComponent, _root, localFieldCount);

    }



}
