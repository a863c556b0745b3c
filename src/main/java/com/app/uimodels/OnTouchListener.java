package com.app.uimodels;

import android.view.View;

/**
 * The touch listener of the pressed-colour buttons (Button4, Button6, Button7). It is the
 * framework's View.OnTouchListener under this package's name.
 */
public interface OnTouchListener extends View.OnTouchListener {

}
