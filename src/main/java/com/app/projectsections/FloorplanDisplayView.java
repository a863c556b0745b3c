/*
 * Shows floor plan images in a grid of two cells per row, each cell holding a numbered title above
 * an image that Universal Image Loader loads asynchronously. The constructor runs initViews, which
 * finds the theme element by class name, tags the view, builds the shared display options and sets
 * the id. initializeGridView then builds the rows. Tapping an image reports its index to the
 * Events listener together with the screen name passed in. For right-to-left languages the rows
 * are mirrored so that the first image sits on the right.
 */
package com.app.projectsections;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.Images;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class FloorplanDisplayView extends LinearLayout {

	Events listener;
	UIElementObject uiElementObject;
	Context context;
	private DisplayImageOptions options;
	private ThemeElementObject themeObject;
	private LinearLayout innerLayout;
	String screenName;
	static final int MIN_DISTANCE = 10;
	float x1 = 0, x2 = 0;

	public FloorplanDisplayView(Context context, UIElementObject uiElementObject,
			Events listener) {
		super(context);
		this.uiElementObject = uiElementObject;
		this.listener = listener;
		this.context = context;
		initViews();
	}

	public void initViews() {

		themeObject = extractObject();

		setTag(uiElementObject.getID());

		initImageLoader();

		setId(7);

	}
	
	private ThemeElementObject extractObject() {

		String className = getClass().getSimpleName();

		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme()
				.getElementbyName(className);
	}

	/**
	 * Must run after initViews, because it reads themeObject and options. The click listener
	 * captures the screenName parameter passed here.
	 */
	public void initializeGridView(final ArrayList<Images> images,
			String screenName) {

		// The top padding is four times the theme's top padding, while the other sides use the
		// theme values as they are.
		setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
				Utils.convertDpToPixel(themeObject.getPaddingTop()*4, context),
				Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
				Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		setOrientation(VERTICAL);
		setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 100),
				LayoutParams.MATCH_PARENT));
		setGravity(Gravity.CENTER_HORIZONTAL);

		for (int x = 0; x < images.size(); x++) {
			
			LinearLayout imageContainer = new LinearLayout(context);
			imageContainer.setOrientation(LinearLayout.VERTICAL);
			imageContainer.setGravity(Gravity.CENTER);
			
			// Each cell takes 45 percent of the width and 17 percent of the height, so two cells
			// fit side by side in a row.
			LinearLayout.LayoutParams imgContainerParams = new LayoutParams(
					Utils.getPercentageWidth(context, 45), Utils.getPercentageHeight(context, 17));
			imgContainerParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			imageContainer
					.setLayoutParams(imgContainerParams);
			
			TextView imageTitle = new TextView(context);
			imageTitle.setTextSize(themeObject.getTextSize(context));

			imageTitle.setTextColor(Color
					.parseColor(themeObject.getTextColor()));
			imageTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
			// Numbering starts at 1, so index 0 with title "Ground" shows "1. Ground".
			imageTitle.setText((x + 1) + ". " + images.get(x).getTitle());
			imageTitle.setGravity(Gravity.CENTER);
			imageTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			
			final ImageView imageView = new ImageView(context);
			// The keyed tag holds the integer position that onClick parses back. The plain tag
			// "img_" + x is stored separately and does not replace it.
			imageView.setTag(R.id._position, x);
			imageView.setTag("img_" + x);
			
			
			LinearLayout.LayoutParams imgParams = new LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(imgParams);
			// The margins are set on the params object already attached to the image, so they
			// apply when the view is laid out.
			imgParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			imageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						int position = Integer.parseInt(v.getTag(R.id._position)
								.toString());
						listener.onItemClickListner(v, position,
								"@floorPlanGridItems", screenName);
					}
				}
			});
		
			
			// When the medium-size URL is null, no load is started, and the image view is left
			// empty with no placeholder.
			String url = images.get(x).getUrl(ImageLoadingPriortiesEnum.MEDIUM);
			if(url != null){
				ImageLoader.getInstance().displayImage(url, imageView, options,
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								// The placeholder is fitted whole while loading. The loaded image,
								// or the failure image, then fills the cell, cropped.
								imageView.setScaleType(ScaleType.FIT_CENTER);
							}
		
							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								imageView.setScaleType(ScaleType.CENTER_CROP);
							}
		
							@Override
							public void onLoadingComplete(String imageUri, View view,
									Bitmap loadedImage) {
								imageView.setScaleType(ScaleType.CENTER_CROP);
								
							}
						});
			}
			
			// Start a new row for every second image
			if (x%2 == 0 || x==0) {
				innerLayout = new LinearLayout(context);
				innerLayout.setOrientation(HORIZONTAL);
				innerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				innerLayout.setGravity(Gravity.CENTER);
				addView(innerLayout);
			}
			
			imageContainer.addView(imageTitle);
			imageContainer.addView(imageView);
			
			if(DataManager.getInstance(context).isRightToLeftLanguage())
			{
				
				// The row is flipped horizontally and each cell is flipped back. Cells then appear
				// in reverse order while their title and image still read normally.
				innerLayout.setScaleX(-1);
				imageContainer.setScaleX(-1);
				
			}
			
			innerLayout.addView(imageContainer);
			
			// The row's id ends up as the index of the last cell added to it, for example 1 for
			// the first full row.
			innerLayout.setId(x);
			
			Utils.setBorderRadius(imageContainer, 0, Color.parseColor(themeObject.getBorderColor()), 5, 2);
		}
	}
	
	/**
	 * Build the display options used for the floor plan images
	 */
	private void initImageLoader() {

		// The loading placeholder, the image for an empty URI and the image for a failed load come
		// from drawables. Images are cached in memory and on disk, and their EXIF orientation is
		// applied.
		this.options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_loading_pics)
		.showImageForEmptyUri(R.drawable.img_no_pics)
		.showImageOnFail(R.drawable.img_no_pics).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true).build();
	}
}
