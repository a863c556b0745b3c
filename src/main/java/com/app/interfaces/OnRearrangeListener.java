/*
 * Reports a rearrangement as a selected item index and a target item index.
 */
package com.app.interfaces;

public interface OnRearrangeListener {
    void onRearrange(int selectItem, int targetItem);
}
