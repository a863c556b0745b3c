/*
 * Draws a circular menu icon that, when tapped, slides a row of circular child icons out over a
 * widening semi-opaque backdrop, and slides them back on the next tap. A theme entry, passed in or
 * looked up by class name, supplies the glyphs, colors, tags and sizes. The constructors that take
 * a CustomClickListener call initiateDesign, which builds the views and prepares one expand and
 * one collapse animation per child, indexed like the theme's tag list. A tap on a child reports
 * position, the child's tag and parentContainerView to the listener. The other constructors build
 * no views.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.graphics.CircularIconDrawable;
import com.app.interfaces.CustomClickListener;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.AnimationUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

/**
 * Floating menu button that expands horizontally into a row of themed child icons.
 */
public class CustomFloatingActionButton extends RelativeLayout {

    /**
     * The toggle icon; its R.id._close keyed tag is true while the row is collapsed and false
     * while expanded.
     */
    TextView menuView;

    /**
     * A LinearLayout with the default horizontal orientation; it holds the child icons in theme
     * order, with menuView added last.
     */
    LinearLayout childrenViewContainer;

    /**
     * Backdrop behind the icon row; expand and collapse animate its width.
     */
    LinearLayout semiOpaqueLayout;

    /**
     * Theme height value passed to Utils.getPercentageWidth to size each icon's width, height and
     * slide distance.
     */
    int heightchild;

    private Events UiComponentListener;

    private UIElementObject uiElementObject;

    CircularIconDrawable menuDrawable;

    CircularIconDrawable crossDrawable;

    CustomClickListener listener;

    int position;

    ThemeElementObject themeElementObject;

    /**
     * One set per child, at the same index as getIconTags, replayed on every expand.
     */
    ArrayList<AnimationSet> sequencedAnimationSetExpand = new ArrayList<>();

    /**
     * Collapse counterparts of the expand sets, with the same indexing.
     */
    ArrayList<AnimationSet> sequencedAnimationSetCollpase = new ArrayList<>();

    View parentContainerView;

    private Context context;

    /**
     * Duration in milliseconds of each child slide; it is also passed to AnimationUtils for the
     * backdrop resize.
     */
    private static final int timelapse = 200;


    /**
     * Builds no views, so menuView stays null and IsViewInitatilized returns false.
     */
    public CustomFloatingActionButton(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * A null themeObject falls back to the class-name lookup. initiateDesign runs before position
     * and listener are assigned, which works because they are only read inside click handlers.
     */
    public CustomFloatingActionButton(Context context, CustomClickListener listener,  int position, ThemeElementObject themeObject, View parentContainerView) {
        super(context);
        this.parentContainerView = parentContainerView;
        if (themeObject != null){
            this.themeElementObject = themeObject;
        }
        else{
            this.themeElementObject = extractObject();
        }

        this.context = context;
        initiateDesign(themeElementObject.getHeight());
        this.position = position;
        this.listener = listener;
    }

    /**
     * The key is the runtime simple class name, so a subclass reads its own theme entry.
     */
    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return  DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public CustomFloatingActionButton(Context context, CustomClickListener listener, int position, View parentContainerView){
        super(context);
        this.position  = position;
        this.parentContainerView = parentContainerView;
        this.themeElementObject = this.extractObject();
        this.listener = listener;
        this.context = context;
        initiateDesign(themeElementObject.getHeight());
    }

    public CustomFloatingActionButton(Context context, CustomClickListener listener, int position){
        super(context);
        this.themeElementObject = this.extractObject();
        this.context = context;
        initiateDesign(themeElementObject.getHeight());
        this.position  = position;
        this.listener = listener;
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
     * Stores only the Events listener and element; no views are built here.
     */
    public CustomFloatingActionButton(Context context, Events UiComponentListener, UIElementObject element) {
        super(context);
        this.context = context;
        this.UiComponentListener = UiComponentListener;
        uiElementObject = element;
    }

    /**
     * True only after initiateDesign has run, i.e. only for the listener-taking constructors.
     */
    public boolean IsViewInitatilized(){
        return menuView!=null;
    }


    /**
     * @param height height of the layout
     */
    private void initiateDesign(int height){
        heightchild = height;
        int bottomPadding = themeElementObject.getPaddingBottom();
        int rightPadding = themeElementObject.getPaddingRight();
        String menuText = themeElementObject.getIcon();
        String crossText = themeElementObject.getIconCheckUp();
        // The icon, tag and color lists are read by the same index. The tag and color arrays must
        // have at least as many entries as the icon list, and the tags must match it one-to-one
        // for the lookups below.
        final String childrenCharacterMap[] = themeElementObject.getIconList();
        final String childerTagList[] = themeElementObject.getIconTags();
        childrenViewContainer = new LinearLayout(context);
        semiOpaqueLayout = new LinearLayout(context);
        //Create item for menu
        crossDrawable = new CircularIconDrawable(context, Color.parseColor(themeElementObject.getBackgroundColor()), Utils.getPercentageWidth(context, heightchild), crossText, Color.parseColor(themeElementObject.getTextColor()), Utils.getPercentageWidth(context, (int) themeElementObject.getTextSize(context)), DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        // The closed-state icon uses getTextColorPressed for its glyph, while the open-state cross
        // uses getTextColor.
        menuDrawable = new CircularIconDrawable(context, Color.parseColor(themeElementObject.getBackgroundColor()), Utils.getPercentageWidth(context, heightchild), menuText, Color.parseColor(themeElementObject.getTextColorPressed()), Utils.getPercentageWidth(context, (int) themeElementObject.getTextSize(context)), DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        menuView = new TextView(context);
        // Square icon whose side is getPercentageWidth(heightchild); every child uses the same
        // size.
        LinearLayout.LayoutParams menuViewParams =  new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, heightchild), Utils.getPercentageWidth(context, heightchild));
        if(DataManager.getInstance(context).isRightToLeftLanguage()) {
            menuViewParams.setMargins(0, 0, Utils.convertDpToPixel(rightPadding, context), Utils.convertDpToPixel(bottomPadding, context));
            // In RTL the icon is mirrored here and its container is mirrored again at the end. The
            // two flips cancel for the glyph, while the row order and position are mirrored.
            menuView.setScaleX(-1f);
        }
        else{
            menuViewParams.setMargins(0, 0, Utils.convertDpToPixel(rightPadding, context), Utils.convertDpToPixel(bottomPadding, context));
        }
        menuView.setLayoutParams(menuViewParams);
        // Starts in the collapsed state, so the first tap expands.
        menuView.setTag(R.id._close, true);
        menuView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored state before animating, so each tap alternates between expand
                // and collapse.
                boolean isClosed = (Boolean) v.getTag(R.id._close);
                if (isClosed){
                    //Meaning expand
                    v.setTag(R.id._close, false);
                    expand();
                }
                else{
                    //Meaning shrink
                    v.setTag(R.id._close, true);
                    collapse();
                }
            }
        });
        // This plain tag is separate from the R.id._close keyed tag, so setting it does not
        // disturb the open/closed state.
        menuView.setTag(themeElementObject.getIconTag());
        Utils.setBackgroundOfView(menuView, menuDrawable);
        if(childrenCharacterMap.length > 0){
            //Design children items
            for (int indexPosition =0; indexPosition< childrenCharacterMap.length;indexPosition++){
                CircularIconDrawable childDrawable = new CircularIconDrawable(context, Color.parseColor(themeElementObject.getBackgroundColor()), Utils.getPercentageWidth(context, heightchild), childrenCharacterMap[indexPosition], Color.parseColor(themeElementObject.getIconColorList()[indexPosition]), Utils.getPercentageWidth(context, (int) themeElementObject.getTextSize(context)), DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
                final TextView childView = new TextView(context);

                LinearLayout.LayoutParams childViewParams =  new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, heightchild), Utils.getPercentageWidth(context, heightchild));
                if(DataManager.getInstance(context).isRightToLeftLanguage()) {
                    childViewParams.setMargins(0, 0, Utils.convertDpToPixel(rightPadding, context), Utils.convertDpToPixel(bottomPadding, context));
                    childView.setScaleX(-1f);
                }
                else{
                    childViewParams.setMargins(0, 0, Utils.convertDpToPixel(rightPadding, context), Utils.convertDpToPixel(bottomPadding, context));
                }
                childView.setLayoutParams(childViewParams);
                // A final copy is needed for the anonymous listener to capture this iteration's
                // index.
                final int indexPositionTemp = indexPosition;
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position and listener are read at click time, so later setPosition calls
                        // take effect on the next tap.
                        listener.onClickListener(position, childerTagList[indexPositionTemp], parentContainerView);
                    }
                });
                Utils.setBackgroundOfView(childView, childDrawable);
                childView.setTag(childerTagList[indexPosition]);
                final AnimationSet expandingAnimSet = new AnimationSet(true);
                // A child at index i starts (n - i) icon widths to the right, which is where
                // menuView sits at the end of the row. For example, with 3 icons 100 px wide,
                // child 0 starts at +300 and child 2 at +100. All children reach their resting
                // slot together after timelapse.
                TranslateAnimation translation = new TranslateAnimation(Utils.getPercentageWidth(context, heightchild)*(childrenCharacterMap.length- indexPosition),0,0,0);
                translation.setDuration(timelapse);
                expandingAnimSet.addAnimation(translation);
                // fillAfter keeps each child at its final transform after the animation ends.
                expandingAnimSet.setFillAfter(true);
                sequencedAnimationSetExpand.add(expandingAnimSet);
                final AnimationSet collapseAnimationSet = new AnimationSet(true);
                // The exact reverse of the expand slide: each child ends on top of menuView.
                TranslateAnimation collpaseTranslationAnimation = new TranslateAnimation(0, Utils.getPercentageWidth(context, heightchild)*(childrenCharacterMap.length- indexPosition),0,0);
                collpaseTranslationAnimation.setDuration(timelapse);
                collapseAnimationSet.addAnimation(collpaseTranslationAnimation);
                collapseAnimationSet.setFillAfter(true);
                collapseAnimationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // A parent still draws an INVISIBLE child that has an animation attached.
                        // Hiding it and then clearing the fill-after animation is what actually
                        // removes the child from view.
                        childView.setVisibility(INVISIBLE);
                        childView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                sequencedAnimationSetCollpase.add(collapseAnimationSet);
                childrenViewContainer.addView(childView);
            }
        }
        // Holds the backdrop; it is added before the icon row so it is drawn underneath it.
        final LinearLayout backgroundLayoutContainer = new LinearLayout(context);

        if(DataManager.getInstance(context).isRightToLeftLanguage()) {
            childrenViewContainer.setScaleX(-1f);
            semiOpaqueLayout.setScaleX(-1f);
            backgroundLayoutContainer.setScaleX(-1f);
            // Anchors the whole widget to the bottom-left corner in RTL and to the bottom-right
            // corner otherwise.
            setGravity(Gravity.LEFT | Gravity.BOTTOM);
        }
        else{
            setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        }

        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        setLayoutParams(params);

        // Added after the children so the menu icon is the last item in the row, the point the
        // children slide to and from.
        childrenViewContainer.addView(menuView);
        //Add semi transparent width view
        backgroundLayoutContainer.setGravity(Gravity.RIGHT);
        backgroundLayoutContainer.addView(semiOpaqueLayout);
        addView(backgroundLayoutContainer);
        addView(childrenViewContainer);
        semiOpaqueLayout.setVisibility(GONE);
        // Children start hidden. findViewWithTag returns the first view whose tag equals the
        // value, so tags need to be distinct from each other and from the menu's icon tag.
        for (String childTag: childerTagList){
            childrenViewContainer.findViewWithTag(childTag).setVisibility(INVISIBLE);
        }
        // Posting defers sizing until after the first layout pass, when the measured widths and
        // heights are available.
        childrenViewContainer.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams parentSemiLayoutParams =
                        new RelativeLayout.LayoutParams(childrenViewContainer.getMeasuredWidth(), menuView.getMeasuredHeight());
                backgroundLayoutContainer.setLayoutParams(parentSemiLayoutParams);
                LinearLayout.LayoutParams semiOpaqueParams =
                        new LinearLayout.LayoutParams(childrenViewContainer.getMeasuredWidth()-15, menuView.getMeasuredHeight());
                semiOpaqueParams.rightMargin = 18;
                semiOpaqueLayout.setLayoutParams(semiOpaqueParams);
                Utils.setBorderRadius(semiOpaqueLayout, Color.parseColor(themeElementObject.getBackgroundColorPressed()), Color.parseColor(themeElementObject.getBackgroundColor()), themeElementObject.getCornerRadius(), 0);
                // A second post collapses the backdrop to the menu width with a duration of 1, so
                // the widget first appears closed.
                semiOpaqueLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtils.collapseHorizotally(semiOpaqueLayout, 1, menuView.getWidth(), childrenViewContainer.getMeasuredWidth());
                    }
                });
            }
        });
    }


    /**
     * Widens the backdrop, plays each child's prepared slide-in, then fades the menu icon out over
     * 100 ms.
     */
    private void expand(){
        AnimationUtils.expandHorizontally(semiOpaqueLayout, childrenViewContainer.getMeasuredWidth()-16, timelapse);
        for(int index = themeElementObject.getIconTags().length-1; -1 < index; index--){
            // findViewWithTag on this layout searches all descendants, including the children
            // inside childrenViewContainer.
            findViewWithTag(themeElementObject.getIconTags()[index]).startAnimation(sequencedAnimationSetExpand.get(index));
        }
        final AnimationSet rotateMenu = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(1,0);
        alpha.setDuration(100);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet alpha = new AnimationSet(true);
                // The drawable is swapped to the cross while the icon is fully transparent, then
                // it fades back in over 100 ms.
                menuView.setBackgroundDrawable(crossDrawable);
                AlphaAnimation alpha1 = new AlphaAnimation(0,1);
                alpha1.setDuration(100);
                alpha.addAnimation(alpha1);
                menuView.startAnimation(alpha);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateMenu.addAnimation(alpha);
        menuView.startAnimation(rotateMenu);
    }

    /**
     * Mirrors expand: shrinks the backdrop back to the menu width, slides the children back, and
     * swaps the icon back to menuDrawable.
     */
    private void collapse(){
        AnimationUtils.collapseHorizotally(semiOpaqueLayout, timelapse, menuView.getWidth(),childrenViewContainer.getMeasuredWidth()-16);
        for(int index = 0; index< themeElementObject.getIconTags().length; index++){
            findViewWithTag(themeElementObject.getIconTags()[index]).startAnimation(sequencedAnimationSetCollpase.get(index));
        }
        final AnimationSet rotateMenu = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(1,0);
        alpha.setDuration(100);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet alpha = new AnimationSet(true);
                menuView.setBackgroundDrawable(menuDrawable);
                AlphaAnimation alpha1 = new AlphaAnimation(0,1);
                alpha1.setDuration(100);
                alpha.addAnimation(alpha1);
                menuView.startAnimation(alpha);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateMenu.addAnimation(alpha);
        menuView.startAnimation(rotateMenu);
    }

    public void setPosition(int position, CustomClickListener listener){
        this.position = position;
        this.listener = listener;
    }

    /**
     * count ends as the index of the first tag that matches TAG, ignoring case. It is then used to
     * pick the glyph and the "up" color for that child. If no tag matches, nothing changes.
     */
    public void setColorUpAgainstId(String TAG){
        int count = 0;
        boolean isTagFound = false;
        for (String currentTag : themeElementObject.getIconTags()){
            if (TAG.equalsIgnoreCase(currentTag)){
                isTagFound = true;
                break;
            }
            count++;
        }
        if (isTagFound){
            final String childrenCharacterMap[] = themeElementObject.getIconList();
            CircularIconDrawable childDrawable = new CircularIconDrawable(context, Color.parseColor(themeElementObject.getBackgroundColor()), Utils.getPercentageWidth(context, heightchild), childrenCharacterMap[count], Color.parseColor(themeElementObject.getIconColorListUp()[count]), Utils.getPercentageWidth(context, (int) themeElementObject.getTextSize(context)), DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            // The view is found with TAG exactly as given, because findViewWithTag compares tags
            // with equals.
            Utils.setBackgroundOfView(this.findViewWithTag(TAG), childDrawable);
        }
    }

    /**
     * Same lookup as setColorUpAgainstId, but it redraws the child with the default
     * getIconColorList color.
     */
    public void setColorAgainstId(String TAG){
        int count = 0;
        boolean isTagFound = false;
        for (String currentTag : themeElementObject.getIconTags()) {
            if (TAG.equalsIgnoreCase(currentTag)) {
                isTagFound = true;
                break;
            }
            count++;
        }
        if (isTagFound){
            final String childrenCharacterMap[] = themeElementObject.getIconList();
            CircularIconDrawable childDrawable = new CircularIconDrawable(context, Color.parseColor(themeElementObject.getBackgroundColor()), Utils.getPercentageWidth(context, heightchild), childrenCharacterMap[count], Color.parseColor(themeElementObject.getIconColorList()[count]), Utils.getPercentageWidth(context, (int) themeElementObject.getTextSize(context)), DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            Utils.setBackgroundOfView(this.findViewWithTag(TAG), childDrawable);
        }
    }
}
