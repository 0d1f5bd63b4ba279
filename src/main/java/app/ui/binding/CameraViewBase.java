/*
 * Holds the views of a camera screen layout for data binding: buttons, loading, encrypted and fail
 * state panels, the quality selector, the pan-tilt include, a recording chronometer and a
 * SurfaceView. A subclass maps the inflated views into an array, casts each slot to the type
 * expected here and calls this constructor. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and then stores the views. The fields are public and
 * final, so they are fixed once construction ends and screen code reads them directly.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraViewBase extends ViewDataBinding {

  public final AppCompatImageButton btnCapture1;

  public final AppCompatImageButton btnCapture2;

  public final AppCompatButton btnFHD;

  public final AppCompatButton btnHD;

  public final AppCompatImageButton btnPan;

  public final AppCompatButton btnQuality;

  public final AppCompatImageButton btnRecord1;

  public final AppCompatImageButton btnRecord2;

  public final AppCompatButton btnSD;

  public final AppCompatImageButton btnSound;

  public final AppCompatImageButton btnTalk;

  public final AppCompatImageButton btnZoom;

  public final AppCompatImageView ivLoading;

  public final ConstraintLayout layoutEncrypted;

  public final ConstraintLayout layoutFail;

  public final ConstraintLayout layoutFuntion;

  public final LinearLayoutCompat layoutFuntionVertical;
  // The vertical function bar (1) and the bar the pan button swaps in for it (2).
  public final LinearLayoutCompat layoutFuntionVertical1;
  public final LinearLayoutCompat layoutFuntionVertical2;

  public final ConstraintLayout layoutMain;

  public final ConstraintLayout layoutLoading;

  /**
   * The included pan-tilt layout is held as its own binding object, not as a plain view, so its
   * views are reached through this nested binding.
   */
  public final PanControlBaseBinding panTilt;

  public final LinearLayoutCompat layoutQuality;

  public final Chronometer layoutRecording;

  public final SurfaceView surfaceView;

  public final AppCompatTextView tvLoadingDescription;

  public final AppCompatTextView tvNotify;

  public final AppCompatTextView tvRetry;

  /**
   * A subclass's super call must match this parameter order slot for slot. Twelve parameters are
   * buttons and five are AppCompatTextViews, so swapping two neighbours of the same type still
   * compiles and binds the wrong view.
   */
  public CameraViewBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCapture1, AppCompatImageButton btnCapture2, AppCompatButton btnFHD,
      AppCompatButton btnHD, AppCompatImageButton btnPan, AppCompatButton btnQuality,
      AppCompatImageButton btnRecord1, AppCompatImageButton btnRecord2, AppCompatButton btnSD,
      AppCompatImageButton btnSound, AppCompatImageButton btnTalk, AppCompatImageButton btnZoom,
      AppCompatImageView ivEncrypted, AppCompatImageView ivFail, AppCompatImageView ivLoading,
      ConstraintLayout layoutEncrypted, ConstraintLayout layoutFail,
      ConstraintLayout layoutFuntion, LinearLayoutCompat layoutFuntionVertical,
      ConstraintLayout layoutMain, ConstraintLayout layoutLoading, PanControlBaseBinding panTilt,
      LinearLayoutCompat layoutQuality, Chronometer layoutRecording, SurfaceView surfaceView,
      AppCompatTextView tvEncrypted, AppCompatTextView tvFailDescription,
      AppCompatTextView tvLoadingDescription, AppCompatTextView tvNotify,
      AppCompatTextView tvRetry, LinearLayoutCompat layoutFuntionVertical1,
      LinearLayoutCompat layoutFuntionVertical2) {
    // The super call comes first as Java requires. _localFieldCount is the number of observed
    // local fields the subclass tracks; the camera subclass passes 1, for its pan-tilt include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture1 = btnCapture1;
    this.btnCapture2 = btnCapture2;
    this.btnFHD = btnFHD;
    this.btnHD = btnHD;
    this.btnPan = btnPan;
    this.btnQuality = btnQuality;
    this.btnRecord1 = btnRecord1;
    this.btnRecord2 = btnRecord2;
    this.btnSD = btnSD;
    this.btnSound = btnSound;
    this.btnTalk = btnTalk;
    this.btnZoom = btnZoom;
    this.ivLoading = ivLoading;
    this.layoutEncrypted = layoutEncrypted;
    this.layoutFail = layoutFail;
    this.layoutFuntion = layoutFuntion;
    this.layoutFuntionVertical = layoutFuntionVertical;
    this.layoutFuntionVertical1 = layoutFuntionVertical1;
    this.layoutFuntionVertical2 = layoutFuntionVertical2;
    this.layoutMain = layoutMain;
    this.layoutLoading = layoutLoading;
    this.panTilt = panTilt;
    this.layoutQuality = layoutQuality;
    this.layoutRecording = layoutRecording;
    this.surfaceView = surfaceView;
    this.tvLoadingDescription = tvLoadingDescription;
    this.tvNotify = tvNotify;
    this.tvRetry = tvRetry;
  }
}
