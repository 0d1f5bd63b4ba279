/*
 * Declares one callback that receives a QuickGideOneCameraAddFragment for injection.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.QuickGideOneCameraAddFragment;

public interface QuickGuideOneCameraAddInjector {
  void injectQuickGuideOneCameraAdd(QuickGideOneCameraAddFragment quickGideOneCameraAddFragment);
}
