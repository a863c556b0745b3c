/*
 * Builds a vertical section that shows a project's payment information, either as one
 * HTML-rendered text block or as a two-column grid of titled images. The constructor stores the
 * context, element and listener, then initViews looks up this class's theme entry and builds the
 * image loader options that every grid image reuses. initializePaymentPlanView must be called
 * after construction to fill the section, and its theme paddings, colors, fonts and text sizes
 * style every child. A tap on a grid image passes that image's index and the screen name to the
 * Events listener.
 */
package com.app.projectsections;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.Images;
import com.app.models.data.ProjectInfo;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class PaymentPlanDisplayView extends LinearLayout {
    ThemeElementObject themeObject;
    Context context;
    UIElementObject uiElementObject;
    Events listener;
    /**
     * Holds the row currently being filled; in the grid branch it is replaced at each even index,
     * so each image container is added to the newest row.
     */
    LinearLayout innerLayout;
    /**
     * Built once in initViews and shared by every image load in the grid.
     */
    DisplayImageOptions options;

    public PaymentPlanDisplayView(Context context, UIElementObject elementObject, Events listener) {
        super(context);
        this.context = context;
        this.uiElementObject = elementObject;
        this.listener = listener;
        initViews();
    }

    // extract the element's theme object by class name
    private ThemeElementObject extractObject() {
        // The theme entry is keyed by the runtime simple class name, so renaming or subclassing
        // this class changes which entry is found.
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(className);
    }

    private void initViews() {
        // Every size, color and font used later in initializePaymentPlanView reads this object, so
        // it must be set before that method runs.
        themeObject = extractObject();
        setTag(uiElementObject.getID());
        setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 100), LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        initDisplayImageOptions();
    }

    /**
     * shows the payment detail text, or else the payment plan images in a two-column grid
     **/
    public void initializePaymentPlanView(ProjectInfo projectInfo, final String screenName) {
        // Top padding is four times the theme value; for example a theme top padding of 5 dp
        // becomes 20 dp before conversion to pixels.
        setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel((themeObject.getPaddingTop() * 4), context),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
        setOrientation(LinearLayout.VERTICAL);
        // These params and the gravity below replace those set in initViews, so the section ends
        // up horizontally centered rather than centered on both axes.
        setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 100), LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The detail text takes precedence: when it is non-empty the image list is ignored even if
        // it has items, and when both are null or empty nothing is added.
        if (projectInfo.getPaymentDetail() != null && projectInfo.getPaymentDetail().length() > 0) {
            TextView txtPaymentInfo = new TextView(context);
            txtPaymentInfo.setTextSize(themeObject.getTextSize2(context));
            txtPaymentInfo.setTextColor(Color.parseColor(themeObject.getTextColor()));
            txtPaymentInfo.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
            // Html.fromHtml turns the markup in the detail string into styled text.
            txtPaymentInfo.setText(Html.fromHtml(projectInfo.getPaymentDetail()));
            txtPaymentInfo.setGravity(Gravity.CENTER_VERTICAL);
            txtPaymentInfo.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                    Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
            // In the text branch this row holds the single text view.
            innerLayout = new LinearLayout(context);
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
            innerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            innerLayout.setGravity(Gravity.CENTER_VERTICAL);
            innerLayout.addView(txtPaymentInfo);
            addView(innerLayout);
        } else if (projectInfo.getPaymentPlan() != null && projectInfo.getPaymentPlan().size() > 0) {
            final ArrayList<Images> paymentPlan = projectInfo.getPaymentPlan();
            for (int x = 0; x < paymentPlan.size(); x++) {
                // container for image title and image view
                LinearLayout imageContainer = new LinearLayout(context);
                imageContainer.setOrientation(LinearLayout.VERTICAL);
                // Each container is 45% of screen width and 17% of screen height, so two fit side
                // by side in one row with room for their margins.
                LayoutParams imgContainerParams = new LayoutParams(Utils.getPercentageWidth(context, 45), Utils.getPercentageHeight(context, 17));
                imgContainerParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel((themeObject.getPaddingTop()), context),
                        Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                imageContainer.setLayoutParams(imgContainerParams);
                imageContainer.setGravity(Gravity.CENTER);

                // image title label
                final TextView txtImageTitle = new TextView(context);
                txtImageTitle.setTextSize(themeObject.getTextSize(context));
                txtImageTitle.setTextColor(Color.parseColor(themeObject.getTextColor()));
                txtImageTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
                txtImageTitle.setText(paymentPlan.get(x).getTitle());
                txtImageTitle.setGravity(Gravity.CENTER);
                txtImageTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel((themeObject.getPaddingTop()), context),
                        Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                final ImageView imageView = new ImageView(context);
                // The keyed tag holds the index that the click handler reads back; the plain
                // setTag on the next line fills a separate slot, so the two do not overwrite each
                // other.
                imageView.setTag(R.id._position, x);
                imageView.setTag("img_" + x);
                LayoutParams imgParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(imgParams);
                // imgParams is the object already handed to the view, so these margins change it
                // in place.
                imgParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel((themeObject.getPaddingTop()), context),
                        Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel((themeObject.getPaddingBottom()), context));

                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Reads the index back from the keyed tag; for example the third image
                            // reports position 2.
                            int position = Integer.parseInt(view.getTag(R.id._position).toString());
                            // The fixed string tells the listener that the click came from the
                            // payment plan grid.
                            listener.onItemClickListner(view, position, "@paymentPlanGridItems", screenName);
                        }
                    }
                });
                // Loads the medium-priority URL; the options show a loading placeholder while
                // fetching and a fallback image for an empty URI or a failure, with memory and
                // disk caching.
                ImageLoader.getInstance().displayImage(paymentPlan.get(x).getUrl(ImageLoadingPriortiesEnum.MEDIUM), imageView, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // The placeholder is fitted inside the view rather than cropped while
                        // loading.
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // Every failure type takes the default branch, so the fallback image is
                        // cropped to fill the container.
                        switch (failReason.getType()) {
                            default:
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                break;
                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // A loaded image is cropped to fill the whole container.
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
                // start a new row for every second item
                if (x % 2 == 0 || x == 0) {
                    innerLayout = new LinearLayout(context);
                    innerLayout.setOrientation(LinearLayout.HORIZONTAL);
                    innerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    innerLayout.setGravity(Gravity.CENTER);
                    addView(innerLayout);
                }

                imageContainer.addView(txtImageTitle);
                imageContainer.addView(imageView);
                // mirror the row for right-to-left languages, flipping the items back
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {

                    // Mirroring the row reverses the visual order of its children, so index 0
                    // appears on the right; mirroring each container again keeps its title and
                    // image from showing backwards.
                    innerLayout.setScaleX(-1);
                    imageContainer.setScaleX(-1);
                }
                innerLayout.addView(imageContainer);
                // Each added index overwrites the row's id, so a row ends with the id of its last
                // item, for example 1 for the first full row.
                innerLayout.setId(x);
                // Draws the theme's border color around each image container.
                Utils.setBorderRadius(imageContainer, 0, Color.parseColor(themeObject.getBorderColor()), 5, 2);
            }
        }
    }

    /**
     * Called from initViews, so the options exist before any grid image is loaded.
     */
    public void initDisplayImageOptions() {
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.img_loading_pics).showImageForEmptyUri(R.drawable.img_no_pics).showImageOnFail(R.drawable.img_no_pics)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }
}
