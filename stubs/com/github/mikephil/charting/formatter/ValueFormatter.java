/*
 * Stand-in for MPAndroidChart's ValueFormatter (MPAndroidChart is not served by any registry
 * here): turns an axis value into its label; by default the value with one decimal.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
