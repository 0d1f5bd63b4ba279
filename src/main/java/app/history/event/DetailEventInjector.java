/*
 * Hook the fragment component implements so HiltDetailEventFragment can inject a
 * DetailEventFragment.
 */
package app.history.event;

import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment;

public interface DetailEventInjector {
  void injectDetailEvent(DetailEventFragment fragment);
}
