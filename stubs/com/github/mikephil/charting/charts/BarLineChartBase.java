/*
 * Stand-in for MPAndroidChart's chart base (see formatter/ValueFormatter): a view that draws the
 * entries of its LineData inside the bounds of all its values, with axis lines, grid lines,
 * formatted axis labels and a legend as configured; the no-data text when there are no entries.
 * Subclasses draw the entries themselves. In a horizontal chart entry x runs down the left side
 * and entry y to the right.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public abstract class BarLineChartBase extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private final boolean horizontal;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Bounds of all entries: x from minX to maxX, y from minY to maxY. */
    protected float minX, maxX, minY, maxY;

    BarLineChartBase(Context context, AttributeSet attrs, boolean horizontal) {
        super(context, attrs);
        this.horizontal = horizontal;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes in changed entries of the data set: recomputes the bounds and redraws. */
    public void notifyDataSetChanged() {
        // Bounds come only from the entries here; the library's y axes add 10% space above and
        // below and honour a set axis minimum or maximum.
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        // A zero range grows by 1 upward only; the library widens it by 1 on both sides.
        if (minX == maxX) maxX = minX + 1;
        if (minY == maxY) maxY = minY + 1;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        // Only stored; this view has no touch handling, whereas the library drags and zooms by
        // touch when these are on.
        dragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Screen position of entry x inside the plot. */
    protected float pixelX(RectF plot, float x, float y) {
        return horizontal ? plot.left + (y - minY) / (maxY - minY) * plot.width()
                : plot.left + (x - minX) / (maxX - minX) * plot.width();
    }

    protected float pixelY(RectF plot, float x, float y) {
        return horizontal ? plot.top + (x - minX) / (maxX - minX) * plot.height()
                : plot.bottom - (y - minY) / (maxY - minY) * plot.height();
    }

    protected abstract void drawData(Canvas canvas, RectF plot, LineData data);

    /** Where the x axis gets labels: label-count values spread evenly from minX to maxX. */
    protected float[] xLabelValues() {
        // Labels are spread evenly from minX to maxX here; the library rounds the interval to a
        // significant step and starts at a multiple of it, unless labels are forced.
        int count = xAxis.getLabelCount();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = minX + (maxX - minX) * i / (count - 1);
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The description is never drawn here; the library draws its text in the bottom-right
        // corner when it is enabled.
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            float width = textPaint.measureText(noDataText);
            canvas.drawText(noDataText, (getWidth() - width) / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float text = textPaint.getTextSize();
        float legendHeight = legend.isEnabled() ? text * 2 : 0;
        // Fixed margins in text sizes stand in for the library's offsets, which are measured from
        // the widest axis labels and the legend.
        RectF plot = new RectF(getPaddingLeft() + text * 4, getPaddingTop() + text * 2,
                getWidth() - getPaddingRight() - text * 2, getHeight() - getPaddingBottom() - text * 2 - legendHeight);
        if (plot.width() <= 0 || plot.height() <= 0) return;
        drawAxes(canvas, plot);
        drawData(canvas, plot, data);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1f);
            canvas.drawRect(plot, paint);
        }
        if (legend.isEnabled()) drawLegend(canvas, plot.left, plot.bottom + text * 2 + legendHeight * 0.6f);
    }

    private void drawAxes(Canvas canvas, RectF plot) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        for (float value : xLabelValues()) {
            float px = pixelX(plot, value, minY);
            float py = pixelY(plot, value, minY);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                paint.setStrokeWidth(xAxis.getGridLineWidth());
                if (horizontal) canvas.drawLine(plot.left, py, plot.right, py, paint);
                else canvas.drawLine(px, plot.top, px, plot.bottom, paint);
            }
            if (xAxis.isEnabled()) {
                String label = xAxis.getValueFormatter().getFormattedValue(value);
                if (label == null || label.isEmpty()) continue;
                float lx = horizontal ? plot.left - textPaint.measureText(label) - 4 : px;
                float ly;
                if (horizontal) ly = py;
                else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) ly = plot.top - 4;
                else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) ly = plot.top + textPaint.getTextSize();
                else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) ly = plot.bottom - 4;
                else ly = plot.bottom + textPaint.getTextSize();
                canvas.save();
                canvas.rotate(-xAxis.getLabelRotationAngle(), lx, ly);
                canvas.drawText(label, lx, ly, textPaint);
                canvas.restore();
            }
        }
        YAxis[] sides = {axisLeft, axisRight};
        for (int side = 0; side < 2; side++) {
            YAxis axis = sides[side];
            if (!axis.isEnabled()) continue;
            int yLabels = axis.getLabelCount();
            for (int i = 0; i < yLabels; i++) {
                float value = minY + (maxY - minY) * i / (yLabels - 1);
                float px = pixelX(plot, minX, value);
                float py = pixelY(plot, minX, value);
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setStrokeWidth(axis.getGridLineWidth());
                    if (horizontal) canvas.drawLine(px, plot.top, px, plot.bottom, paint);
                    else canvas.drawLine(plot.left, py, plot.right, py, paint);
                }
                String label = axis.getValueFormatter().getFormattedValue(value);
                // The left axis labels the bottom of a horizontal chart here; the library's
                // HorizontalBarChart puts the left axis at the top and the right axis at the
                // bottom.
                if (horizontal) canvas.drawText(label, px, side == 0 ? plot.bottom + textPaint.getTextSize() : plot.top - 4, textPaint);
                else canvas.drawText(label, side == 0 ? plot.left - textPaint.measureText(label) - 4 : plot.right + 4, py, textPaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setStrokeWidth(axis.getAxisLineWidth());
                if (horizontal) {
                    float y = side == 0 ? plot.bottom : plot.top;
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                } else {
                    float x = side == 0 ? plot.left : plot.right;
                    canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            if (horizontal) canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
            else canvas.drawLine(plot.left, top ? plot.top : plot.bottom, plot.right, top ? plot.top : plot.bottom, paint);
        }
    }

    private void drawLegend(Canvas canvas, float x, float baseline) {
        float size = textPaint.getTextSize();
        paint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size * 1.5f;
            canvas.drawText(set.getLabel(), x, baseline, textPaint);
            x += textPaint.measureText(set.getLabel()) + size;
        }
    }
}
