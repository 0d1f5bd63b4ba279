/*
 * The base fragment casts its component object to this type before injecting.
 */
package app.hilt.statisticlabel;

import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelFragment;

public interface StatisticLabelInjector {
    void inject(StatisticLabelFragment fragment);
}
