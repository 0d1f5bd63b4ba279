/*
 * Stand-in for MPAndroidChart's HorizontalBarChart (see formatter/ValueFormatter): draws each
 * entry as a bar from zero to its y value, one row per entry x labelled by the x axis, with its
 * value at the bar's end when enabled.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Locale;
import java.util.TreeSet;

public class HorizontalBarChart extends BarLineChartBase {

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // bars start at zero and each row gets half a step of room on both sides
        minY = Math.min(minY, 0f);
        maxY = Math.max(maxY, 0f);
        minX -= 0.5f;
        maxX += 0.5f;
    }

    /** One label per row: each entry x, at most label-count of them. */
    @Override
    protected float[] xLabelValues() {
        TreeSet<Float> rows = new TreeSet<>();
        for (LineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getEntries()) rows.add(e.getX());
        }
        int count = Math.min(rows.size(), getXAxis().getLabelCount());
        float[] values = new float[count];
        int i = 0;
        for (Float row : rows) {
            if (i == count) break;
            values[i++] = row;
        }
        return values;
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot, LineData data) {
        float rowHeight = plot.height() / (maxX - minX);
        paint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (Entry e : set.getEntries()) {
                float centre = pixelY(plot, e.getX(), 0f);
                float zero = pixelX(plot, e.getX(), 0f);
                float end = pixelX(plot, e.getX(), e.getY());
                canvas.drawRect(Math.min(zero, end), centre - rowHeight * 0.4f, Math.max(zero, end),
                        centre + rowHeight * 0.4f, paint);
                if (data.isDrawValuesEnabled()) {
                    canvas.drawText(String.format(Locale.US, "%.0f", e.getY()), Math.max(zero, end) + 4,
                            centre + textPaint.getTextSize() / 3, textPaint);
                }
            }
        }
    }
}
