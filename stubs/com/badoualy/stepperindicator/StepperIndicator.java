/*
 * Stand-in for the StepperIndicator view (com.badoualy:stepper-indicator, not served by any
 * registry here): a row of numbered circles joined by lines; the steps before the current one
 * and the current one are filled, the rest are outlined.
 */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 2;
    private int currentStep = 0;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        // Counts below one become one here; the library throws for a count below two.
        this.stepCount = Math.max(stepCount, 1);
        setCurrentStep(currentStep);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Clamped to the steps there are. */
    public void setCurrentStep(int currentStep) {
        // An out-of-range step is clamped here; the library's setter throws
        // IllegalArgumentException for one below zero or above the step count.
        this.currentStep = Math.max(0, Math.min(currentStep, stepCount - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float radius = 10 * density;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float step = stepCount > 1 ? (right - left) / (stepCount - 1) : 0;
        int done = Color.rgb(0x00, 0x96, 0x88);
        int todo = Color.LTGRAY;
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i + 1 < stepCount; i++) {
            paint.setColor(i < currentStep ? done : todo);
            canvas.drawLine(left + i * step + radius, cy, left + (i + 1) * step - radius, cy, paint);
        }
        paint.setTextSize(radius);
        for (int i = 0; i < stepCount; i++) {
            float cx = stepCount > 1 ? left + i * step : (left + right) / 2f;
            paint.setColor(i <= currentStep ? done : todo);
            paint.setStyle(i <= currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i <= currentStep ? Color.WHITE : todo);
            canvas.drawText(String.valueOf(i + 1), cx, cy + radius / 3, paint);
        }
    }
}
