/*
 * Stand-in for the ColorWheel view (com.apandroid:colorwheel, not served by any registry here): a
 * disc of every hue around the centre, white at the centre and full saturation at the rim, with a
 * thumb on the picked colour. Touching or dragging picks the colour under the finger and reports
 * it as an opaque RGB int to the colour-change listener.
 */
package com.github.antonpopoff.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ColorWheel extends View {

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private Function1<? super Integer, Unit> colorChangeListener;

    public ColorWheel(Context context) {
        this(context, null);
    }

    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getRgb() {
        return Color.HSVToColor(hsv);
    }

    /** Moves the thumb to the colour's hue and saturation; brightness is not on the wheel. */
    public void setRgb(int rgb) {
        float[] picked = new float[3];
        Color.colorToHSV(rgb, picked);
        hsv[0] = picked[0];
        hsv[1] = picked[1];
        invalidate();
    }

    public void setColorChangeListener(Function1<? super Integer, Unit> listener) {
        colorChangeListener = listener;
    }

    private float radius() {
        return Math.max(1f, Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
    }

    private float centreX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centreY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{360f * i / 6, 1f, 1f});
        Shader sweep = new SweepGradient(centreX(), centreY(), hues, null);
        Shader fade = new RadialGradient(centreX(), centreY(), radius(), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, fade, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        canvas.drawCircle(centreX(), centreY(), r, wheelPaint);
        double angle = Math.toRadians(hsv[0]);
        float tx = centreX() + (float) (Math.cos(angle) * hsv[1] * r);
        float ty = centreY() + (float) (Math.sin(angle) * hsv[1] * r);
        thumbPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(tx, ty, r / 12, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - centreX();
                float dy = event.getY() - centreY();
                // the hue goes round clockwise from the right, as the sweep gradient is drawn
                float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
                hsv[0] = hue < 0 ? hue + 360f : hue;
                hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
                invalidate();
                if (colorChangeListener != null) colorChangeListener.invoke(getRgb());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
