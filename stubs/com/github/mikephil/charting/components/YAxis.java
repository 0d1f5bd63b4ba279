/*
 * Stand-in for MPAndroidChart's YAxis (see formatter/ValueFormatter): the axis of entry y values,
 * on the left or right side of the plot.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
