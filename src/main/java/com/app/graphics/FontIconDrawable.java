/*
 * Renders a font glyph string as a drawable over a square or circular background of side size, and
 * can rasterize itself into a bitmap. Both constructors fix all values up front; the shorter one
 * uses a transparent background, no padding, square corners and no vertical offset. One text paint
 * carries the glyph size and typeface and is recolored during each draw, and alpha and color
 * filters applied to the drawable go to that same paint.
 */
package com.app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.app.utils.Utils;

public class FontIconDrawable extends Drawable {
	private final float size, padding;
	private final boolean isRound;
	private final int iconColor, bgColor;
	private final String iconStr;
	private final RectF bgRect;

	private final TextPaint paint;
    private int ypadding;
	public FontIconDrawable(String iconStr, int color, float size, Typeface type, Context context) {
		this(iconStr, color, Color.TRANSPARENT, size, 0, false, type, 0,context);
	}

	public FontIconDrawable(String iconStr, int iconColor, int bgColor, float size, float dp, boolean isRound, Typeface type, int yPadding,Context context) {
		this.iconStr = iconStr;
		this.padding = Utils.convertPixelsToDp(dp,context);
		this.isRound = isRound;
		this.size = size;
		this.iconColor = iconColor;
		this.bgColor = bgColor;

		bgRect = new RectF(0, 0, size, size);

		paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// The text size leaves padding on both sides: with size 48 and padding 6 it is 36.
		float textSize = size - (padding*2);
        ypadding = yPadding;
		paint.setTextSize(textSize);
		paint.setTypeface(type);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.LEFT);
		
		setBounds(0, 0, (int) size, (int) size);
	}

	@Override
	public void draw(Canvas canvas) {

		paint.setColor(bgColor);

		if (isRound){
			canvas.drawRoundRect(bgRect, size, size, paint);
		} else {
			canvas.drawRect(bgRect, paint);
		}
		
		paint.setColor(iconColor);

		if (iconStr != null){
			// Draws with the left edge at padding and the baseline padding plus ypadding above the
			// bottom; with size 48, padding 6 and ypadding 0 the baseline sits at 42. A null
			// string leaves only the background.
			canvas.drawText(iconStr, padding, size - padding - ypadding, paint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
	
	/**
	 * Bitmap size follows the current bounds, which start as size by size truncated to int;
	 * zero-sized bounds make createBitmap throw.
	 */
	public Bitmap getBitmap(){
		Rect bounds = getBounds();

		Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		draw(canvas);
		return bitmap;
	}
}
