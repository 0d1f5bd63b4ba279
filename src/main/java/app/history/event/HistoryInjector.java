/*
 * Hook the fragment component implements so HiltHistoryFragment can inject a HistoryFragment.
 */
package app.history.event;

import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment;

public interface HistoryInjector {
  void injectHistory(HistoryFragment fragment);
}
