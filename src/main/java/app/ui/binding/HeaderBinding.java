/*
 * Forms an abstract binding base for a title, list and toolbar layout. It exposes no view fields,
 * and its constructor forwards only the first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class HeaderBinding extends ViewDataBinding {

    public HeaderBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RecyclerView recyclerView, AppToolbar appToolbar) {
        super(obj, view, i);
    }
}
