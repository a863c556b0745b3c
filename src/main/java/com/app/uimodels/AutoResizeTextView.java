package com.app.uimodels;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that shrinks its text, down to MIN_TEXT_SIZE_SP, until it fits inside its bounds. The
 * size set with setTextSize is the largest size used.
 */
public class AutoResizeTextView extends TextView {

	private static final float MIN_TEXT_SIZE_SP = 8;

	/**
	 * The text size, in pixels, that the caller set.
	 */
	private float maxTextSize;

	public AutoResizeTextView(Context context) {
		super(context);
		maxTextSize = getTextSize();
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		maxTextSize = getTextSize();
		resizeText(getWidth(), getHeight());
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Called from the TextView constructor too, before maxTextSize is set.
		if (maxTextSize > 0) {
			resizeText(getWidth(), getHeight());
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw || h != oldh) {
			resizeText(w, h);
		}
	}

	/**
	 * Nothing is done before the view has a size or while it has no text.
	 */
	private void resizeText(int width, int height) {
		int availableWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
		CharSequence text = getText();
		if (availableWidth <= 0 || availableHeight <= 0 || text == null || text.length() == 0) {
			return;
		}
		float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
		TextPaint paint = new TextPaint(getPaint());
		float size = maxTextSize;
		while (size > minTextSize) {
			paint.setTextSize(size);
			if (fits(text, paint, availableWidth, availableHeight)) {
				break;
			}
			size -= 1;
		}
		if (size != getTextSize()) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
		}
	}

	private boolean fits(CharSequence text, TextPaint paint, int availableWidth, int availableHeight) {
		if (getMaxLines() == 1) {
			return paint.measureText(text, 0, text.length()) <= availableWidth;
		}
		StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
		return layout.getHeight() <= availableHeight && (getMaxLines() <= 0 || layout.getLineCount() <= getMaxLines());
	}
}
