/*
 * Extends TextInputLayout to move the password-visibility toggle away from the end edge while an
 * error shows on an empty field, rechecking this on every layout and size change. The side comes
 * from PreferenceHandler's RTL setting.
 */
package com.ixrotor.main.customui;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.persianmaterialdatetimepicker.Utils;

public class CustomTextInputLayout extends TextInputLayout{
    PreferenceHandler preferenceHandler;
    public CustomTextInputLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        preferenceHandler=new PreferenceHandler(context);
    }

    private void customizeUI(){

        // TextInputLayout creates this toggle itself; when password toggling is off, the lookup
        // returns null and nothing is changed.
        View iconPwdToggle=findViewById(R.id.text_input_password_toggle);

        EditText edittext=getEditText();


        if(iconPwdToggle!=null && edittext!=null) {


            // The cast requires the toggle's parent to use FrameLayout layout params.
            FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) iconPwdToggle.getLayoutParams();
            Editable mPasswardText=edittext.getText();
            CharSequence error=edittext.getError();

            // With an error set and empty text the margin is 18 dp; with an error and text "abc",
            // or with no error, it resets to 0.
            boolean isError=error!=null && TextUtils.isEmpty(mPasswardText);
            int margin=isError?18:0;

            // Only the margin on the chosen side is written; the other side keeps whatever value
            // it had.
            if(preferenceHandler.isRTL()){
                layoutParams.leftMargin= Utils.dpToPx(margin,getResources());
            }
            else
            {
                layoutParams.rightMargin=Utils.dpToPx(margin,getResources());
            }


            iconPwdToggle.requestLayout();
            iconPwdToggle.invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        customizeUI();


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        customizeUI();
    }
}
