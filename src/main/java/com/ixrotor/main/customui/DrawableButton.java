/*
 * Button that reads four custom compound-drawable attributes from XML and sets them as start, top,
 * end and bottom drawables, relative to layout direction. The one-argument constructor skips this
 * step, since it has no attribute set.
 */
package com.ixrotor.main.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.ixrotor.main.R;

public class DrawableButton  extends AppCompatButton {

    public DrawableButton(Context context) {
        super(context);
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    void initAttrs (Context context, AttributeSet attrs){
        if(attrs!= null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableButton);


            Drawable drawableStart = null;
            Drawable drawableBottom = null;
            Drawable drawableEnd = null;
            Drawable drawableTop = null;

            // From Lollipop on, TypedArray resolves the drawables directly; earlier versions go
            // through resource ids and AppCompatResources, which can inflate vector drawables on
            // those platforms.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableStart = typedArray.getDrawable(R.styleable.DrawableButton_drawableStartCompat);
                drawableEnd = typedArray.getDrawable(R.styleable.DrawableButton_drawableEndCompat);
                drawableBottom = typedArray.getDrawable(R.styleable.DrawableButton_drawableBottomCompat);
                drawableTop = typedArray.getDrawable(R.styleable.DrawableButton_drawableTopCompat);


            } else {
                // -1 is the default when an attribute is absent, so that side's drawable stays
                // null.
                int drawableStartId = typedArray.getResourceId(R.styleable.DrawableButton_drawableStartCompat, -1);
                int drawableEndId = typedArray.getResourceId(R.styleable.DrawableButton_drawableEndCompat, -1);
                int drawableBottomId = typedArray.getResourceId(R.styleable.DrawableButton_drawableBottomCompat, -1);
                int drawableTopId = typedArray.getResourceId(R.styleable.DrawableButton_drawableTopCompat, -1);

                if(drawableStartId != -1)
                    drawableStart = AppCompatResources.getDrawable(context, drawableStartId);
                if(drawableEndId != -1)
                    drawableEnd = AppCompatResources.getDrawable(context, drawableEndId);
                if(drawableBottomId != -1)
                    drawableBottom = AppCompatResources.getDrawable(context, drawableBottomId);
                if(drawableTopId != -1)
                    drawableTop = AppCompatResources.getDrawable(context, drawableTopId);
            }

            // Argument order is start, top, end, bottom; a null leaves that side empty, and each
            // drawable is sized to its intrinsic bounds.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop,
                    drawableEnd, drawableBottom);
            // The TypedArray is recycled only after every value is read, and must not be read from
            // afterwards.
            typedArray.recycle();

        }
    }
}
