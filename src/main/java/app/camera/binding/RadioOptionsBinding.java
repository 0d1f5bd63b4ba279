/*
 * Gives subclasses typed access to three radio buttons of an inflated layout. The constructor
 * forwards localFieldCount to ViewDataBinding and stores each button in a public final field.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

	public RadioOptionsBinding(Object component, View view, int localFieldCount, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird
			, RadioGroup radioGroup) {
		super(component, view, localFieldCount);
		this.rbFirst = rbFirst;
		this.rbSecond = rbSecond;
		this.rbThird = rbThird;
	}

	public final RadioButton rbFirst;

	public final RadioButton rbSecond;

	public final RadioButton rbThird;

}
