/*
 * Exposes the enable and disable radio buttons of a thumbnail setting layout; the RadioGroup
 * rgSettingDetect is received but not stored.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailSettingBinding extends ViewDataBinding {

    public final RadioButton thumbnailDisableButton;
    public final RadioButton thumbnailEnableButton;

    /**
     * Disable comes before enable, matching the subclass passing slot 3 and then slot 2.
     */
    public ThumbnailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton rbIsThumbnailDisable, RadioButton rbIsThumbnailEnable, RadioGroup rgSettingDetect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailDisableButton = rbIsThumbnailDisable;
        this.thumbnailEnableButton = rbIsThumbnailEnable;
    }

}
