/*
 * Builds a vertical container around one TextView whose style comes from a UIElementObject, with
 * unset properties falling back to the theme entry found under this class's simple name. Every
 * constructor runs init once. Without an element it only adds an empty TextView; otherwise it sets
 * background, padding, width, colours, font, localized HTML text, an optional clickable substring,
 * gravity, visibility and phone links, then adds the label. Taps on the label, on the clickable
 * substring, or on the container go to the Events listener, keyed by the element ID (with an "_in"
 * suffix for the substring).
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextLabel extends LinearLayout {
    TextView txtLabel;
    UIElementObject uiElementObj;
    Events listener;
    
    public String getSelectedValue() {
		return selectedValue!=null?selectedValue:null;
	}


	/**
	 * Set by the four-argument constructor; nothing here changes it, and getSelectedValue only
	 * returns it.
	 */
	String selectedValue;
	
	/**
	 * The fields are assigned before init because init reads uiElementObj to decide how much to
	 * build, and its click handlers read listener.
	 */
	public TextLabel(Context context, UIElementObject obj,String selectedValue,Events listen) {
		super(context);
		uiElementObj = obj;
		listener = listen;
		this.selectedValue = selectedValue;
        init();
    }

	/**
	 * With no element, init only adds a bare TextView, though the theme lookup still runs.
	 */
	public TextLabel(Context context) {
		super(context);
		init();
	}

	public TextLabel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
		/**
		 * Rebuilt on every touch event from the touched view's bounds, which are in its parent's
		 * coordinates.
		 */
		Rect rect;	

		/**
		 * Makes the text matched by the element's substring matcher clickable and gives it link
		 * colouring.
		 */
		private class MyclickableSpan extends ClickableSpan {

			ThemeElementObject themeObject;
			UIElementObject uiElementObj;

			public MyclickableSpan(ThemeElementObject obj, UIElementObject uiElementObj) {
				themeObject = obj;
				this.uiElementObj = uiElementObj;
			}

			@Override
			public void onClick(View tv) {
				listener.onClickListener(txtLabel, uiElementObj.getID() + "_in",
						false, false,null);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setUnderlineText(false);
				if (uiElementObj.getLinkTextColor() != null) {
					ds.setColor(Color.parseColor(uiElementObj.getLinkTextColor()));
				} else if (themeObject.getLinkTextColor() != null) {
					ds.setColor(Color.parseColor(themeObject.getLinkTextColor()));
				}
			}
		}

	private ThemeElementObject extractObject() {
		// The theme entry is keyed by the runtime simple class name, so for this class it is the
		// "TextLabel" entry.
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

	public String getLabelText() {

		return txtLabel.getText().toString();
	}
	public void setLabelText(String text) {

		 txtLabel.setText(text);
	}
	
	public TextView getTextView(){
		return txtLabel;
	}

	private void init()
    {

		// The theme is fetched before the null check, so this lookup also happens for the
		// element-less constructors.
		ThemeElementObject obj = extractObject();
		setOrientation(LinearLayout.VERTICAL);

		txtLabel = new TextView(getContext());
		if (uiElementObj == null) {
			addView(txtLabel);
			return;
		}
		txtLabel.setTag(uiElementObj.getID());

		// With childs-background off, colour goes on this container and padding on the TextView;
		// with it on, colour goes on the TextView and padding on both.
		if (!uiElementObj.isSetChildsBackground()) {
			if (uiElementObj.getBackgroundColor() != null) {
				setBackgroundColor(Color.parseColor(uiElementObj
						.getBackgroundColor()));
			} else {
				if (obj.getBackgroundColor() != null) {
					setBackgroundColor(Color.parseColor(obj
							.getBackgroundColor()));
				}
			}

			// Element padding is used only if all four sides are positive, and dp values are
			// converted to pixels. For example, left 8, top 8, right 8, bottom 0 falls back to all
			// four theme values.
			if (uiElementObj.getPaddingLeft() > 0 && uiElementObj.getPaddingRight() > 0 && uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingBottom() > 0) {
				txtLabel.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingTop(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingRight(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),getContext()));
			} else {
				txtLabel.setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(),getContext()),Utils.convertDpToPixel(obj.getPaddingTop(),getContext()),Utils.convertDpToPixel(obj.getPaddingRight(),getContext()),Utils.convertDpToPixel(obj.getPaddingBottom(),getContext()));
			}
		} else {
			if (uiElementObj.getBackgroundColor() != null) {
				txtLabel.setBackgroundColor(Color.parseColor(uiElementObj
						.getBackgroundColor()));
			} else {
				if (obj.getBackgroundColor() != null) {
					txtLabel.setBackgroundColor(Color.parseColor(obj
							.getBackgroundColor()));
				}
			}

			if (uiElementObj.isHasBorder()) {
					if (uiElementObj.getBackgroundColor() != null) {
						txtLabel.setBackgroundColor(Color.parseColor(uiElementObj
								.getBackgroundColor()));
					} else {
						if (obj.getBackgroundColor() != null) {
							txtLabel.setBackgroundColor(Color.parseColor(obj
									.getBackgroundColor()));
						}
					}
			
			}

			if (uiElementObj.getPaddingLeft() > 0 && uiElementObj.getPaddingRight() > 0 && uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingBottom() > 0) {
				setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingTop(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingRight(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),getContext()));
				txtLabel.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingTop(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingRight(),getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),getContext()));
				
			} else {
				setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(),getContext()),Utils.convertDpToPixel(obj.getPaddingTop(),getContext()),Utils.convertDpToPixel(obj.getPaddingRight(),getContext()),Utils.convertDpToPixel(obj.getPaddingBottom(),getContext()));
				
				// In this fallback the theme padding sits on the container, while the TextView
				// gets no horizontal padding and the element's own top and bottom, which may be
				// zero.
				txtLabel.setPadding(Utils.convertDpToPixel(0,getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingTop(),getContext()),Utils.convertDpToPixel(0,getContext()),Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),getContext()));
			}

		}

		LinearLayout.LayoutParams labaleParams = null;
		// Width is a percentage: 100 fills the parent, any other positive value goes through
		// Utils.getPercentageWidth, and zero or less leaves the TextView's default layout params.
		if (uiElementObj.getWidth() == 100) {
			labaleParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		} else if (uiElementObj.getWidth() > 0) {
			labaleParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(),
							uiElementObj.getWidth()),
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}

		if (labaleParams != null)
			txtLabel.setLayoutParams(labaleParams);
		// The container is tagged ID + "2", so a tag lookup for the bare ID matches the TextView
		// rather than this layout.
		setTag(uiElementObj.getID() + "2");

		if (uiElementObj.getTextColor() != null) {
			txtLabel.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		} else {
			txtLabel.setTextColor(Color.parseColor(obj.getTextColor()));
		}

		if (uiElementObj.getElementFont() != null) {
			txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		} else {
			if (obj.getElementFont() != null) {
				txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
			}
		}
		
		// Text is looked up by element ID in the current language, parsed as HTML and stripped of
		// underlines; any exception in this block falls back to the unparsed text below.
		try {
			txtLabel.setText(Utils.removeUnderlines(Html
					.fromHtml(Utils.convertToLanguage(uiElementObj.getID(), getContext()))));
			
			String textinlabel = txtLabel.getText().toString();
			// The spannable is built from the plain string. So when a matcher applies, the HTML
			// styling is replaced by plain text carrying one clickable span over the first
			// occurrence of the localized matcher text.
			Spannable stringSpan = Spannable.Factory.getInstance().newSpannable(textinlabel);
				if (uiElementObj.getSubStringMatcher() != null) {
					int start = textinlabel.indexOf(Utils.convertToLanguage(uiElementObj.getSubStringMatcher(), getContext()));
					int end = start + Utils.convertToLanguage(uiElementObj.getSubStringMatcher(), getContext()).length();
					MyclickableSpan span1 = new MyclickableSpan(obj, uiElementObj);
					stringSpan.setSpan(span1, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					txtLabel.setText(stringSpan);
				}
			// LinkMovementMethod is what lets the clickable span and HTML links receive taps.
			txtLabel.setMovementMethod(LinkMovementMethod.getInstance());
		} catch (Exception e) {
			txtLabel.setText(Utils.convertToLanguage(uiElementObj.getID(), getContext()));
		}

		txtLabel.setTextSize(uiElementObj.getTextSize(getContext()));
		// "center", "right" and "left" are fixed sides. "opposite" takes the side away from the
		// reading direction, so LEFT in a right-to-left language. Any other string leaves gravity
		// unset.
		if (uiElementObj.getGravity() != null) {
			if (uiElementObj.getGravity().equals("center")) {
				txtLabel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
			} else if (uiElementObj.getGravity().equals("right")) {
				txtLabel.setGravity(Gravity.RIGHT);
			} else if (uiElementObj.getGravity().equals("left")) {
				txtLabel.setGravity(Gravity.LEFT);

			} else if (uiElementObj.getGravity().equals("opposite")) {

                if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                    txtLabel.setGravity(Gravity.LEFT);
                }
                else {
                    txtLabel.setGravity(Gravity.RIGHT);
                }
			}
		} else {
			// With no gravity given, text follows the reading direction: RIGHT for right-to-left,
			// LEFT otherwise.
			if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
				txtLabel.setGravity(Gravity.RIGHT);
			}else{
				txtLabel.setGravity(Gravity.LEFT);
			}
		}

		// Only "gone", in any letter case, hides the TextView; other values leave it visible.
		if (uiElementObj.getVisibility() != null) {
			if (uiElementObj.getVisibility().equalsIgnoreCase("gone")) {
				txtLabel.setVisibility(GONE);
			}

		}

		// Centres the TextView inside this container.
		setGravity(Gravity.CENTER);

		if (uiElementObj.getLinkTextColor() != null) {
			txtLabel.setLinkTextColor(Color.parseColor(uiElementObj.getLinkTextColor()));

		} else {
			if (obj.getLinkTextColor() != null) {
				txtLabel.setLinkTextColor(Color.parseColor(obj.getLinkTextColor()));
			}
		}

		// For phone auto-link, text that matches the pattern as a whole (String.matches) gets a
		// tel: link over the match. Any other text gets the platform's generic phone-number
		// detection.
		if (uiElementObj.getAutoLink() != null) {
			if (uiElementObj.getAutoLink().equals("phone")) {
				Pattern p = Pattern
						.compile("(\\d+)(-)(([a-z|A-Z])+)( )(\\()(\\d+)(\\))");
				// The dialled number comes from the "<id>Alias" language entry, not from the shown text
				Linkify.TransformFilter mentionFilter = new Linkify.TransformFilter() {

					@Override
					public String transformUrl(Matcher match, String url) {
						return Utils.convertToLanguage(uiElementObj.getID() + "Alias", getContext());
					}
				};
				if (txtLabel.getText().toString().matches(p.pattern())) {
					Linkify.addLinks(txtLabel, p, "tel:", null, mentionFilter);
				} else {
					Linkify.addLinks(txtLabel, Linkify.PHONE_NUMBERS);
				}
				Utils.stripUnderLines(txtLabel);
				// After links are added, only the element's own text colour is applied again; a
				// theme fallback colour is not.
				if (uiElementObj.getTextColor() != null) {
					txtLabel.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
				}
			}
		}

		addView(txtLabel);


        // A tap on the TextView reports the bare element ID and is ignored when no listener was
        // given.
        txtLabel.setOnClickListener(new OnClickListener()
        {  
            @Override  
            public void onClick(View v)
            {  
            	if (listener!=null)
            		listener.onClickListener(v, uiElementObj.getID(),
            				false, false,null);
                
            } 
        }); 
        
        
        // The container's touch handler is installed only when there is no clickable substring. It
        // returns true, so it consumes every touch event it receives.
        if(uiElementObj.getSubStringMatcher() == null)
		setOnTouchListener(new OnTouchListener() {
			
			
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
						v.getBottom());
				// Event coordinates are relative to v, so adding v's left and top moves them into
				// the rect's parent coordinates. For example, with bounds (10,20)-(110,70), a
				// release at x=50, y=30 tests (60,50), which is inside and reports the bare ID.
				if (event.getAction() == MotionEvent.ACTION_UP && rect.contains(v.getLeft() + (int) event.getX(), v.getTop()
                        + (int) event.getY())) {
					if (listener != null)
						listener.onClickListener(v, uiElementObj.getID(),
								false, false,null);
				}
				return true;
			}
		});
    }


	
}
