/*
 * FrameLayout that sizes itself to a MotionCellModel's width and height and paints that area as
 * one rectangle. It is filled with a fixed colour when the model is selected, otherwise outlined
 * in white, and a white one-pixel border is drawn on top either way. setWillNotDraw(false) in the
 * constructor is needed for onDraw to run on this layout.
 */
package app.camera.pelreno;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PelreNoAlertView extends FrameLayout {
    public MotionCellModel region = new MotionCellModel(300, 400, 50, 50, false);
    public Paint strokePaint;
    public Paint fillPaint;

    public PelreNoAlertView(Context c, MotionCellModel region) {
        super(c);
        // Replaces the field default; must not be null, since onMeasure and onDraw read it.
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
        // Feeds every event to this view's own onTouchEvent, yet returns false so children still
        // receive it.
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
            fillPaint.setColor(Color.parseColor("#D60C4A"));
        } else {
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawRect(0, 0, region.width, region.height, fillPaint);
        canvas.drawRect(0, 0, region.width, region.height, strokePaint);
    }
}
