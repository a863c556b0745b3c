/*
 * Html.fromHtml calls handleTag for each tag it does not format itself. State recorded on an
 * opening tag is read again on the matching closing tag: the current list kind, the item number,
 * and the output offsets where the open item or struck run began.
 */
package com.app.uimodels;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the tags Html.fromHtml leaves alone: list items of "ul" (bulleted) and "ol" (numbered),
 * and "strike"/"del" (struck through).
 */
public class HtmlTagHandler implements Html.TagHandler {

	private String parentList = null;
	private int listIndex = 0;
	private int itemStart = -1;
	private int strikeStart = -1;

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
			parentList = opening ? tag.toLowerCase() : null;
			// Numbering restarts for each list, so the items of an "ol" read "1. ", "2. ", and so
			// on.
			listIndex = 0;
			lineBreak(output);
		} else if (tag.equalsIgnoreCase("li")) {
			if (opening) {
				lineBreak(output);
				if ("ol".equals(parentList)) {
					listIndex++;
					output.append(listIndex + ". ");
				}
				// The item's text starts here, after any number, so a bullet span covers only the
				// text.
				itemStart = output.length();
			} else {
				// Empty items are skipped. An exclusive-exclusive span may not have zero length.
				if ("ul".equals(parentList) && itemStart >= 0 && itemStart < output.length()) {
					output.setSpan(new BulletSpan(15), itemStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				itemStart = -1;
				lineBreak(output);
			}
		} else if (tag.equalsIgnoreCase("strike") || tag.equalsIgnoreCase("del")) {
			if (opening) {
				strikeStart = output.length();
			} else if (strikeStart >= 0) {
				output.setSpan(new StrikethroughSpan(), strikeStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				strikeStart = -1;
			}
		}
	}

	/**
	 * Starts a new line unless the text is empty or already ends with one.
	 */
	private void lineBreak(Editable output) {
		if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
			output.append("\n");
		}
	}
}
