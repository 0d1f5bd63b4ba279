/*
 * Declares the views of a record screen as public final fields: two buttons, an edit text, an
 * animation view, a scroll view, three lists, a toolbar and a count label. The only constructor
 * forwards the component, root and field count to ViewDataBinding. It then copies each view
 * argument into its field, so the fields are set once, before any subclass code runs.
 * RecordBindingImpl supplies the views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecordBinding extends ViewDataBinding {

    public final AppCompatButton btnAudioRecord;

    public final AppCompatButton btnConfirm;

    public final AppCompatEditText edtRecordResult;

    public final LottieAnimationView lottieView;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView rvAttributes;

    public final RecyclerView rvDevice;

    public final RecyclerView rvLabel;

    public final AppToolbar toolbar;

    public final AppCompatTextView tvCount;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
     * RecordBindingImpl passes 0.
     */
    public RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAudioRecord, AppCompatButton btnConfirm,
        AppCompatEditText edtRecordResult, LottieAnimationView lottieView,
        NestedScrollView nestedScrollView, RecyclerView rvAttributes, RecyclerView rvDevice,
        RecyclerView rvLabel, AppToolbar toolbar, AppCompatTextView tvAttributes,
        AppCompatTextView tvCount, AppCompatTextView tvGroup, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudioRecord = btnAudioRecord;
        this.btnConfirm = btnConfirm;
        this.edtRecordResult = edtRecordResult;
        this.lottieView = lottieView;
        this.nestedScrollView = nestedScrollView;
        this.rvAttributes = rvAttributes;
        this.rvDevice = rvDevice;
        this.rvLabel = rvLabel;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
    }

}
