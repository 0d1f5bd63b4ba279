/*
 * Stand-in for MPAndroidChart's Description (see formatter/ValueFormatter): the chart's corner
 * text, which the app only switches off.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
