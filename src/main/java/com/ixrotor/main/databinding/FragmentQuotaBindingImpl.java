/*
 * Wraps the quota fragment's view tree so each of its views can be reached as a typed field
 * without repeated lookups. The static map gives each view id a slot. The public constructor has
 * the base class walk the tree once and fill a 91-slot array. The private constructor casts those
 * slots and hands them up to FragmentQuotaBinding in that class's parameter order. A single
 * dirty-flag word, guarded by the instance lock, records whether a binding pass is pending:
 * invalidateAll sets it and executeBindings clears it, and since nothing is bound, a pass changes
 * no view.
 */
package com.ixrotor.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.R;

public class FragmentQuotaBindingImpl extends FragmentQuotaBinding  {

    /**
     * No included layouts are bound here, so the mapping pass has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; mapBindings consults it for
     * views with an id that it meets while walking the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry because the ScrollView root and the RelativeLayout are
        // placed by their binding tags instead, so the ids here run from slot 2 to 90 without
        // gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.table_layout_quota, 3);
        sViewsWithIds.put(R.id.t1r1, 4);
        sViewsWithIds.put(R.id.txt_listing_quota, 5);
        sViewsWithIds.put(R.id.vl_quota_total, 6);
        sViewsWithIds.put(R.id.t1r2, 7);
        sViewsWithIds.put(R.id.txt_quota_used, 8);
        sViewsWithIds.put(R.id.pb_quota_used, 9);
        sViewsWithIds.put(R.id.vl_quota_used, 10);
        sViewsWithIds.put(R.id.t1r3, 11);
        sViewsWithIds.put(R.id.txt_quota_available, 12);
        sViewsWithIds.put(R.id.pb_quota_available, 13);
        sViewsWithIds.put(R.id.vl_quota_available, 14);
        sViewsWithIds.put(R.id.table_layout_hot_listing, 15);
        sViewsWithIds.put(R.id.t2r1, 16);
        sViewsWithIds.put(R.id.txt_hot_listing, 17);
        sViewsWithIds.put(R.id.vl_hot_total, 18);
        sViewsWithIds.put(R.id.t2r2, 19);
        sViewsWithIds.put(R.id.txt_hot_used, 20);
        sViewsWithIds.put(R.id.pb_hot_used, 21);
        sViewsWithIds.put(R.id.vl_hot_used, 22);
        sViewsWithIds.put(R.id.t2r3, 23);
        sViewsWithIds.put(R.id.txt_hot_available, 24);
        sViewsWithIds.put(R.id.pb_hot_available, 25);
        sViewsWithIds.put(R.id.vl_hot_available, 26);
        sViewsWithIds.put(R.id.table_layout_superhot_listing, 27);
        sViewsWithIds.put(R.id.t3r1, 28);
        sViewsWithIds.put(R.id.txt_superhot_listing, 29);
        sViewsWithIds.put(R.id.vl_superhot_total, 30);
        sViewsWithIds.put(R.id.t3r2, 31);
        sViewsWithIds.put(R.id.txt_superhot_used, 32);
        sViewsWithIds.put(R.id.pb_superhot_used, 33);
        sViewsWithIds.put(R.id.vl_superhot_used, 34);
        sViewsWithIds.put(R.id.t3r3, 35);
        sViewsWithIds.put(R.id.txt_superhot_available, 36);
        sViewsWithIds.put(R.id.pb_superhot_available, 37);
        sViewsWithIds.put(R.id.vl_superhot_available, 38);
        sViewsWithIds.put(R.id.table_layout_refresh_listing, 39);
        sViewsWithIds.put(R.id.t4r1, 40);
        sViewsWithIds.put(R.id.txt_refresh_listing, 41);
        sViewsWithIds.put(R.id.vl_refresh_total, 42);
        // Slots 45 to 84 mirror slots 3 to 42 with an offset of 42; for example, vl_quota_used at
        // 10 pairs with agency_vl_quota_used at 52, and row, label, progress bar and value keep
        // the same order.
        sViewsWithIds.put(R.id.agencyQuotaContainer, 43);
        sViewsWithIds.put(R.id.textView50, 44);
        sViewsWithIds.put(R.id.agency_table_layout_quota, 45);
        sViewsWithIds.put(R.id.agency_t1r1, 46);
        sViewsWithIds.put(R.id.agency_txt_listing_quota, 47);
        sViewsWithIds.put(R.id.agency_vl_quota_total, 48);
        sViewsWithIds.put(R.id.agency_t1r2, 49);
        sViewsWithIds.put(R.id.agency_quota_used, 50);
        sViewsWithIds.put(R.id.agency_pb_quota_used, 51);
        sViewsWithIds.put(R.id.agency_vl_quota_used, 52);
        sViewsWithIds.put(R.id.agency_t1r3, 53);
        sViewsWithIds.put(R.id.agency_txt_quota_available, 54);
        sViewsWithIds.put(R.id.agency_pb_quota_available, 55);
        sViewsWithIds.put(R.id.agency_vl_quota_available, 56);
        sViewsWithIds.put(R.id.agency_table_layout_hot_listing, 57);
        sViewsWithIds.put(R.id.agency_t2r1, 58);
        sViewsWithIds.put(R.id.agency_txt_hot_listing, 59);
        sViewsWithIds.put(R.id.agency_vl_hot_total, 60);
        sViewsWithIds.put(R.id.agency_t2r2, 61);
        sViewsWithIds.put(R.id.agency_txt_hot_used, 62);
        sViewsWithIds.put(R.id.agency_pb_hot_used, 63);
        sViewsWithIds.put(R.id.agency_vl_hot_used, 64);
        sViewsWithIds.put(R.id.agency_t2r3, 65);
        sViewsWithIds.put(R.id.agency_txt_hot_available, 66);
        sViewsWithIds.put(R.id.agency_pb_hot_available, 67);
        sViewsWithIds.put(R.id.agency_vl_hot_available, 68);
        sViewsWithIds.put(R.id.agency_table_layout_superhot_listing, 69);
        sViewsWithIds.put(R.id.agency_t3r1, 70);
        sViewsWithIds.put(R.id.agency_txt_superhot_listing, 71);
        sViewsWithIds.put(R.id.agency_vl_superhot_total, 72);
        sViewsWithIds.put(R.id.agency_t3r2, 73);
        sViewsWithIds.put(R.id.agency_txt_superhot_used, 74);
        sViewsWithIds.put(R.id.agency_pb_superhot_used, 75);
        sViewsWithIds.put(R.id.agency_vl_superhot_used, 76);
        sViewsWithIds.put(R.id.agency_t3r3, 77);
        sViewsWithIds.put(R.id.agency_txt_superhot_available, 78);
        sViewsWithIds.put(R.id.agency_pb_superhot_available, 79);
        sViewsWithIds.put(R.id.agency_vl_superhot_available, 80);
        sViewsWithIds.put(R.id.agency_table_layout_refresh_listing, 81);
        sViewsWithIds.put(R.id.agency_t4r1, 82);
        sViewsWithIds.put(R.id.agency_txt_refresh_listing, 83);
        sViewsWithIds.put(R.id.agency_vl_refresh_total, 84);
        // The last five entries, slots 85 to 90, hold the highest index, 90, which is why the
        // array is sized 91.
        sViewsWithIds.put(R.id.textView15, 85);
        sViewsWithIds.put(R.id.subheading_tv, 86);
        sViewsWithIds.put(R.id.textView1, 87);
        sViewsWithIds.put(R.id.textView2, 88);
        sViewsWithIds.put(R.id.textView3, 89);
        sViewsWithIds.put(R.id.textView4, 90);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The ScrollView is slot 0, the root passed in, and the RelativeLayout field above it is slot
     * 1.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings allocates an Object array of 91 slots and stores each view it finds at its
     * index; slots it does not fill stay null. Any new entry in sViewsWithIds must use an index
     * below 91, or this count has to grow with it.
     */
    public FragmentQuotaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields, matching onFieldChange, which always returns false.
     * Arguments follow the superclass constructor's parameter order, not slot order: the first one
     * is slot 67, agency_pb_hot_available, and the second is slot 63.
     */
    private FragmentQuotaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.ProgressBar) bindings[63]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[79]
            , (android.widget.ProgressBar) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            );
        // Clearing the tags drops the layout markers that mapBindings read to place these two
        // views in slots 0 and 1.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that lookups starting from that view can return
        // this instance rather than building another.
        setRootTag(root);
        // Comes last so that the first scheduled pass only runs once every view field is assigned;
        // it also replaces the all-ones value the field initializer wrote after the superclass
        // constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
