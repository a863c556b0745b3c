/*
 * Builds a bottom-anchored floating menu: a menu button that, when tapped, slides five action
 * icons out beside it over a rounded translucent strip, and slides them back on a second tap. Only
 * the four-argument constructor builds the views, creating the icons, their click handlers and one
 * expand and one collapse animation per icon, indexed alike. The button's click handler flips a
 * tag on the button and calls expand() or collapse(). Each of these resizes the strip through
 * AnimationUtils, plays the stored per-icon animations, and fades the button out and back in with
 * a swapped icon. Icon taps report the bound position, the icon's tag and the parent view to the
 * CustomClickListener.
 */
package com.ixrotor.main.customui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.utils.AnimationUtils;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.Utils;

import java.util.ArrayList;

public class CustomFloatingActionButton extends RelativeLayout {

    TextView menuView;
    LinearLayout childrenViewContainer;
    View parentContainerView;

    /**
     * Size argument passed to DisplayUtils.getPercentageWidth for the button and every icon; the
     * result serves as both width and height, so each view is square.
     */
    int height = 11;

    LinearLayout semiOpaqueLayout;
    private Context context;
    /**
     * Parsed by Color.parseColor, where the eight-digit form carries alpha first, so the strip's
     * fill is partly transparent.
     */
    String backgroundColor = "#66D3D3D3";
    String backgroundColorPressed = "#fafafa";
    String textColor = "#000000";
    String textColorPressed = "#05655d";
    int cornorRadius = 50;
    boolean isRTL = false;
    CustomClickListener listener;
    int position;
    int heightchild;
    Drawable menuDrawable;
    Drawable crossDrawable;
    /**
     * Icon drawables, paired by index with childerTagList; the two arrays must stay the same
     * length, because the build loop reads tags by drawable index while the hide loop, expand()
     * and collapse() index both animation lists by tag position.
     */
    int[] childrenDrawableMap = {R.drawable.ic_refresh_property_menu, R.drawable.ic_normal_menu, R.drawable.ic_delete_property_menu, R.drawable.ic_edit_property_menu, R.drawable.ic_upload_menu};
    String[] childerTagList = {"@refresh", "@hot", "@delete", "@edit", "@upload"};
    /**
     * Duration in milliseconds of each icon slide and of the strip resize in expand() and
     * collapse().
     */
    private final static int timelapse = 200;
    /**
     * Built once in initiateDesign and reused on every toggle; entry i belongs to the icon at
     * index i.
     */
    ArrayList<AnimationSet> sequencedAnimationSetExpand = new ArrayList<>();
    ArrayList<AnimationSet> sequencedAnimationSetCollpase = new ArrayList<>();
    int padding = 8;

    public CustomFloatingActionButton(Context context) {
        super(context);
        this.context = context;
    }

    public CustomFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The only constructor that builds the views; the other three only keep the context, so
     * menuView stays null, which IsViewInitatilized reports.
     */
    public CustomFloatingActionButton(Context context, CustomClickListener listener, int position, View parentView) {
        super(context);
        this.position = position;
        this.parentContainerView = parentView;
        this.listener = listener;
        this.context = context;
        crossDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close_menu);
        menuDrawable = ContextCompat.getDrawable(context, R.drawable.ic_menu);
        initiateDesign(height);
    }

    /**
     * Returns false until initiateDesign has run, that is unless this object came from the
     * four-argument constructor.
     */
    public boolean IsViewInitatilized() {
        if (menuView == null) {
            return false;
        } else {
            return true;
        }
    }

    private void initiateDesign(int height) {

        this.heightchild = height;
        childrenViewContainer = new LinearLayout(context);
        semiOpaqueLayout = new LinearLayout(context);
        menuView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.getPercentageWidth(context, this.heightchild), DisplayUtils.getPercentageWidth(context, this.heightchild)); //Pixels

        // In right-to-left mode the button is mirrored with a horizontal scale of -1; the margins
        // are padding dp on the right and bottom in both branches.
        if (this.isRTL == true) {
            params.setMargins(0, 0, DisplayUtils.convertDpToPixel(padding, context), DisplayUtils.convertDpToPixel(padding, context)); // left, top, right, bottom
            menuView.setScaleX(-1f);
        } else {
            params.setMargins(0, 0, DisplayUtils.convertDpToPixel(padding, context), DisplayUtils.convertDpToPixel(padding, context)); // left, top, right, bottom

        }
        menuView.setLayoutParams(params);
        // True under R.id._close means the menu is shut; it starts shut, and each click flips it
        // before calling expand() or collapse(), so clicks alternate between the two.
        menuView.setTag(R.id._close, true);
        menuView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if ((boolean) view.getTag(R.id._close)) {
                    view.setTag(R.id._close, false);

                    expand();
                } else {
                    view.setTag(R.id._close, true);

                    collapse();

                }
            }
        });
        // Distinct from every icon tag, so the tag lookups in expand(), collapse() and the
        // setColor methods never match the button.
        menuView.setTag("@menu");
        Utils.setBackgroundOfView(menuView, menuDrawable);

        if (this.childrenDrawableMap.length > 0) {
            for (int i = 0; i < this.childrenDrawableMap.length; i++) {
                final TextView childView = new TextView(context);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(DisplayUtils.getPercentageWidth(context, this.heightchild), DisplayUtils.getPercentageWidth(context, this.heightchild)); //Pixels
                if (this.isRTL == true) {
                    params1.setMargins(0, 0, DisplayUtils.convertDpToPixel(padding, context), DisplayUtils.convertDpToPixel(padding, context)); // left, top, right, bottom
                    childView.setScaleX(-1f);
                } else {
                    params1.setMargins(0, 0, DisplayUtils.convertDpToPixel(padding, context), DisplayUtils.convertDpToPixel(padding, context)); // left, top, right, bottom

                }
                childView.setLayoutParams(params1);

                // The tag names the icon both for findViewWithTag lookups and in the click
                // callback; tapping the third icon, for instance, reports "@delete".
                childView.setTag(this.childerTagList[i]);
                Utils.setBackgroundOfView(childView, ContextCompat.getDrawable(context, this.childrenDrawableMap[i]));
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position and listener are read at click time, so a later setPosition
                        // call takes effect on the icons already built.
                        listener.onClickListener(position, (String) view.getTag(), parentContainerView);
                    }
                });


                AnimationSet set = new AnimationSet(true);
                // Starts at a rightward offset of one icon size times (count - i): with five
                // icons, icon 0 starts five sizes away and icon 4 one size away, so farther icons
                // move faster over the same 200 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(DisplayUtils.getPercentageWidth(context, this.heightchild) * (this.childrenDrawableMap.length - i), 0, 0, 0);
                translateAnimation.setDuration(timelapse);
                set.addAnimation(translateAnimation);
                // Fill-after keeps each icon at the animation's end position once it finishes.
                set.setFillAfter(true);
                sequencedAnimationSetExpand.add(set);

                AnimationSet set1 = new AnimationSet(true);
                // Mirror of the expand slide, from the icon's place out to the same offset.
                TranslateAnimation translateAnimation1 = new TranslateAnimation(0, DisplayUtils.getPercentageWidth(context, this.heightchild) * (this.childrenDrawableMap.length - i), 0, 0);
                translateAnimation1.setDuration(timelapse);
                set1.addAnimation(translateAnimation1);
                set1.setFillAfter(true);


                set1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hiding the icon and then clearing the animation drops the filled-after
                        // offset, leaving the icon invisible at its own place.
                        childView.setVisibility(INVISIBLE);
                        childView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                sequencedAnimationSetCollpase.add(set1);


                // Icons are added in array order, and the menu button is added after the loop, so
                // it is the last view in the row.
                childrenViewContainer.addView(childView);
            }
        }

        LinearLayout linearLayoutContainer = new LinearLayout(context);


        if (this.isRTL == true) {
            childrenViewContainer.setScaleX(-1f);
            semiOpaqueLayout.setScaleX(-1f);
            linearLayoutContainer.setScaleX(-1f);
            setGravity(Gravity.BOTTOM | Gravity.LEFT);

        } else {
            setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }


        // Filling the parent lets the bottom gravity set above place the row in the parent's lower
        // corner.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        childrenViewContainer.addView(menuView);

        linearLayoutContainer.setGravity(Gravity.RIGHT);
        linearLayoutContainer.addView(semiOpaqueLayout);

        // The strip's container is added first, so the icon row is drawn over the strip.
        addView(linearLayoutContainer);
        addView(childrenViewContainer);
        
        semiOpaqueLayout.setVisibility(GONE);


        // Icons start hidden, so only the menu button shows until expand() runs.
        for (int i = 0; i < childerTagList.length; i++) {

            View view1 = childrenViewContainer.findViewWithTag(childerTagList[i]);
            view1.setVisibility(INVISIBLE);
        }


        // Posted so it runs after a layout pass, when the row and button have measured sizes; run
        // at once, getMeasuredWidth would return 0.
        childrenViewContainer.post(new Runnable() {
            @Override
            public void run() {
                // The strip's container takes the full row width and the button's height.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(childrenViewContainer.getMeasuredWidth(), menuView.getMeasuredHeight());

                linearLayoutContainer.setLayoutParams(params1);

                // The strip is 15 px narrower than the row and has an 18 px right margin, keeping
                // its ends inside the row.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(childrenViewContainer.getMeasuredWidth() - 15, menuView.getMeasuredHeight());
                params2.rightMargin = 18;

                semiOpaqueLayout.setLayoutParams(params2);
                Utils.setBorderRadius(semiOpaqueLayout, Color.parseColor(backgroundColorPressed), Color.parseColor(backgroundColor), cornorRadius, 0);

                // Posted again so the new layout params apply before the strip is shrunk to the
                // button's width, passing 1 where collapse() passes timelapse, so the menu starts
                // shut.
                semiOpaqueLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtils.collapseHorizotally(semiOpaqueLayout, 1, menuView.getWidth(), childrenViewContainer.getMeasuredWidth());
                    }


                });


            }
        });


    }

    private void expand() {

        // Widens the strip to the row width less 16 px, the same width collapse() shrinks from.
        AnimationUtils.expandHorizontally(semiOpaqueLayout, childrenViewContainer.getMeasuredWidth() - 16, timelapse);


        // All icon animations start in the same frame; the loop order does not stagger them.
        for (int i = childerTagList.length - 1; i > -1; i--) {

            View view1 = findViewWithTag(childerTagList[i]);

            AnimationSet set = sequencedAnimationSetExpand.get(i);
            view1.startAnimation(set);
        }

        // Fades the button out over 100 ms; its end listener swaps in the cross icon and fades it
        // back in over another 100 ms.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(100);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet animationSet = new AnimationSet(true);
                CustomFloatingActionButton.this.menuView.setBackgroundDrawable(crossDrawable);
                Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
                animation1.setDuration(100);
                animationSet.addAnimation(animation1);
                CustomFloatingActionButton.this.menuView.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSet.addAnimation(animation);
        this.menuView.startAnimation(animationSet);


    }

    private void collapse() {

        // Shrinks the strip from the expanded width back to the button's width.
        AnimationUtils.collapseHorizotally(semiOpaqueLayout, timelapse, menuView.getWidth(), childrenViewContainer.getMeasuredWidth() - 16);

        for (int i = 0; i < childerTagList.length; i++) {

            View view1 = findViewWithTag(childerTagList[i]);

            // Each collapse set hides and clears its icon when it ends, through the listener
            // attached in initiateDesign.
            AnimationSet set = sequencedAnimationSetCollpase.get(i);
            view1.startAnimation(set);

        }

        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(100);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet animationSet = new AnimationSet(true);
                // Puts the menu icon back after the fade-out, reversing the swap made in expand().
                CustomFloatingActionButton.this.menuView.setBackgroundDrawable(menuDrawable);
                Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
                animation1.setDuration(100);
                animationSet.addAnimation(animation1);
                CustomFloatingActionButton.this.menuView.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSet.addAnimation(animation);
        this.menuView.startAnimation(animationSet);

    }

    /**
     * Rebinds the values the icon click handler reports, without rebuilding any views.
     */
    public void setPosition(int position, CustomClickListener listener) {
        this.position = position;
        this.listener = listener;
    }

    /**
     * Matches the tag ignoring case and resets that icon's background to its drawable from
     * childrenDrawableMap; tag must not be null, since equalsIgnoreCase is called on it, and a tag
     * with no match changes nothing.
     */
    public void setColorUpAgainstId(String tag, String color) {
        int access = -1;
        boolean isEntered = false;
        for (String childtag : this.childerTagList) {
            // access ends as the index of the match; "@DELETE", for example, stops the loop at
            // index 2.
            access++;
            if (tag.equalsIgnoreCase(childtag)) {
                isEntered = true;
                break;
            }
        }
        if (isEntered) {
            Drawable drawable = this.getResources().getDrawable(this.childrenDrawableMap[access]);

            // findViewWithTag compares with equals, so the lookup uses the stored tag at that
            // index.
            View view = this.findViewWithTag(this.childerTagList[access]);

            Utils.setBackgroundOfView(view, drawable);
        }
    }

    /**
     * Same lookup and reset as setColorUpAgainstId, taking only the tag.
     */
    public void setColorAgainstId(String tag) {
        int access = -1;
        boolean isEntered = false;
        for (String childtag : this.childerTagList) {
            access++;
            if (tag.equalsIgnoreCase(childtag)) {
                isEntered = true;
                break;
            }
        }
        if (isEntered) {
            Drawable drawable = this.getResources().getDrawable(this.childrenDrawableMap[access]);

            View view = this.findViewWithTag(this.childerTagList[access]);

            Utils.setBackgroundOfView(view, drawable);
        }
    }

    /**
     * Receives the bound position, the tapped icon's tag and the parent view passed to the
     * constructor.
     */
    public interface CustomClickListener {
        void onClickListener(int position, String tag, View parentView);
    }
}
