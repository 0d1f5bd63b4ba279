/*
 * Base for the record menu binding, keeping the audio, capture, history and record containers as
 * public final fields. The capture container is a plain LinearLayout, while the other three are
 * LinearLayoutCompat. The history and snapshot text views are accepted but not stored, so they are
 * not reachable from this binding. btnDeviceInfo is the button that opens the camera's device info.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RecordMenuBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutAudio;

    public final LinearLayout layoutCapture;

    public final LinearLayoutCompat layoutHistory;

    public final LinearLayoutCompat layoutRecord;

    public final LinearLayoutCompat btnDeviceInfo;

    public RecordMenuBaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , LinearLayoutCompat layoutAudio
            , LinearLayout layoutCapture
            , LinearLayoutCompat layoutHistory
            , LinearLayoutCompat layoutRecord
            , AppCompatTextView tvHistory
            , AppCompatTextView tvSnapshot
            , LinearLayoutCompat btnDeviceInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.layoutAudio = layoutAudio;
        this.layoutCapture = layoutCapture;
        this.layoutHistory = layoutHistory;
        this.layoutRecord = layoutRecord;
        this.btnDeviceInfo = btnDeviceInfo;
    }
}
