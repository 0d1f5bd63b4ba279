/*
 * Holds typed references to a panel layout for concrete binding subclasses. The constructor
 * forwards localFieldCount to ViewDataBinding and stores nine of its arguments in public final
 * fields.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ControlPanelBinding extends ViewDataBinding {

	public final ConstraintLayout layoutTop;

	public final ConstraintLayout layoutMiddle;

	public final ConstraintLayout layoutBottom;

	public final ConstraintLayout layoutContent;

	public final AppToolbar toolbar;

	public final AppCompatTextView tvTitle;

	public final AppCompatTextView tvSubtitle;

	public final AppCompatTextView tvAction;

	public final AppCompatTextView tvFooter;

	public ControlPanelBinding(Object component, View view, int localFieldCount, ConstraintLayout LlzoomAlert
			, ConstraintLayout llPreset, ConstraintLayout LlzoomAlert2, ConstraintLayout LlzoomAlert3, AppToolbar btnGuidePreset
			, AppCompatTextView btnPreset, AppCompatTextView btnZoom, AppCompatTextView tvAncon, AppCompatTextView tvAncon2
			, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvMessage, AppCompatTextView tvGuidePreset
			, View lineView) {
		super(component, view, localFieldCount);
		// Fields and parameters pair by position, not by name: LlzoomAlert feeds layoutTop,
		// llPreset feeds layoutMiddle, LlzoomAlert2 feeds layoutBottom and LlzoomAlert3 feeds
		// layoutContent.
		this.layoutTop = LlzoomAlert;
		this.layoutMiddle = llPreset;
		this.layoutBottom = LlzoomAlert2;
		this.layoutContent = LlzoomAlert3;
		// Likewise, toolbar comes from btnGuidePreset, tvAction from tvMessage and tvFooter from
		// tvGuidePreset.
		this.toolbar = btnGuidePreset;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
		this.tvAction = tvMessage;
		this.tvFooter = tvGuidePreset;
	}

}
