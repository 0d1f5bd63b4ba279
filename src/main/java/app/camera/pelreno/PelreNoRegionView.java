/*
 * FrameLayout measured exactly to a MotionCellModel's width and height, ignoring parent specs, and
 * drawn as a single rectangle. A selected model gets a fixed-colour fill, an unselected one a
 * white outline, and a white border is always drawn last. Without setWillNotDraw(false) the layout
 * would skip onDraw.
 */
package app.camera.pelreno;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PelreNoRegionView extends FrameLayout {
    public MotionCellModel region = new MotionCellModel(300, 400, 50, 50, false);
    public Paint strokePaint;
    public Paint fillPaint;

    public PelreNoRegionView(Context c, MotionCellModel region) {
        super(c);
        // Overrides the field default; a null model would fail in onMeasure and onDraw.
        this.region = region;
        fillPaint = new Paint();
        fillPaint.setStrokeWidth(1);

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets this view see each event via onTouchEvent while returning false, which leaves
        // events with the children.
        onTouchEvent(event);

        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = region.width;
        int h = region.height;
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (region.selected) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.parseColor("#4619D8B4"));
        } else {
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawRect(0, 0, region.width, region.height, fillPaint);
        canvas.drawRect(0, 0, region.width, region.height, strokePaint);
    }
}
