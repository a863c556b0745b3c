/*
 * Draws a single text icon on a filled rounded square sized cirumference by cirumference, and the
 * drawable also reports that square as its bounds. The constructor stores colors, sizes and
 * typeface, then initialize builds the background rectangle and one text paint, which draw reuses
 * by switching its color between background and icon.
 */
package com.app.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class CircularIconDrawable extends Drawable {

    int cirumference;
    Context context;
    String Icon;
    Paint paint;
    int backgroundColor;
    int iconColor;
    int iconSize;
    private RectF bgRect;
    Typeface typeFace;

    public CircularIconDrawable(Context context, int backgroundColor, int cirumference, String icon, int iconColor, int iconSize , Typeface typeFace) {
        this.context = context;
        this.cirumference = cirumference;
        this.iconSize = iconSize;
        this.typeFace = typeFace;
        this.Icon = icon;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        initialize();


        setBounds(0, 0, cirumference, cirumference);


    }


    private void initialize(){
        bgRect = new RectF(0, 0, cirumference, cirumference);
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(iconSize);

          paint.setTypeface(typeFace);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);



        setBounds(0,0,cirumference,cirumference);
    }

    @Override
    public void draw(Canvas canvas) {

        // Draw circle
        paint.setColor(backgroundColor);
        // The corner radii equal the full side, so the corners meet and the square renders as a
        // circle.
        canvas.drawRoundRect(bgRect, cirumference, cirumference, paint);

        // Draw text
        paint.setColor(iconColor);
        // Places the text's left edge and baseline half an icon size either side of the center,
        // using integer division: a side of 40 with iconSize 20 gives x 10 and baseline 30.
        int xPos = (cirumference/2  - iconSize/2);
        int yPos = cirumference/2 + iconSize/2;
        canvas.drawText(Icon, xPos, yPos, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
