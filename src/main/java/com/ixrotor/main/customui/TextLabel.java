package com.ixrotor.main.customui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Short label text on listing rows, such as the property type.
 */
public class TextLabel extends AppCompatTextView {

    public TextLabel(Context context) {
        super(context);
    }

    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
