/*
 * Entry point through which the base fragment's component injects a ListControlInfraredFragment.
 */
package app.infrared.listcontrol;

import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment;

public interface ListControlFragmentInjector {
    void injectListControlFragment(ListControlInfraredFragment fragment);
}
