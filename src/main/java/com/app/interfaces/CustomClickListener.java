/*
 * A single click callback carrying a position, a source string and the clicked view.
 */
package com.app.interfaces;

import android.view.View;

public interface CustomClickListener {
    void onClickListener(int position, String source, View view);
}
