/*
 * HiltHelpFragment casts its component to this and calls it once.
 */
package app.help.questions;

import com.jalrolix.vht.device.ui.camera.help.HelpFragment;

public interface HelpComponent {
    void injectHelpFragment(HelpFragment helpFragment);
}
