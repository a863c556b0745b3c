package com.app.animators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ihome.ihomeapp.R;

/**
 * Loading View shown on fragments and views while data is being loaded or
 * processed in the background.
 */
public class LoadingView extends LinearLayout {
	/**
	 * Because init() inflates with this as root, mView ends up holding this LoadingView itself,
	 * not the inner layout.
	 */
	View mView;

	public LoadingView(Context context) {
		super(context);
		init();
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Only drops the view reference; the view stays attached to its parent.
	 */
	public void onDestroy() {
		mView = null;

	}

	 /**
     * initializing loading view.
     * Setting visibility and making it non-clickable.
     */
	private void init() {
		// With a non-null root, inflate attaches the layout to this view and returns the root.
		mView = inflate(getContext(), R.layout.loading_view, this);

        mView.findViewById(R.id.loading_circle);
		mView.setVisibility(View.VISIBLE);
		mView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Returning false after cancelling leaves the long press unhandled by this view.
				mView.cancelLongPress();
				return false;
			}
		});
		mView.setClickable(false);
	}

}
