/*
 * Stand-in for MPAndroidChart's LineChart (see formatter/ValueFormatter): draws each data set as a
 * line through its entries in their order, with a circle on each point and its value when enabled.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Locale;

public class LineChart extends BarLineChartBase {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = pixelX(plot, e.getX(), e.getY());
                float y = pixelY(plot, e.getX(), e.getY());
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            // A fixed 2dp stroke, unlike MPAndroidChart, which takes the data set's line width.
            paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = pixelX(plot, e.getX(), e.getY());
                float y = pixelY(plot, e.getX(), e.getY());
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, 3f * getResources().getDisplayMetrics().density, paint);
                if (data.isDrawValuesEnabled()) {
                    // Always one decimal, unlike MPAndroidChart, which formats values with the
                    // data set's value formatter.
                    canvas.drawText(String.format(Locale.US, "%.1f", e.getY()), x, y - textPaint.getTextSize() / 2, textPaint);
                }
            }
        }
    }
}
