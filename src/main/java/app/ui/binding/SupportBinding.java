/*
 * Abstract binding base for a support screen. Of the views passed in, it keeps only the question
 * RecyclerView and the toolbar as fields; the phone, message and email buttons are accepted and
 * dropped.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class SupportBinding extends ViewDataBinding {
    public final RecyclerView questionList;

    public final AppToolbar toolbar;

    public SupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btPhone, AppCompatImageButton btMessage,
            AppCompatImageButton btEmail, RecyclerView questionList, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionList = questionList;
        this.toolbar = toolbar;
    }

}
