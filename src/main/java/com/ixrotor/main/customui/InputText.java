package com.ixrotor.main.customui;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

/**
 * Text field of the app's forms. As a TextInputEditText it hands its hint to an enclosing
 * TextInputLayout.
 */
public class InputText extends TextInputEditText {

    public InputText(Context context) {
        super(context);
    }

    public InputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
