/*
 * Shows the user's own properties in a sticky-header grid, with one section per MyPropertyInfo
 * entry: its header text above its property rows. Each row binds a PropertyInfoApi6, loads the
 * first small image, picks a package icon and has a slide-out action panel. The panel's edit,
 * delete, hot and refresh buttons report to the caller's onClickListener with an action string.
 * The open panel is tracked in menuOpenPosition and menuOpensection: binding reads them to set
 * visibility, and the two slide methods write them, so opening one row's panel triggers a rebind
 * that closes any other. isRTL decides which slide method opens the panel and which closes it.
 */
package com.ixrotor.main.adapters;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowMyPropertiesBinding;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.MyPropertyInfo;
import com.ixrotor.main.models.api6.propertiesModel.ImageLoadingPriortiesEnum;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.Logger;

import java.util.List;

public class MyPropertiesAdapter extends StickyHeaderGridAdapter {
    private Context context;
    private RequestOptions imageOptions;
    /**
     * Set from the constructor; it picks the slide direction and which slide method opens the
     * panel.
     */
    boolean isRTL = false;
    private onClickListener onClickListener;
    /**
     * Each element is one section: a header string plus its own property list.
     */
    private MutableLiveData<List<MyPropertyInfo>> myPropertyInfoList;
    private String selectedLanguage;
    private AppManager appManager;

    public MyPropertiesAdapter(Context context, AppManager appManager, MutableLiveData<List<MyPropertyInfo>> myPropertyInfoList, String selectedLanguage, boolean isRTL, onClickListener onClickListener) {
        this.myPropertyInfoList = myPropertyInfoList;
        this.context = context;
        this.onClickListener = onClickListener;
        this.imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics_large)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        this.isRTL = isRTL;
        this.selectedLanguage = selectedLanguage;
        this.onClickListener = onClickListener;
        this.appManager = appManager;
    }


    @Override
    public int getSectionCount() {
        // One section per list element; the LiveData value must be non-null here.
        return myPropertyInfoList.getValue().size();
    }

    @Override
    public int getSectionItemCount(int section) {
        int size;

        // A missing section, a null value or a null property list counts as an empty section
        // instead of breaking the grid layout.
        try {
            size = myPropertyInfoList.getValue().get(section).getPropertyInfoList().size();
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }

        return size;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View layout;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cell_header_myproperties, parent, false);
        return new MyHeaderViewHolder(layout);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        RowMyPropertiesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_my_properties, parent, false);
        return new MyItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
        final MyHeaderViewHolder holder = (MyHeaderViewHolder) viewHolder;
        // The header text is the section's own header string.
        String dateHeader = myPropertyInfoList.getValue().get(section).getHeader();
        Logger.e("dateheader", dateHeader);
        holder.labelView.setText(dateHeader);
    }

    /**
     * These view-type overrides only hand off to the library defaults, so every header and item
     * uses one type.
     */
    @Override
    public int getSectionHeaderViewType(int header) {
        return super.getSectionHeaderViewType(header);
    }

    @Override
    public int getSectionItemViewType(int section, int offset) {
        return super.getSectionItemViewType(section, offset);
    }

    @Override
    protected int getItemViewInternalType(int index) {
        return super.getItemViewInternalType(index);
    }

    private boolean isPositionFooter(int position) {
        return position == myPropertyInfoList.getValue().size();
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, final int section, final int positionInSection) {
        final MyItemViewHolder myItemViewHolder = (MyItemViewHolder) viewHolder;

        // The library supplies section and positionInSection, which address the row inside that
        // section's own list.
        final PropertyInfoApi6 propertyInfo = myPropertyInfoList.getValue().get(section).getPropertyInfoList().get(positionInSection);
        myItemViewHolder.binding.setPropertyInfo(propertyInfo);
        myItemViewHolder.binding.setLanguage(selectedLanguage);
        myItemViewHolder.binding.setAppManager(appManager);

        myItemViewHolder.binding.itemCardListing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Card taps report the position within the section, not the grid-wide adapter
                // position.
                onClickListener.onClick(propertyInfo, positionInSection, myItemViewHolder.binding);
            }
        });

        // Empty when the property has no images; otherwise the first image's small URL.
        String url = "";
        if (propertyInfo.getImagesList() != null)
            url = propertyInfo.getImagesList() != null ? (propertyInfo.getImagesList().size() > 0 ? propertyInfo.getImagesList().get(0).getUrl(ImageLoadingPriortiesEnum.SMALL) : "") : "";
        Glide.with(context).load(url).apply(imageOptions).into(myItemViewHolder.binding.thumbIv);

        // getPackage returns a string resource id here. It is compared with the hot and super-hot
        // ids, and any other value gets the normal icon.
        if (propertyInfo.getPackage() == R.string.STR_HOT) {
            myItemViewHolder.binding.hotIb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hot_menu));
        } else if (propertyInfo.getPackage() == R.string.STR_SUPER_HOT) {
            myItemViewHolder.binding.hotIb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_super_hot_menu));
        } else {
            myItemViewHolder.binding.hotIb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_normal_menu));
        }

        // Only the row whose action menu was last opened shows it
        boolean isMenuOpen = (menuOpenPosition == positionInSection && menuOpensection == section);

        // Both views are set on every bind so a recycled row does not keep another row's open
        // panel. Only the open row shows its panel and hides the menu button.
        myItemViewHolder.binding.menuActionLayout.setVisibility(!isMenuOpen ? View.GONE : View.VISIBLE);
        myItemViewHolder.binding.menuIb.setVisibility(isMenuOpen ? View.GONE : View.VISIBLE);

        // The menu button opens the row's action panel and the cross closes it, each by the slide
        // that shows or hides the panel for the layout direction.
        myItemViewHolder.binding.menuIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRTL)
                    slidefromLeftToRight(myItemViewHolder.binding.menuActionLayout, myItemViewHolder.binding.mainContent, myItemViewHolder.binding.menuIb, positionInSection, section);
                else
                    slidefromRightToLeft(myItemViewHolder.binding.menuActionLayout, myItemViewHolder.binding.mainContent, myItemViewHolder.binding.menuIb, positionInSection, section);
            }
        });
        myItemViewHolder.binding.crossIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRTL)
                    slidefromRightToLeft(myItemViewHolder.binding.menuActionLayout, myItemViewHolder.binding.mainContent, myItemViewHolder.binding.menuIb, positionInSection, section);
                else
                    slidefromLeftToRight(myItemViewHolder.binding.menuActionLayout, myItemViewHolder.binding.mainContent, myItemViewHolder.binding.menuIb, positionInSection, section);
            }
        });
        // Each panel button passes the bound property with a fixed action token that the listener
        // uses to tell the actions apart.
        myItemViewHolder.binding.editIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClick(propertyInfo, "@edit");
            }
        });
        myItemViewHolder.binding.deleteIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClick(propertyInfo, "@delete");
            }
        });
        myItemViewHolder.binding.hotIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClick(propertyInfo, "@hot");
            }
        });
        myItemViewHolder.binding.refreshIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClick(propertyInfo, "@refresh");
            }
        });
    }

    /**
     * Redraws every section and header after items are added.
     */
    public void updateAdapterAfterInsertion(int size) {
        notifyAllSectionsDataSetChanged();
    }

    /**
     * onClick is for card taps, onItemClick for the panel's action buttons.
     */
    public interface onClickListener {
        void onClick(PropertyInfoApi6 info, int position, RowMyPropertiesBinding binding);
        void onItemClick(PropertyInfoApi6 propertyInfo, String action);
    }

    /**
     * Section and in-section position of the row whose panel is open; both are -1 when none is
     * open.
     */
    int menuOpenPosition = -1, menuOpensection = -1;

    /**
     * Redraws all sections only when a different row's panel is open. The rebind runs on a later
     * layout pass, after the caller has stored the new row, so only that row keeps its panel open.
     */
    private void closeOtherMenu(int positionInSection, int section) {
        if (menuOpenPosition != -1 && (menuOpenPosition != positionInSection || menuOpensection != section))
            notifyAllSectionsDataSetChanged();
    }

    /**
     * In left-to-right layouts this opens the row's panel, sliding it in from its own width to the
     * right. In right-to-left layouts it closes the panel, sliding it left by its width and hiding
     * it. contentView is the panel, parent supplies the fallback width, and MENU is the button
     * that opens the panel.
     */
    public void slidefromRightToLeft(View contentView, View parent, View MENU, int positionInSection, int section) {
        TranslateAnimation animate;

        if (isRTL){
            // A panel whose height is 0, such as one still gone, slides by half the parent width
            // instead: with a parent 1000 pixels wide, the slide covers 500 pixels.
            if (contentView.getHeight() == 0)
                animate = new TranslateAnimation(0, -(parent.getWidth() / 2), 0, 0);
            else
                animate = new TranslateAnimation(0, -contentView.getWidth(), 0, 0);
        } else {
            if (contentView.getHeight() == 0)
                animate = new TranslateAnimation(parent.getWidth() / 2, 0, 0, 0);
            else
                animate = new TranslateAnimation(contentView.getWidth(), 0, 0, 0);
        }

        // Half a second, the same in both slide methods.
        animate.setDuration(500);

        contentView.startAnimation(animate);

        // Right-to-left closes: the panel is hidden, the menu button shown and both open-row
        // fields reset to -1. Left-to-right opens: any other open panel is closed first, then this
        // row is recorded.
        if (isRTL) {
            animate.setFillAfter(false);
            contentView.setVisibility(View.GONE);
            MENU.setVisibility(View.VISIBLE);
            menuOpenPosition = -1;
            menuOpensection = -1;
        } else {
            animate.setFillAfter(true);
            contentView.setVisibility(View.VISIBLE);
            MENU.setVisibility(View.GONE);
            // Must run before the fields are overwritten, since it compares them with this row to
            // find whether another row was open.
            closeOtherMenu(positionInSection, section);
            menuOpensection = section;
            menuOpenPosition = positionInSection;
        }


    }

    /**
     * Mirror of slidefromRightToLeft: in right-to-left layouts it opens the panel, sliding it in
     * from the left, and in left-to-right layouts it closes the panel, sliding it right.
     */
    public void slidefromLeftToRight(View contentView, View parent, View MENU, int positionInSection, int section) {
        TranslateAnimation animate;

        if (isRTL) {
            if (contentView.getHeight() == 0)
                animate = new TranslateAnimation(-(parent.getWidth() / 2), 0, 0, 0);
            else
                animate = new TranslateAnimation(-contentView.getWidth(), 0, 0, 0);
        } else {
            if (contentView.getHeight() == 0)
                animate = new TranslateAnimation(0, parent.getWidth()/2, 0, 0);
            else
                animate = new TranslateAnimation(0, contentView.getWidth(), 0, 0);
        }

        animate.setDuration(500);
        contentView.startAnimation(animate);

        if (isRTL) {
            animate.setFillAfter(true);
            contentView.setVisibility(View.VISIBLE);
            MENU.setVisibility(View.GONE);
            // Compared against the old fields before they are replaced, as in the other slide
            // method.
            closeOtherMenu(positionInSection, section);
            menuOpenPosition = positionInSection;
            menuOpensection = section;
        } else {
            animate.setFillAfter(false);
            contentView.setVisibility(View.GONE);
            MENU.setVisibility(View.VISIBLE);
            menuOpenPosition = -1;
            menuOpensection = -1;
        }


    }

    /**
     * Every section header stays pinned while its rows scroll under it.
     */
    @Override
    public boolean isSectionHeaderSticky(int section) {
        return true;
    }

    public class MyItemViewHolder extends ItemViewHolder {
        public RowMyPropertiesBinding binding;

        MyItemViewHolder(View view) {
            super(view);
            // Gets the binding created by DataBindingUtil.inflate in onCreateItemViewHolder.
            this.binding = DataBindingUtil.bind(view);
        }
    }

    public class MyHeaderViewHolder extends HeaderViewHolder {
        TextView labelView;

        MyHeaderViewHolder(View view) {
            super(view);
            // This label receives the section's header text in onBindHeaderViewHolder.
            labelView = itemView.findViewById(R.id.label);
        }
    }

}
