package com.app.uimodels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Round progress dial of an uploading image tile: a grey ring, an arc filled clockwise from the
 * top for the value out of MAX_VALUE, and the value in percent at its centre.
 */
public class HoloCircleSeekBar extends View {

	private static final int MAX_VALUE = 100;

	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF arcBounds = new RectF();
	private int value;

	public HoloCircleSeekBar(Context context) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(4 * density);
		ringPaint.setColor(Color.argb(120, 255, 255, 255));
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(4 * density);
		arcPaint.setColor(Color.rgb(51, 181, 229));
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(12 * density);
	}

	/**
	 * Values outside 0..MAX_VALUE are clamped.
	 */
	public void setValue(int value) {
		this.value = Math.max(0, Math.min(MAX_VALUE, value));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float inset = ringPaint.getStrokeWidth();
		float size = Math.min(getWidth(), getHeight()) - 2 * inset;
		if (size <= 0) {
			return;
		}
		float left = (getWidth() - size) / 2;
		float top = (getHeight() - size) / 2;
		arcBounds.set(left, top, left + size, top + size);
		canvas.drawOval(arcBounds, ringPaint);
		canvas.drawArc(arcBounds, -90, 360f * value / MAX_VALUE, false, arcPaint);
		canvas.drawText(value + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
	}
}
