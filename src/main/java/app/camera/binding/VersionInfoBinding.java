/*
 * Abstract base for a version-information screen binding that keeps an update button, the root
 * layout, containers for a current and a latest section and several text views as public final
 * fields. A subclass such as VersionUpdateBinding passes seventeen views from its mapped array in
 * this constructor's fixed order. Fields are filled by argument position, not by view id, so
 * reordering either the parameters or the caller's arguments changes which view a field refers to.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VersionInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatButton updateButton;

  /**
   * Unlike the other abstract bases here, this class owns rootLayout, so a subclass passes
   * bindings[0] in and then clears the root's tag through this inherited field.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout currentContainer;

  public final ConstraintLayout latestContainer;

  public final AppCompatTextView currentChangeText;

  public final AppCompatTextView currentNameText;

  public final AppCompatTextView currentSizeText;

  public final AppCompatTextView currentVersionText;

  public final AppCompatTextView latestVersionText;

  public final AppCompatTextView latestNameText;

  public final AppCompatTextView latestSizeText;

  public VersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton updateButton, ConstraintLayout rootLayout,
      ConstraintLayout currentContainer, LinearLayoutCompat container2,
      ConstraintLayout latestContainer, AppCompatTextView currentChangeText,
      AppCompatTextView currentNameText, AppCompatTextView textView8, AppCompatTextView textView9,
      AppCompatTextView currentSizeText, AppCompatTextView currentVersionText,
      AppCompatTextView textView14, AppCompatTextView textView15,
      AppCompatTextView latestVersionText, AppCompatTextView latestNameText,
      AppCompatTextView latestSizeText, AppCompatTextView textView19) {
    // The parent call must come first in Java; it receives the root view and the count of observed
    // local fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.rootLayout = rootLayout;
    this.currentContainer = currentContainer;
    this.latestContainer = latestContainer;
    this.currentChangeText = currentChangeText;
    this.currentNameText = currentNameText;
    this.currentSizeText = currentSizeText;
    this.currentVersionText = currentVersionText;
    this.latestVersionText = latestVersionText;
    this.latestNameText = latestSizeText;
    this.latestSizeText = textView19;
  }

    // Inflates dialog_config_update_firmware and returns the binding the mapper builds for it.
    public static VersionInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.dialog_config_update_firmware, root,
                attachToRoot, null);
    }

    public static VersionInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
