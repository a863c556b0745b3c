// Stand-in for codewaves StickyHeaderGrid (not served here): a RecyclerView adapter of sections, each a
// header followed by its items. Adapter positions run header 0, items of section 0, header 1, ...
package com.codewaves.stickyheadergrid;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Maps flat RecyclerView positions onto sections by walking them from section 0: each section
 * takes one header position and then its items, so counts of 2 and 3 give position 0 as header 0,
 * position 3 as header 1 and position 5 as item 1 of section 1. The view type keeps the external
 * type above the low byte and the header or item kind in it.
 */
public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    public int getSectionHeaderViewType(int section) {
        return 0;
    }

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    public boolean isSectionHeaderSticky(int section) {
        return true;
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    /** TYPE_HEADER or TYPE_ITEM for an adapter position. */
    protected int getItemViewInternalType(int index) {
        return locate(index)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0, sections = getSectionCount(); section < sections; section++) {
            count += 1 + getSectionItemCount(section);
        }
        return count;
    }

    /** The external type sits above the low byte, which holds the internal type. */
    @Override
    public int getItemViewType(int position) {
        int[] found = locate(position);
        int internalType = getItemViewInternalType(position);
        int externalType = internalType == TYPE_HEADER ? getSectionHeaderViewType(found[0]) : getSectionItemViewType(found[0], found[1]);
        return (externalType << 8) | internalType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int externalType = viewType >> 8;
        return (viewType & 0xff) == TYPE_HEADER ? onCreateHeaderViewHolder(parent, externalType) : onCreateItemViewHolder(parent, externalType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] found = locate(position);
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, found[0]);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, found[0], found[1]);
        }
    }

    /** {section, offset in section}, the offset -1 for the section's header. */
    private int[] locate(int position) {
        int rest = position;
        for (int section = 0, sections = getSectionCount(); section < sections; section++) {
            if (rest == 0) {
                return new int[]{section, -1};
            }
            rest--;
            int count = getSectionItemCount(section);
            if (rest < count) {
                return new int[]{section, rest};
            }
            rest -= count;
        }
        throw new IndexOutOfBoundsException("position " + position + " is past the last section");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
