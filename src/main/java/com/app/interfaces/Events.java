/*
 * Callback contract for user actions such as clicks, scrolls, text changes, dialog answers,
 * seekbar moves and list selections. WebViewFragment implements every method but acts only on
 * onClickListener and onScrollY; the rest are empty there.
 */
package com.app.interfaces;

import android.view.View;
import android.widget.RadioGroup;

import com.app.uimodels.CustomMultipleSelectionButton;

public interface Events {

    public void onItemClickListner(View view, int mPostion, String label, String nextPageId);

    public void onPullToRefresh();

    public void onClickListener(View view, String label, boolean pressed, boolean fromSideMenu, String nextPageId);

    public void onCheckedChanged(RadioGroup arg0, int arg1, String label);

    public void onDailogYesButtonPressedFromLongPress(String label, int contentPosition);

    public void onSeekbarValueChanged(long min, long max);

    public void onCallButtonPressed(View view, String number);

    public void onKeyBoardShowOrHide(boolean show);

    /**
     * In WebViewFragment, false collapses the footer and true expands it.
     */
    public void onScrollY(boolean scrolldown, String label);

    public void onTabSelected(String label, int pageNumber);

    public void onStartSearchForNextPage(String nextInvokingUrl, int page_no);

    public void onPageSelected(int position, String lable);

    public void onAutoCompleteSelectionListener(View parent, int position, long id);

    public void onTextChanged(String text, String source, View view);

    public void openLink(View view, String label, String link);

    public void onItemSelected(int position, long id, String selectedLable);

    public void onDialogResponse(String label);

    public void onInsideItemClickListener(View innerView, Object object, int innerItemPosition);


    public void onDialogPositiveButtonResponse(String dropDownSelected);

    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean b);

    void onItemLongClick(View parent, int position);
}
