/*
 * Shows one full-screen, zoomable image per entry of an Images list as pages of a ViewPager. Each
 * page is a layout containing a PhotoView and a ProgressBar. instantiateItem builds or reuses the
 * page and picks an image source based on screenName. For "@scrAddProperty" it decodes a local
 * file; for other screens it loads through the shared Universal Image Loader with the options
 * built in initImageLib. setPrimaryItem records the page currently shown and reports it to the
 * optional Events listener. setPhotoViewEnabled then acts on that recorded page.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.models.data.Images;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.Logger;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

@SuppressWarnings("deprecation")
public class FullImagePagerAdapter extends PagerAdapter {

	int count = 0;
	int shadowheight = 0;
	Context mContext;
	private LayoutInflater mInflater;
	ArrayList<Images> list;
	String screenName;
	private View mCurrentView;
	static boolean isheadervisible = true;
	static boolean is_released = false;
	Events listener;
	DisplayImageOptions options;

	public FullImagePagerAdapter(Context context, ArrayList<Images> arrayList,
			String screenName) {
		super();
		this.mContext = context;
		this.mInflater = (LayoutInflater) this.mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// An empty list is replaced by a new list holding one blank Images, so getCount returns 1
		// and a single placeholder page is shown. arrayList must not be null, since size() is
		// called on it.
		this.list = arrayList;
		if (list.size() == 0) {
			this.list = new ArrayList<Images>();
			this.list.add(new Images());
		}
		this.screenName = screenName;
		initImageLib();

	}

	public FullImagePagerAdapter(Context context, ArrayList<Images> arrayList,
			String screenName, boolean isVisiable, Events listener) {
		super();
		this.mContext = context;
		this.mInflater = (LayoutInflater) this.mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Uses the same empty-list substitution as the other constructor, and also keeps the
		// listener that setPrimaryItem notifies.
		this.list = arrayList;
		if (list.size() == 0) {
			this.list = new ArrayList<Images>();
			this.list.add(new Images());
		}
		this.listener = listener;
		this.screenName = screenName;
		initImageLib();

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {

		// The object handed back here is the root layout returned by instantiateItem, so
		// setPhotoViewEnabled can find its imageView later.
		mCurrentView = (View) object;

		if (mCurrentView != null) {
			PhotoView thumbNail = (PhotoView) mCurrentView
					.findViewById(R.id.imageView);
		}
		// Each call reports the current page view and its position to the listener through
		// onItemClickListner.
		if (listener != null) {
			listener.onItemClickListner(mCurrentView, position, "", null);
		}

	}

	public void usingSimpleImage(PhotoView imageView) {

	}

	public void setPhotoViewEnabled(boolean enabled) {
		// Does nothing until setPrimaryItem has recorded a page.
		if (mCurrentView != null) {
			final PhotoView thumbNail = (PhotoView) mCurrentView
					.findViewById(R.id.imageView);
			thumbNail.setEnabled(enabled);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(ViewGroup view, final int position) {

		View imageLayout;

		// A page tagged "v"+position that is still in the container is detached and reused instead
		// of inflating a new layout. It is added back at the end of this method.
		if (view.findViewWithTag("v" + position) != null) {

			imageLayout = view.findViewWithTag("v" + position);
			view.removeView(imageLayout);

		} else {

			imageLayout = mInflater.inflate(R.layout.image_full_screen_item,
					null);
			imageLayout.setTag("v" + position);
		}

		TextView leftArrow = (TextView) imageLayout.findViewById(R.id.leftarrow);

		TextView rightArrow = (TextView) imageLayout
				.findViewById(R.id.rightarrow);

		// The arrows and the detail panel are hidden on every page this adapter builds.
		leftArrow.setVisibility(View.GONE);
		rightArrow.setVisibility(View.GONE);

		final PhotoView thumbNail = (PhotoView) imageLayout
				.findViewById(R.id.imageView);

		View imagedetaillayout = imageLayout
				.findViewById(R.id.imagedetaillayout);

		imagedetaillayout.setVisibility(View.GONE);

		thumbNail.setTag(R.id._pager, true);
		count = list.size();
		final ProgressBar spinner = (ProgressBar) imageLayout
				.findViewById(R.id.progressBar);
		// The URL stays "" for any screenName other than the two checked here, which leads to the
		// no-picture branch below. For example, a null screenName shows img_no_pics with the
		// spinner hidden.
		String url = "";
		if (screenName != null && screenName.equals("@scrAddProperty")) {
			url = list.get(position).getUrl(ImageLoadingPriortiesEnum.NO_PRIORITY);
		} else if (screenName != null
				&& screenName.equals("@scrProjectDetail")) {
			url = list.get(position).getUrl(ImageLoadingPriortiesEnum.ORIGNAL);
		}

		// On the add-property screen the URL is a local file path decoded directly.
		// BitmapFactory.decodeFile returns null for an unreadable file, which leaves the view
		// without a bitmap.
		if ("@scrAddProperty".equals(screenName)) {
			if (url != null) {
				try {
					File imgFile = new File(url);
					Bitmap myBitmap = BitmapFactory.decodeFile(imgFile
							.getAbsolutePath());
					thumbNail.setImageBitmap(myBitmap);
					spinner.setVisibility(View.GONE);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// Other screens load through the shared ImageLoader with the cached options. The
			// spinner is shown when loading starts and hidden on both failure and completion.
			if (url != null && url.length() != 0) {
				ImageLoader.getInstance().displayImage(url, thumbNail, options,
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								spinner.setVisibility(View.VISIBLE);
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								spinner.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								spinner.setVisibility(View.GONE);

							}

						});

			} else {
				try {
					// A null URI makes the loader show the options' empty-URI image, img_no_pics,
					// over the same background.
					thumbNail.setBackgroundResource(R.drawable.img_no_pics);
					ImageLoader.getInstance().displayImage(null, thumbNail,options);
				} catch (Exception e) {
					e.printStackTrace();

				}
				spinner.setVisibility(View.GONE);

			}
		}
		((ViewPager) view).addView(imageLayout, 0);
		Logger.e("Initiated Position", position + "");
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page key returned by instantiateItem is the page view itself, so matching reduces to
		// equals.
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No page state is saved, so restoreState has nothing to read back.
		return null;
	}

	@Override
	public void startUpdate(View container) {
		PhotoView thumbNail = (PhotoView) container
				.findViewById(R.id.imageView);
		if (thumbNail != null && container.getTag() != null)
			Logger.e("Refreshed", container.getTag().toString());
	}

	public static class ViewHolder {
		public PhotoViewAttacher thumbNail;
	}

	private void initImageLib() {

		// These options are shared by every page: memory and disk caching, EXIF orientation
		// applied, img_loading_pics while loading, and img_no_pics for empty or failed URIs.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.img_no_pics)
				.showImageOnLoading(R.drawable.img_loading_pics)
				.showImageOnFail(R.drawable.img_no_pics).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();

	}

	public void setImageCount(int count2) {

	}

}
