/*
 * Makes a run of text clickable and reports a click to an AdapterView.OnItemClickListener as the
 * choice of item pos, drawing the run in blue.
 */
package com.ixrotor.main.customui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;

public class CustomClickableSpan extends ClickableSpan {
    AdapterView.OnItemClickListener listener;
    int pos;
    public CustomClickableSpan(int pos, AdapterView.OnItemClickListener listener){
        this.pos = pos;
        this.listener = listener;
    }
    @Override
    public void onClick(View widget) {
        if(listener!=null) {
            // Parent and view go as null and the id as 0, so the listener can rely only on the
            // position.
            listener.onItemClick(null, null, this.pos, 0);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    //remove underline
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }
}
