/*
 * Declares the injection method that ChangeHomeNameBaseFragment casts its component to.
 */
package app.home.jobs;

import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment;

public interface ChangeHomeNameInjector {
    void injectChangeHomeNameFragment(ChangeHomeNameFragment changeHomeNameFragment);
}
