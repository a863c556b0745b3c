/*
 * Draws a progress ring centered in the view's padded area. setValue clamps and stores the value,
 * then invalidates. onDraw works out the ring's bounds from the current size, then paints the grey
 * ring, the colored arc and the rounded percentage. The three paints and the oval are fields,
 * reused on every draw instead of being created each frame.
 */
package com.ixrotor.main.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixrotor.main.R;

/**
 * Circular progress: a grey ring, an arc over it from the top, clockwise, for the share of the
 * value in the maximum (100), and the value as a whole percentage in the middle. Used for a
 * photo's upload progress.
 */
public class HoloCircleSeekBar extends View {

    /**
     * Kept as a float so that 360 * value / MAX divides in floating point.
     */
    private static final float MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;

    public HoloCircleSeekBar(Context context) {
        super(context);
        init(context);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // This is 3 dp in pixels. The ring and the arc share it, so the arc lies exactly over the
        // ring.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // Round caps let each end of the arc reach half a stroke width past its sweep.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Sets the value, kept within 0 and 100, and redraws.
     */
    public void setValue(float value) {
        // Example: 120 becomes 100 and -5 becomes 0.
        this.value = Math.max(0, Math.min(value, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on the oval's edge, so insetting by half its width keeps the ring
        // inside the square.
        float inset = ringPaint.getStrokeWidth() / 2;
        // This is the side of the largest square in the padded area. For a 200x120 view with no
        // padding, size is 120 and left comes out as 40.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawOval(oval, ringPaint);
        // -90 degrees starts the arc at the top. A value of 25 sweeps 90 degrees clockwise, ending
        // at the right.
        canvas.drawArc(oval, -90, 360 * value / MAX, false, arcPaint);
        // Shifting the baseline by half of descent plus ascent centers the glyphs' height on the
        // oval's center.
        float textY = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // Math.round shows 49.5 as 50.
        canvas.drawText(Math.round(value) + "%", oval.centerX(), textY, textPaint);
    }
}
