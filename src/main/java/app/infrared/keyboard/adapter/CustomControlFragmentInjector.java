/*
 * Declares the one call that injects members into a CustomControlFragment.
 */
package app.infrared.keyboard.adapter;

import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment;

public interface CustomControlFragmentInjector {
    void injectCustomControlFragment(CustomControlFragment fragment);
}
