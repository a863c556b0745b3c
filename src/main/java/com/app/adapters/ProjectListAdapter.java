/*
 * Shows one row per ProjectInfo in a sticky-header list, and builds each row in code instead of
 * inflating XML. getView reuses rows through a ViewHolder kept as the row's tag: drawView builds
 * the view tree only for a row that has no convertView. Every call then rebinds price, title,
 * location, bed range, completion status, media counts, thumbnail and verified badge from the item
 * at that position. Fonts, colours and paddings come from the theme element whose name matches the
 * adapter's class name, and the order of children flips when the selected language is
 * right-to-left. The list is replaced, appended to or cleared through public methods; all of them
 * except setAdapter then call notifyDataSetChanged, some through a Handler post.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ScreenObjectSettings;
import com.app.models.ThemeElementObject;
import com.app.models.data.Images;
import com.app.models.data.ProjectInfo;
import com.app.uimodels.AutoResizeTextView;
import com.app.uimodels.stickylist.StickyListHeadersAdapter;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements the sticky-header contract on top of the base adapter. getHeaderId returns 0 for
 * every position, so all rows fall under a single header group.
 */
public class ProjectListAdapter extends ParentBaseAdapter implements StickyListHeadersAdapter {
    /**
     * Receives clicks on the verified badge from getView. It may be null, and then those clicks
     * are ignored.
     */
    Events listener;

    /**
     * Only the first constructor sets this. A new instance made with the second constructor keeps
     * the default false, and setAdapter leaves it unchanged.
     */
    boolean islocal;

    public void setListener(Events listener) {
        this.listener = listener;
    }

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the adapter, and that thread must have a Looper. setItemAtIndex and addMoreItems
     * run their delayed or posted work through it.
     */
    Handler handler = new Handler();
    /**
     * Shared by reference with callers: the second constructor and setAdapter adopt the caller's
     * list, and getItems hands this same list out. Outside changes therefore reach the rows after
     * the next notifyDataSetChanged.
     */
    ArrayList<ProjectInfo> projectListing;
    Context mContext;
    /**
     * Starts at -1 before any selection. setSelectedIndex stores new values without checking their
     * range.
     */
    int selectedItem = -1;

    public int pagerSize = 0;
    public int totalSize = 1;
    public boolean isToShowBaths = false;
    /**
     * Holds the theme element for this adapter. drawView fetches it again each time it builds a
     * row.
     */
    private ThemeElementObject themeObject;
    /**
     * Cached on the first getView call and reused for every later row, so the same adapter keeps
     * the unit it first read.
     */
    String selectedCurrencyUnit = null;

    /**
     * Construct the adapter with an empty project list.
     *
     * @param context
     * @param itemClickListener
     * @param islocal
     * @param screenObjectSettings
     */
    public ProjectListAdapter(Context context, Events itemClickListener, boolean islocal,
                              ScreenObjectSettings screenObjectSettings) {
        // Starts from an empty ArrayList, so getView, addMoreItems and the clearing methods work
        // before any data arrives. The ImageLoader singleton is set up with its default
        // configuration before getView's displayImage calls, and initImageLoader builds the
        // display options those calls use.
        this.mContext = context;
        this.projectListing = new ArrayList<>();
        this.listener = itemClickListener;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        this.screenObjectSetting = screenObjectSettings;
        initImageLoader();
        this.islocal = islocal;
    }

    /**
     * Adopts the caller's list as the backing list without copying it. items may be null; getCount
     * then reports zero rows.
     */
    public ProjectListAdapter(Context context, ArrayList<ProjectInfo> items,
           Events itemClickListener, ScreenObjectSettings screenObjectSettings) {


        mContext = context;
        projectListing = items;
        this.listener = itemClickListener;
        this.screenObjectSetting= screenObjectSettings;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));

        initImageLoader();

    }


    /**
     * Replaces the item at index in two steps. It calls notifyDataSetChanged at once, then posts a
     * task to the handler that runs 200 ms later, sets the item and notifies again. The bounds
     * check runs only when that task fires, so if the list has shrunk below index by then, for
     * example through clear, the update does nothing. Only the upper bound is checked, so index
     * must not be negative.
     */
    public void setItemAtIndex(final int index,final ProjectInfo projectInfo) {
        notifyDataSetChanged();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(index<projectListing.size()){
                    projectListing.set(index, projectInfo);
                    notifyDataSetChanged();
                }
            }
        }, 200);

    }
    /**
     * Points the adapter at a new list, listener and settings, re-initialises the image loader and
     * rebuilds the display options. It does not notify the list view, so the caller must call
     * notifyDataSetChanged before visible rows change.
     */
    public void setAdapter(Context context, ArrayList<ProjectInfo> items, Events itemClickListener, ScreenObjectSettings screenObjectSettings){
        mContext = context;
        projectListing = items;
        this.listener = itemClickListener;
        this.screenObjectSetting= screenObjectSettings;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));

        initImageLoader();
    }

    /**
     * drawView reads isToShowBaths from these settings and getView reads isShowMaxPrice. They must
     * be non-null before the first row is built or bound.
     */
    private ScreenObjectSettings screenObjectSetting;

    /**
     * Looks the theme element up by the runtime class's simple name, so a subclass would be themed
     * under its own name.
     */
    private ThemeElementObject extractObject() {
        String elementName = this.getClass().getSimpleName();
        return DataManager.getInstance(mContext).getAppConfigurations().getTheme().getElementbyName(elementName);

    }

    /**
     * Stores the index and asks the list view to redraw its visible rows.
     */
    public void setSelectedIndex(int ind) {
        selectedItem = ind;
        this.notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null backing list, which the second constructor or setAdapter can produce, gives zero
        // rows instead of an exception.
        return (projectListing != null) ? projectListing.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // For a position at or past the end this returns the boxed Integer 0 rather than a
        // ProjectInfo, so callers must check the type before casting.
        return (position < projectListing.size()) ? projectListing.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Binding overwrites every field on each call because a recycled row still shows the
        // previous item's values. Any exception during binding is printed and swallowed, and
        // convertView is returned as far as it got bound.
        ViewHolder holder;
        try {
            if (convertView == null) {
                holder = drawView(mContext);
                convertView = holder.mainView;
                // Keeping the holder as the tag lets later calls for a recycled row skip drawView
                // and the view lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Read once per call and used for the title and location lookups below.
            String selectedLanguage = DataManager.getInstance(mContext).getSelectedLanguage();
            if (selectedCurrencyUnit == null)
                selectedCurrencyUnit = Utils.getSelectedCurrencyUnit(mContext);
            // With a price, the text is the formatted minimum, followed by the localised "to" word
            // and the formatted maximum. The maximum part is added only when the formatted maximum
            // is not "0" and the settings enable it. For a minimum formatted as A and a maximum
            // formatted as B the row reads "A <to> B"; if the maximum formats to "0", it reads
            // just "A".
            if ((projectListing.get(position).isContainPrice())) {
                String maxPrice = projectListing.get(position)
                        .getPrice(mContext,
                                projectListing.get(position).getPriceMax().toString(), true, true, true, true, true, true, false, selectedCurrencyUnit);
                holder.txtPrice.setText(projectListing.get(position).getPrice(mContext,
                        projectListing.get(position).getPriceMin().toString(), true, true, true, true, true, false, false, selectedCurrencyUnit)
                        + ((maxPrice.equals("0")) ? "" : (screenObjectSetting.isShowMaxPrice()) ? (Utils.convertToLanguage("@txt_to_projects", mContext) + " " + maxPrice) : ""));
            } else {
                // Without the price flag, only the formatted minimum is shown and the maximum is
                // never read.
                holder.txtPrice.setText(projectListing.get(position).getPrice(mContext,
                        projectListing.get(position).getPriceMin().toString(), true, true, true, true, true, false, false, selectedCurrencyUnit));

            }

            // The "above" label appears only beside a price and uses GONE otherwise, so it takes
            // no room in the price row.
            if ((projectListing.get(position).isContainPrice())) {
                holder.txtAbove.setVisibility(View.VISIBLE);
                holder.txtAbove.setText(Utils.convertToLanguage("@txt_above", mContext));

            } else {
                holder.txtAbove.setVisibility(View.GONE);
            }
            // Any non-zero featured value shows the promotion ribbon over the top corner of the
            // thumbnail.
            if (projectListing.get(position).getIsFeatured() != 0) {
                holder.txtPromotion.setVisibility(View.VISIBLE);
                holder.txtPromotion.setText(Utils.convertToLanguage("@txt_txt_hot", mContext));
            } else {
                holder.txtPromotion.setVisibility(View.GONE);
            }

            if (projectListing.get(position).getProjectTitle(selectedLanguage) != null) {
                holder.txtProjectTitle.setText(projectListing.get(position).getProjectTitle(DataManager.getInstance(mContext).getSelectedLanguage()));
            }
            if (projectListing.get(position).getLocationTitle(selectedLanguage) != null) {
                // With at least two breadcrumb entries, entry 1 is appended after the
                // location title. For right-to-left languages the two are joined with the Arabic
                // comma U+060C, otherwise with ", ". With fewer entries only the location title
                // is shown.
                if(projectListing.get(position).getLocationBreadcrumb().size() > 1
                        && DataManager.getInstance(mContext).isRightToLeftLanguage()
                        && projectListing.get(position).getLocationBreadcrumb().get(1).getTitle(DataManager.getInstance(mContext).getSelectedLanguage())!=null)
                    holder.txtLocationTitle.setText(projectListing.get(position).getLocationTitle(selectedLanguage)+"\u060c "+projectListing.get(position).getLocationBreadcrumb().get(1).getTitle(DataManager.getInstance(mContext).getSelectedLanguage()));
                else if(projectListing.get(position).getLocationBreadcrumb().size() > 1
                        && projectListing.get(position).getLocationBreadcrumb().get(1).getTitle(DataManager.getInstance(mContext).getSelectedLanguage())!=null)
                    holder.txtLocationTitle.setText(projectListing.get(position).getLocationTitle(selectedLanguage)+", "+projectListing.get(position).getLocationBreadcrumb().get(1).getSecondValue());
                else
                    holder.txtLocationTitle.setText(projectListing.get(position).getLocationTitle(selectedLanguage));
            }
            //For Video Count
            if (projectListing.get(position).getVideos_list() != null && projectListing.get(position).getVideos_list().size() > 0) {
                // A null or empty video list removes the counter with GONE. The image counter
                // further down uses INVISIBLE instead.
                holder.videoCount.setVisibility(View.VISIBLE);
                holder.videoCount.setText(" " + projectListing.get(position).getVideos_list().size() );
            } else {
                holder.videoCount.setVisibility(View.GONE);
            }
            // Builds the bed range from the two bounds and skips zeros. Min 2 and max 4 give "2 -
            // 4", min 0 and max 5 give "5", min 3 and max 0 give "3". Equal non-zero bounds are
            // collapsed on the next lines, so min 3 and max 3 give "3" instead of "3 - 3".
            String bed = "";
            if (projectListing.get(position).getBedsMin() != 0) {
                bed = bed + projectListing.get(position).getBedsMin();

            }
            if (projectListing.get(position).getBedsMax() != 0) {
                bed = (bed.isEmpty() == false ? (bed + " - ") : "") + projectListing.get(position).getBedsMax();

            }
            if (projectListing.get(position).getBedsMin() != 0 && projectListing.get(position).getBedsMax() != 0)
                if (projectListing.get(position).getBedsMin() == projectListing.get(position).getBedsMax())
                    bed = "" + projectListing.get(position).getBedsMax();
            // The singular label is used only when the whole text is exactly "1", which happens
            // for min 1 max 1, min 1 max 0 or min 0 max 1; "1 - 2" takes the plural label. When
            // both bounds are zero the text stays empty and the view is hidden with GONE.
            if (bed.isEmpty() == false) {
                holder.txtBeds.setVisibility(View.VISIBLE);
                bed = bed + " " + ((bed.equals("1")) ? Utils.convertToLanguage("@bed", mContext) : Utils.convertToLanguage("@beds", mContext));
                holder.txtBeds.setText(bed);
            } else {
                holder.txtBeds.setVisibility(View.GONE);
            }

            // The posted date only decides visibility. The text shown is the completion status:
            // the not-completed key when getIsCompleted is 0, the completed key for any other
            // value.
            if (projectListing.get(position)
                    .getPostedDate() != null) {
                holder.txtPostedDate.setVisibility(View.VISIBLE);
                if (projectListing.get(position)
                        .getIsCompleted() == 0) {
                    holder.txtPostedDate.setText(Utils.convertToLanguage("@txt_not_completed", mContext));
                }
                else {
                    holder.txtPostedDate
                            .setText(Utils.convertToLanguage("@txt_completed", mContext));
                }

            } else {
                holder.txtPostedDate.setVisibility(View.GONE);
            }
            // The space goes between the number and the image icon, which is drawn right of the
            // text in right-to-left mode and left of it otherwise. A zero count uses INVISIBLE, so
            // the counter keeps its place in the counter strip.
            if (projectListing.get(position).getImagesCount() > 0) {
                holder.txtImageCount.setVisibility(View.VISIBLE);
                if(DataManager.getInstance(mContext).isRightToLeftLanguage())
                    holder.txtImageCount.setText(""+projectListing.get(position).getImagesCount()+" ");
                    else
                    holder.txtImageCount.setText(" "+projectListing.get(position)
                            .getImagesCount());
            } else {
                holder.txtImageCount.setVisibility(View.INVISIBLE);
            }

            // Uses the first image entry. An empty list is treated as "NO_IMAGE".
            String imgURl = (projectListing.get(position).getImagesList().size() == 0) ? "NO_IMAGE"
                    : projectListing.get(position).getImagesList().get(0)
                    .getUrl(ImageLoadingPriortiesEnum.SMALL);

            // For the placeholder case, the background is set to the no-pictures drawable and a
            // null URI is passed. The library treats a null URI as empty and shows the
            // showImageForEmptyUri drawable from options.
            if (imgURl!=null) {
                if (imgURl.equals("NO_IMAGE")) {
                    holder.imgThumbnail.setBackgroundResource(R.drawable.img_no_pics);
                    ImageLoader.getInstance().displayImage(null, holder.imgThumbnail, options);
                } else {
                    ImageLoader.getInstance().displayImage(imgURl, holder.imgThumbnail, options);
                }
            }

            // Truncation is re-applied on every bind, so each text line is limited to one line
            // ending in an ellipsis.
            holder.txtPrice.setEllipsize(TextUtils.TruncateAt.END);
            holder.txtProjectTitle.setEllipsize(TextUtils.TruncateAt.END);
            holder.txtLocationTitle.setEllipsize(TextUtils.TruncateAt.END);
            holder.txtBeds.setEllipsize(TextUtils.TruncateAt.END);
            holder.txtPostedDate.setEllipsize(TextUtils.TruncateAt.END);
            holder.txtPrice.setMaxLines(1);
            holder.txtProjectTitle.setMaxLines(1);
            holder.txtLocationTitle.setMaxLines(1);
            holder.txtBeds.setMaxLines(1);
            holder.txtPostedDate.setMaxLines(1);
            // Storing the position as a tag lets click handlers find the bound row from the view
            // itself instead of capturing the position at bind time.
            holder.txtRightIcon.setTag(R.id._position,
                    Integer.valueOf(position));

            holder.txtVerified.setTag(R.id._verified,
                    Integer.valueOf(position));
            // Only a flag of exactly 1 shows the badge. Any other value makes it INVISIBLE, so it
            // keeps its fixed-width slot in the title row.
            if (projectListing.get(position).getIs_trusted_flag() == 1) {
                holder.txtVerified.setVisibility(View.VISIBLE);

                // API level 19 and below use the shorter verified key; later levels use the
                // verified-developer key.
                if(Build.VERSION.SDK_INT<=19) {
                    holder.txtVerified.setText(Utils.convertToLanguage("@txt_verified", mContext));
                }else{
                    holder.txtVerified.setText(Utils.convertToLanguage("@txt_verified_developer", mContext));
                }
            } else {
                holder.txtVerified.setVisibility(View.INVISIBLE);
            }
            if(holder.txtVerified!=null){
                // A new listener replaces the old one on every bind. It reads the position from
                // the view's tag at click time, so a recycled badge reports the row it currently
                // shows, sent to the listener as the "@txtVerifiedDeveloper" action.
                holder.txtVerified.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onInsideItemClickListener(v,"@txtVerifiedDeveloper",(Integer)v.getTag(R.id._verified));
                        }

                    }});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Built by initImageLoader, which both constructors and setAdapter call; getView passes it to
     * every displayImage call.
     */
    DisplayImageOptions options;

    /**
     * Builds one row's view tree in code and returns a ViewHolder that points at its text and
     * image views. The row is a horizontal container holding an image box and a text column 70% of
     * the screen wide. The column stacks the title row, the price row, the location line and the
     * beds/status row. This method also reloads themeObject and isToShowBaths, so a value stored
     * through setToShowBaths is replaced whenever a new row is built.
     */
    private ViewHolder drawView(final Context context) {
        LinearLayout mainHorizontalContainer;
        LinearLayout imageContainer;
        RelativeLayout imageHolderContainer;
        LinearLayout mainVerticalContainer;
        LinearLayout firstRowView, subCentralHorizontalContainer, priceViewContainer;
        ImageView imageThumbnail;
        TextView txtPrice, txtImgCount, txtVideoCount, txtProjectTitle, txtProjectLocation, txtPostedDate;
        TextView txtBeds, txtIcon, txtPromotion;
        TextView txtVerified;

        themeObject = this.extractObject();
        isToShowBaths = screenObjectSetting.isToShowBaths();
        // This one object is later given to the counter strip, both counters, the price and the
        // above label. Rules added to it after any of those assignments still apply to all of
        // them.
        RelativeLayout.LayoutParams wrapWrapParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams matchwrapFullParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
        LinearLayout.LayoutParams matchMatchParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams videoparamtters = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        videoparamtters.setMargins(1, 0, 1, 0);
        mainHorizontalContainer = new LinearLayout(context);
        mainHorizontalContainer.setOrientation(LinearLayout.HORIZONTAL);
        mainHorizontalContainer.setGravity(Gravity.CENTER_VERTICAL);
        mainHorizontalContainer.setPadding(Utils.convertDpToPixel(5, context),
                Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context),
                Utils.convertDpToPixel(5, context));

        imageContainer = new LinearLayout(context);

        // Sized as a share of the screen, 30% of its width and 15% of its height, so the thumbnail
        // box does not depend on its content.
        LinearLayout.LayoutParams imageHolderParam = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 30), Utils.getPercentageHeight(context, 15));
        imageContainer.setLayoutParams(imageHolderParam);
        imageContainer.setGravity(Gravity.CENTER);
        imageHolderContainer = new RelativeLayout(context);
        imageHolderContainer.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams tagRibbon = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageContainer.addView(imageHolderContainer);

        imageThumbnail = new ImageView(context);
        imageThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageThumbnail.setLayoutParams(matchMatchParams);
        // Ids 1, 2 and 3 give the RelativeLayout rules something to reference. The ALIGN rules
        // below read imageThumbnail.getId() when they are built, so the id must be set before
        // them.
        imageThumbnail.setId(1);
        mainVerticalContainer = new LinearLayout(mContext);
        mainVerticalContainer.setOrientation(LinearLayout.VERTICAL);
        mainVerticalContainer.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 70), LayoutParams.WRAP_CONTENT));
        // Both horizontal sides get twice the theme's left padding, converted from dp.
        mainVerticalContainer.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft() * 2, context), 0,
                Utils.convertDpToPixel(themeObject.getPaddingLeft() * 2, context), 0);
        firstRowView = new LinearLayout(context);
        firstRowView.setOrientation(LinearLayout.HORIZONTAL);
        firstRowView.setGravity(Gravity.CENTER_VERTICAL);
        firstRowView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        firstRowView.setGravity(Gravity.CENTER_VERTICAL);
        priceViewContainer = new LinearLayout(context);
        priceViewContainer.setOrientation(LinearLayout.HORIZONTAL);
        priceViewContainer.setGravity(Gravity.CENTER_VERTICAL);
        priceViewContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        subCentralHorizontalContainer = new LinearLayout(context);
        subCentralHorizontalContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams subCentralHorizontalContainerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        subCentralHorizontalContainer.setLayoutParams(subCentralHorizontalContainerParams);
        subCentralHorizontalContainer.setGravity(Gravity.CENTER_VERTICAL);
        // Top padding is twice the theme's top padding, converted from dp; the other sides stay 0.
        subCentralHorizontalContainer
                .setPadding(
                        0,
                        Utils.convertDpToPixel(
                                themeObject.getPaddingTop()
                                        + themeObject.getPaddingTop(), context), 0, 0);
        txtImgCount = new TextView(context);
        txtImgCount.setMinHeight(30);
        txtImgCount.setMinWidth(30);
        txtImgCount.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Counter text is one unit smaller than the theme's icon size, drawn in the theme
        // background colour on color11.
        txtImgCount.setTextSize(themeObject.getIconSize(context) - 1);
        txtImgCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBackgound()));
        txtImgCount.setPadding(Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(3, context));
        txtImgCount.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor11()));
        txtImgCount.setGravity(Gravity.CENTER);
        txtImgCount.setId(2);

        //for video thumnail
        LinearLayout videocountcontainer=new LinearLayout(context);
        videocountcontainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container gets wrapWrapParams before the alignment rules are added. Because the
        // object is shared, those later rules still position the container against the thumbnail.
        videocountcontainer.setLayoutParams(wrapWrapParams);

        txtVideoCount = new TextView(context);
        txtVideoCount.setMinHeight(30);
        txtVideoCount.setMinWidth(30);

        txtVideoCount.setTextSize(themeObject.getIconSize(context) - 1);
        txtVideoCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBackgound()));
        txtVideoCount.setPadding(Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(3, context));
        txtVideoCount.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor11()));
        txtVideoCount.setGravity(Gravity.CENTER);
        txtVideoCount.setId(3);

        // the shared wrap params also pin the counters to the thumbnail's bottom corner
        wrapWrapParams.addRule(RelativeLayout.ALIGN_BOTTOM,
                imageThumbnail.getId());
        // Right-to-left puts the counters at the thumbnail's bottom-left corner; otherwise they go
        // to the bottom-right.
        if (DataManager.getInstance(context).isRightToLeftLanguage() == true)
            wrapWrapParams.addRule(RelativeLayout.ALIGN_LEFT,
                    imageThumbnail.getId());

        else

            wrapWrapParams.addRule(RelativeLayout.ALIGN_RIGHT,
                    imageThumbnail.getId());

        txtImgCount.setLayoutParams(wrapWrapParams);

        txtVideoCount.setLayoutParams(wrapWrapParams);

        // The child order in the strip depends on the language: image count before video count in
        // right-to-left, video count before image count otherwise.
        if (DataManager.getInstance(context).isRightToLeftLanguage() == true) {
            videocountcontainer.addView(txtImgCount);
            videocountcontainer.addView(txtVideoCount);

        } else {
            videocountcontainer.addView(txtVideoCount);
            videocountcontainer.addView(txtImgCount);
        }

        txtPrice = new TextView(context);
        TextView txtabove = new TextView(context);
        txtProjectTitle = new TextView(context);
        txtProjectLocation = new TextView(context);
        txtPostedDate = new TextView(context);
        txtBeds = new TextView(context);
        txtIcon = new TextView(context);
        txtPromotion = new TextView(context);
        // The badge is an AutoResizeTextView, fixed at 22% of screen width and the full row
        // height, on a single line. The cast a few lines down relies on this concrete type.
        txtVerified = new AutoResizeTextView(context);
        LinearLayout.LayoutParams txtVerifiedParam = new LinearLayout.LayoutParams(new LayoutParams(Utils.getPercentageWidth(mContext, 22), LayoutParams.MATCH_PARENT));

        txtVerified.setGravity(Gravity.CENTER);
        txtVerified.setSingleLine(true);
        ((AutoResizeTextView) txtVerified).setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
        txtVerified.setPadding(Utils.convertDpToPixel(1, context),
                Utils.convertDpToPixel(3, context),
                Utils.convertDpToPixel(1, context),
                Utils.convertDpToPixel(3, context));
        txtVerified.setTextSize(themeObject.getTextSize3(context) - 2);
        txtVerified.setTextColor(Color.parseColor(themeObject.getTextColor5()));
        Utils.setBorderRadius(txtVerified, Color.parseColor(themeObject.getBackgroundColor()), 0, Utils.convertDpToPixel(3, context), 0);
        txtVerified.setLayoutParams(txtVerifiedParam);

        txtPrice.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtPrice.setTextSize(themeObject.getTextSize2(context));
        txtPrice.setLayoutParams(wrapWrapParams);
        txtPrice.setSingleLine(true);
        txtPrice.setEllipsize(TextUtils.TruncateAt.END);
        txtPrice.setPadding(0, Utils.convertDpToPixel(themeObject.getPaddingTop(), context), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom() / 2, context));

        txtabove.setTextColor(Color.parseColor(themeObject.getTextColor3()));
        txtabove.setTextSize(themeObject.getTextSize(context));
        txtabove.setLayoutParams(wrapWrapParams);
        txtabove.setSingleLine(true);
        txtabove.setEllipsize(TextUtils.TruncateAt.END);
        txtabove.setPadding(0, Utils.convertDpToPixel(themeObject.getPaddingTop(), context), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom() / 2, context));

        txtProjectTitle.setGravity(Gravity.CENTER_VERTICAL);
        txtProjectTitle.setTextSize(themeObject.getTextSize(context));
        txtProjectTitle.setTextColor(Color.parseColor(themeObject.getTextColor()));
        // Fixed at 41% of screen width, so long titles are cut by the one-line ellipsis applied in
        // getView.
        txtProjectTitle.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(mContext, 41), LayoutParams.MATCH_PARENT));

        txtProjectLocation.setLayoutParams(matchwrapFullParams);
        txtProjectLocation.setTextSize(themeObject.getTextSize3(context));
        txtProjectLocation.setTextColor(Color.parseColor(themeObject.getTextColor()));

        txtBeds.setTextSize(themeObject.getTextSize3(context));
        txtBeds.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtBeds.setLayoutParams(matchwrapFullParams);

        txtPostedDate
                .setTextSize(themeObject.getTextSize3(context));
        txtPostedDate.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtPostedDate.setLayoutParams(matchwrapFullParams);

        txtIcon.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconFavSize());
        txtIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getFavrotiesButtonText());
        txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

        txtPromotion.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
        txtPromotion.setPadding(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(2, context));
        txtPromotion.setTextSize(themeObject.getTextSize4(context));
        txtPromotion.setTextColor(Color.parseColor(themeObject.getTextColor5()));
        txtPromotion.setBackgroundColor(Color.parseColor(themeObject.getTextColor4()));
        txtPromotion.setGravity(Gravity.CENTER_HORIZONTAL);
        // The ribbon sits on the thumbnail's top edge: at the right in right-to-left mode, at the
        // left otherwise. That is the side opposite the counters, which take the bottom edge.
        tagRibbon.addRule(RelativeLayout.ALIGN_TOP, imageThumbnail.getId());
        if (DataManager.getInstance(context).isRightToLeftLanguage() == true)
            tagRibbon.addRule(RelativeLayout.ALIGN_RIGHT,
                    imageThumbnail.getId());
        else {
            tagRibbon.addRule(RelativeLayout.ALIGN_LEFT,
                    imageThumbnail.getId());
        }
        txtPromotion.setLayoutParams(tagRibbon);

        // Vertical order of the text column, top to bottom: title row, price row, location, beds
        // and status.
        mainVerticalContainer.addView(firstRowView);

        mainVerticalContainer.addView(priceViewContainer);

        mainVerticalContainer.addView(txtProjectLocation);
        mainVerticalContainer
                .addView(subCentralHorizontalContainer);

        // In right-to-left mode the counter icons go right of their text with 1 dp of padding, the
        // text is right-aligned, and children are added in mirrored order. The text column is
        // added before the image box, the badge before the title and the above label before the
        // price.
        if (DataManager.getInstance(context).isRightToLeftLanguage() == true) {
            //SetText icon to text view
            txtImgCount.setCompoundDrawablePadding(Utils.convertDpToPixel(1, context));
            txtImgCount.setCompoundDrawables(
                    null,
                    null,
                    new FontIconDrawable(
                            DataManager
                                    .getInstance(context)
                                    .getAppConfigurations()
                                    .getTheme()
                                    .getParallexImageCountDrawableIcon(),

                            Color.parseColor(DataManager
                                    .getInstance(context)
                                    .getAppConfigurations().getTheme()
                                    .getParallexImageCountDrawableIconColor()),
                            0,

                            Utils.convertDpToPixel(
                                    themeObject
                                            .getIconSize(context),
                                    context), Utils
                            .convertDpToPixel(1, context),

                            false,
                            DataManager
                                    .getInstance(context)
                                    .getFont(
                                            DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                            0, context), null);
            // Set icon to the video count text view
            txtVideoCount.setCompoundDrawablePadding(Utils.convertDpToPixel(1, context));
            txtVideoCount.setCompoundDrawables(
                    null,
                    null,
                    new FontIconDrawable(
                            DataManager
                                    .getInstance(context)
                                    .getAppConfigurations()
                                    .getTheme()
                                    .getParallexVideoCountDrawableIcon(),

                            Color.parseColor(DataManager
                                    .getInstance(context)
                                    .getAppConfigurations().getTheme()
                                    .getParallexVideoCountDrawableIconColor()),
                            0,

                            Utils.convertDpToPixel(
                                    themeObject
                                            .getIconSize(context),
                                    context), Utils
                            .convertDpToPixel(1, context),

                            false,
                            DataManager
                                    .getInstance(context)
                                    .getFont(
                                            DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                            0, context), null);
            // If is Right to Left

            mainHorizontalContainer.setGravity(Gravity.RIGHT
                    | Gravity.CENTER_VERTICAL);
            firstRowView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            priceViewContainer.setGravity(Gravity.RIGHT);

            txtProjectTitle.setGravity(Gravity.RIGHT);
            txtProjectLocation.setGravity(Gravity.RIGHT);
            txtBeds.setGravity(Gravity.RIGHT);
            txtPostedDate.setGravity(Gravity.RIGHT);

            mainVerticalContainer
                    .setGravity(Gravity.RIGHT);
            subCentralHorizontalContainer
                    .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            priceViewContainer.addView(txtabove);
            priceViewContainer.addView(txtPrice);

            firstRowView.addView(txtVerified);
            firstRowView.addView(txtProjectTitle);
            subCentralHorizontalContainer.addView(txtPostedDate);
            subCentralHorizontalContainer.addView(txtBeds);

            mainHorizontalContainer.addView(mainVerticalContainer);
            mainHorizontalContainer.addView(imageContainer);
            // The thumbnail is added first so that the counter strip and ribbon, added after it,
            // are drawn on top of it.
            imageHolderContainer.addView(imageThumbnail);
            imageHolderContainer.addView(videocountcontainer);
            imageHolderContainer.addView(txtPromotion);

        } else {
            // Icons on the left of the counters
            txtImgCount.setCompoundDrawables(
                    new FontIconDrawable(
                            DataManager
                                    .getInstance(context)
                                    .getAppConfigurations()
                                    .getTheme()
                                    .getParallexImageCountDrawableIcon(),

                            Color.parseColor(DataManager
                                    .getInstance(context)
                                    .getAppConfigurations().getTheme()
                                    .getParallexImageCountDrawableIconColor()),
                            0,

                            Utils.convertDpToPixel(
                                    themeObject
                                            .getIconSize(context),
                                    context), Utils
                            .convertDpToPixel(1, context),

                            false,
                            DataManager
                                    .getInstance(context)
                                    .getFont(
                                            DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                            0, context), null, null, null);
            txtVideoCount.setCompoundDrawables(
                    new FontIconDrawable(
                            DataManager
                                    .getInstance(context)
                                    .getAppConfigurations()
                                    .getTheme()
                                    .getParallexVideoCountDrawableIcon(),

                            Color.parseColor(DataManager
                                    .getInstance(context)
                                    .getAppConfigurations().getTheme()
                                    .getParallexVideoCountDrawableIconColor()),
                            0,

                            Utils.convertDpToPixel(
                                    themeObject
                                            .getIconSize(context),
                                    context), Utils
                            .convertDpToPixel(1, context),

                            false,
                            DataManager
                                    .getInstance(context)
                                    .getFont(
                                            DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
                            0, context), null, null, null);

            // Mirrors the branch above: image box before the text column, title before badge,
            // price before the above label, beds before status. No compound padding is set here,
            // so only the leading space that getView adds separates each icon from its number.
            mainHorizontalContainer.setGravity(Gravity.LEFT
                    | Gravity.CENTER_VERTICAL);

            priceViewContainer.setGravity(Gravity.LEFT);

            subCentralHorizontalContainer.setGravity(Gravity.LEFT
                    | Gravity.CENTER_VERTICAL);
            priceViewContainer.addView(txtPrice);
            priceViewContainer.addView(txtabove);
            firstRowView.addView(txtProjectTitle);
            firstRowView.addView(txtVerified);
            subCentralHorizontalContainer.addView(txtBeds);
            subCentralHorizontalContainer.addView(txtPostedDate);
            mainHorizontalContainer.addView(imageContainer);
            mainHorizontalContainer.addView(mainVerticalContainer);

            imageHolderContainer.addView(imageThumbnail);
            imageHolderContainer.addView(videocountcontainer);
            imageHolderContainer.addView(txtPromotion);
        }

        // Fonts are set after both branches so they apply in either direction: element font 2 for
        // price and above, element font 3 for the counters, and the base element font for the
        // other text.
        txtPrice.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont2()));
        txtabove.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont2()));
        txtProjectTitle.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont()));
        txtImgCount.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont3()));
        txtVideoCount.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont3()));

        txtProjectLocation.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont()));
        txtBeds.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont()));

        txtPostedDate.setTypeface(DataManager.getInstance(mContext).getFont(themeObject.getElementFont()));

        // The arguments must keep the ViewHolder constructor's order. Almost all are TextViews, so
        // a swapped pair would still compile but bind the wrong views.
        return new ViewHolder(
                txtPrice, txtabove, txtPromotion, txtProjectTitle,
                txtProjectLocation, txtBeds,
                txtPostedDate, txtVideoCount, txtImgCount, txtIcon,
                mainHorizontalContainer, imageThumbnail, txtVerified);
    }

    /**
     * Appends the listings, then posts notifyDataSetChanged to the handler, so the refresh runs on
     * the handler's thread after the append. The cast is unchecked, so element types are not
     * checked here. An exception from addAll, such as one for a null argument, is printed, and the
     * notification is still posted.
     */
    @SuppressWarnings("unchecked")
    public void addMoreItems(List<?> moreListings) {

        try {
            projectListing.addAll((Collection<? extends ProjectInfo>) moreListings);
        } catch (Exception e) {

            e.printStackTrace();
        }
        handler.post(new Runnable() {

            @Override
            public void run() {
                notifyDataSetChanged();

            }
        });
    }

    public void removeAllItems() {

        // Empties the backing list in place, which also empties any list a caller passed in or got
        // from getItems, then redraws at once.
        projectListing.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // Returns a new, empty LinearLayout on every call and ignores convertView, so headers
        // carry no content.
        return new LinearLayout(mContext);
    }

    public long getHeaderId(int position) {

        // Every position reports header id 0, so the sticky list treats all rows as one section.
        return 0;
    }

    /**
     * Holds one row's views so getView can rebind them without searching the tree; it is stored as
     * the row view's tag.
     */
    static class ViewHolder {
        TextView txtPrice, txtAbove, txtPromotion, txtProjectTitle, txtLocationTitle, txtBeds,
                txtPostedDate, txtVerified;
        View mainView;
        /**
         * Receives the constructor's txtIcon argument; getView tags it with the row position.
         */
        TextView txtRightIcon;
        TextView txtImageCount;
        ImageView imgThumbnail;
        TextView videoCount;

        public ViewHolder(TextView txtPrice, TextView txtAbove, TextView txtPromotion, TextView txtProjectTitle,
                          TextView txtLocationTitle, TextView txtBeds,
                          TextView txtPostedDate, TextView txtVideoCount, TextView txtImageCount,
                          TextView txtIcon, View mainView, ImageView imgThumbnail,
                          TextView txtVerified) {

            this.txtPrice = txtPrice;
            this.txtAbove = txtAbove;
            this.txtPromotion = txtPromotion;
            this.txtProjectTitle = txtProjectTitle;
            this.txtLocationTitle = txtLocationTitle;
            this.txtBeds = txtBeds;
            this.txtPostedDate = txtPostedDate;
            this.txtRightIcon = txtIcon;
            this.txtImageCount = txtImageCount;
            this.txtVerified = txtVerified;

            this.mainView = mainView;
            this.imgThumbnail = imgThumbnail;
            this.videoCount = txtVideoCount;

        }
    }

    private void initImageLoader() {


        // Shows img_loading_pics while loading and img_no_pics for an empty URI or a failed load.
        // Images are cached in memory and on disk, and EXIF orientation is taken into account when
        // decoding.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_loading_pics) // resource
                .showImageForEmptyUri(R.drawable.img_no_pics) // resource
                .showImageOnFail(R.drawable.img_no_pics) // resource
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();

    }



    public ArrayList<ProjectInfo> getItems() {
        // Returns the live backing list, not a copy; changes made through it show only after
        // notifyDataSetChanged.
        return projectListing;

    }



    public boolean isToShowBaths() {
        // Holds the settings value copied in drawView, or whatever setToShowBaths stored after the
        // last row was built.
        return isToShowBaths;
    }

    public void setToShowBaths(boolean isToShowBaths) {
        this.isToShowBaths = isToShowBaths;
    }

    public void clear(){
        // Same effect as removeAllItems: clears the shared list in place and redraws.
        this.projectListing.clear();
        this.notifyDataSetChanged();
    }

}
