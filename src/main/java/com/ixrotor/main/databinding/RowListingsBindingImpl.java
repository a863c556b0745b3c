/*
 * Binds one listing card's views to a PropertyInfoApi6, an AppManager and a language string,
 * keeping a bit mask of dirty flags so that a pass redoes only the work whose inputs changed. Each
 * setter stores its value, sets its flag and requests a rebind, while changes reported by the
 * observed property info arrive through onFieldChange and set finer flags. executeBindings
 * snapshots and clears the mask, then derives texts, visibilities and drawables. Along the way it
 * adds high bits that record which branch each condition took, and it writes each view only when
 * one of that view's source bits is set. The app manager supplies the context, icons, currency and
 * area units and price conversion, and the property info supplies the listing data.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.TextLabel;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.DisplayUtils;

/**
 * Low bits of mDirtyFlags: 1 is the property info, 2 the app manager, 4 the language, 16, 32 and
 * 64 are property info fields 31, 46 and 27, and 128 means everything. Bit 8 is never set. Bits
 * above 128 are set only inside executeBindings, to carry branch results between its steps.
 */
public class RowListingsBindingImpl extends RowListingsBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no bound expressions, keyed to their slots in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 128.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 reach the superclass as thumbIv-style fields, but this class never
        // writes to them.
        sViewsWithIds.put(R.id.thumb_iv, 12);
        sViewsWithIds.put(R.id.date_time_tv, 13);
    }

    public RowListingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 views. Slots 0 to 11 come from
        // tagged views, and 12 and 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RowListingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the property info is observed, under
        // local id 0. The casts must follow the slot order that mapBindings produced.
        super(bindingComponent, root, 1, (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[13], (TextView)bindings[3], (ImageView)bindings[8], (TextView)bindings[9], (CardView)bindings[0], (TextView)bindings[11], (TextView)bindings[1], (ImageView)bindings[12], (TextLabel)bindings[5], (TextView)bindings[10]);
        // The layout tags that served only to locate these views are cleared once each view has
        // been mapped.
        this.addressTv.setTag((Object)null);
        this.areaTv.setTag((Object)null);
        this.bedTv.setTag((Object)null);
        this.currencyUnitTv.setTag((Object)null);
        this.depositTv.setTag((Object)null);
        this.favouriteCb.setTag((Object)null);
        this.imageCountTv.setTag((Object)null);
        this.itemCardListing.setTag((Object)null);
        this.packageTv.setTag((Object)null);
        this.priceTv.setTag((Object)null);
        this.typeTv.setTag((Object)null);
        this.videoCountTv.setTag((Object)null);
        // Links the root view to this binding, so that lookups starting from the view find it.
        this.setRootTag(root);
        // Forces the first pass to compute and write every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 128. Every mask that guards a view write (0x81, 0x82,
            // 0x83, 0x85, 0x93, 0xa1, 0xc1) includes 0x80, so a full pass rewrites all views.
            this.mDirtyFlags = 128L;
        }
        (this).requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings clears the mask.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the ids 5, 38, 7 and 1 to the app manager, property info, language and area unit
        // setters. Any other id returns false, so the caller knows the variable was not taken.
        if (5 == variableId) {
            (this).setAppManager((AppManager)variable);
        } else if (38 == variableId) {
            (this).setPropertyInfo((PropertyInfoApi6)variable);
        } else if (7 == variableId) {
            (this).setLanguage((String)variable);
        } else {
            if (1 != variableId) {
                return false;
            }

            (this).setAreaUnit((String)variable);
        }

        return true;
    }

    /**
     * Sets bit 2, which feeds the context, the icons, the price label, and the currency and area
     * units, then notifies listeners of id 5 and schedules a pass.
     */
    public void setAppManager(@Nullable AppManager AppManager) {
        (this).mAppManager = AppManager;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        (this).notifyPropertyChanged(5);
        // The rebind is scheduled rather than run here, so several setter calls in a row are
        // handled together in one executeBindings pass.
        super.requestRebind();
    }

    /**
     * updateRegistration stops listening to the previous object and starts listening to the new
     * one under local id 0, so its field changes reach onFieldChange case 0. Bit 1 then redoes
     * everything the listing feeds.
     */
    public void setPropertyInfo(@Nullable PropertyInfoApi6 PropertyInfo) {
        (this).updateRegistration(0, PropertyInfo);
        (this).mPropertyInfo = PropertyInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        (this).notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 4 appears only in mask 0x85, so a language change redoes only the title and location
     * texts.
     */
    public void setLanguage(@Nullable String Language) {
        (this).mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        (this).notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only stores the value; executeBindings takes the area unit from the app manager instead.
     */
    public void setAreaUnit(@Nullable String AreaUnit) {
        (this).mAreaUnit = AreaUnit;
    }

    /**
     * Only local field 0 is observed. Returning true tells the framework to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return (this).onChangePropertyInfo((PropertyInfoApi6)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePropertyInfo(PropertyInfoApi6 PropertyInfo, int fieldId) {
        // Field id 0 reports a change to the whole object, so it sets the same bit as replacing
        // the object.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 31) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }

            return true;
        } else {
            // Any other field change leaves the flags alone and asks for no pass.
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask under the lock means a setter that runs during this pass
        // lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppManager appManager = this.mAppManager;
        PropertyInfoApi6 propertyInfo = this.mPropertyInfo;
        String language = this.mLanguage;

        Context context;
        // The context is needed only under 0x83, for the icons and the price label. It stays null
        // when only the language or a single field changed.
        if ((dirtyFlags & 0x83L) != 0L) {
            context = appManager != null ? appManager.getContext() : null;
        } else {
            context = null;
        }

        // Icons depend only on the app manager's context
        Drawable videosIc;
        Drawable bedIc;
        Drawable cameraIc;
        boolean hasVideosIc;
        boolean hasBedIc;
        boolean hasCameraIc;
        // Each icon is passed to its view only when it resolves to non-null, as the selection
        // further down shows.
        if ((dirtyFlags & 0x82L) != 0L) {
            videosIc = DisplayUtils.getDrawable(context, "ic_videos");
            bedIc = DisplayUtils.getDrawable(context, "ic_bed_empty_24");
            cameraIc = DisplayUtils.getDrawable(context, "ic_camera_16");
            hasVideosIc = videosIc != null;
            hasBedIc = bedIc != null;
            hasCameraIc = cameraIc != null;
            if (hasVideosIc) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }

            if (hasBedIc) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }

            if (hasCameraIc) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            videosIc = null;
            bedIc = null;
            cameraIc = null;
            hasVideosIc = false;
            hasBedIc = false;
            hasCameraIc = false;
        }

        String beds;
        String videoCountText;
        boolean isStudio;
        int videoCountVisibility;
        int packageVisibility;
        boolean containDeposit;
        boolean hasBeds;
        String imagesCount;
        boolean hasImagesCount;
        String priceLabel;
        boolean containPrice;
        boolean hasAreaActual;
        int areaVisibility;
        Drawable favouriteIc;
        boolean hasLocation;
        int addressVisibility;
        boolean hasDeposit;
        // 0xf7 covers every input bit except the unused 8, so this block runs on any change.
        if ((dirtyFlags & 0xf7L) != 0L) {
            if ((dirtyFlags & 0x81L) != 0L) {
                int videoCount;
                int packageValue;
                // With no property info, beds is null, both counts are 0 and there is no deposit,
                // so the bed, video and package views end up hidden.
                if (propertyInfo != null) {
                    beds = propertyInfo.getBeds();
                    videoCount = propertyInfo.getVid_count();
                    packageValue = propertyInfo.getPackage();
                    containDeposit = propertyInfo.isContainDeposit();
                } else {
                    beds = null;
                    videoCount = 0;
                    packageValue = 0;
                    containDeposit = false;
                }

                if ((dirtyFlags & 0x1000000000000L) != 0L) {
                    if (containDeposit) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                if (containDeposit) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }

                hasBeds = beds != null;
                boolean hasVideos = videoCount != 0;
                // The text is always the number, even "0"; in that case the view is hidden
                // instead.
                videoCountText = String.valueOf(videoCount);
                boolean hasPackage = packageValue != 0;
                if (hasBeds) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }

                if (hasVideos) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }

                if (hasPackage) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // A beds value of "-1" marks a studio. For example, "-1" sets bit 0x2000000, and
                // later the bed text becomes the STR_STUDIO_SHOW string.
                isStudio = beds != null && beds.equals("-1");
                if (isStudio) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE. For example, a video count of 3 shows "3",
                // and 0 hides the view.
                videoCountVisibility = hasVideos ? 0 : 8;
                packageVisibility = hasPackage ? 0 : 8;
            } else {
                beds = null;
                videoCountText = null;
                isStudio = false;
                videoCountVisibility = 0;
                packageVisibility = 0;
                containDeposit = false;
                hasBeds = false;
            }

            // Mask 0xc1 lets field 27 alone refresh the image count without recomputing the rest.
            if ((dirtyFlags & 0xc1L) != 0L) {
                imagesCount = propertyInfo != null ? propertyInfo.getImages_count() : null;
                hasImagesCount = imagesCount != null;
                if (hasImagesCount) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            } else {
                imagesCount = null;
                hasImagesCount = false;
            }

            if ((dirtyFlags & 0x83L) != 0L) {
                String areaActual;
                if (propertyInfo != null) {
                    // The price label takes the app manager's context, which is why this block
                    // also runs under the app manager bit 2.
                    priceLabel = propertyInfo.getPriceLabel(context);
                    containPrice = propertyInfo.isContainPrice();
                    areaActual = propertyInfo.getAreaActual();
                } else {
                    priceLabel = null;
                    areaActual = null;
                    containPrice = false;
                }

                // The branch bit chosen here decides later steps. 0x2000000000000 builds the
                // converted price text, and 0x1000000000000 falls back to showing the deposit in
                // the price field.
                if (containPrice) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }

                hasAreaActual = areaActual != null;
                if (hasAreaActual) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }

                if ((dirtyFlags & 0x81L) != 0L) {
                    if (hasAreaActual) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }

                // The area view goes only when the listing data changed and there is no area. For
                // example, a null getAreaActual gives 8, and any value gives 0.
                areaVisibility = (dirtyFlags & 0x81L) != 0L && !hasAreaActual ? 8 : 0;
            } else {
                priceLabel = null;
                containPrice = false;
                hasAreaActual = false;
                areaVisibility = 0;
            }

            if ((dirtyFlags & 0xa1L) != 0L) {
                boolean favourite = propertyInfo != null && propertyInfo.isFavourite();
                if (favourite) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }

                // Chooses the filled heart for a favourite listing and the outline resource
                // otherwise, each loaded through the favourite view's resources.
                favouriteIc = favourite ? getDrawableFromResource(this.favouriteCb, R.drawable.heart_filled) : getDrawableFromResource(this.favouriteCb, R.drawable.ic_favorite_red);
            } else {
                favouriteIc = null;
            }

            if ((dirtyFlags & 0x85L) != 0L) {
                // Here only the presence of location text is checked. The language-specific string
                // is fetched later, under bit 0x200000000000, so that work is skipped when there
                // is no location.
                hasLocation = (propertyInfo != null ? propertyInfo.getLocationText() : null) != null;
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (hasLocation) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                if (hasLocation) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }

                // The address view goes only when the listing data changed and getLocationText is
                // null.
                addressVisibility = (dirtyFlags & 0x81L) != 0L && !hasLocation ? 8 : 0;
            } else {
                hasLocation = false;
                addressVisibility = 0;
            }

            if ((dirtyFlags & 0x93L) != 0L) {
                // The deposit counts as present when getDeposit is non-null. Bit 0x200000 then
                // enables the deposit prefix, unit and converted amount further down.
                hasDeposit = (propertyInfo != null ? propertyInfo.getDeposit() : null) != null;
                if (hasDeposit) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            } else {
                hasDeposit = false;
            }
        } else {
            imagesCount = null;
            priceLabel = null;
            beds = null;
            videoCountText = null;
            favouriteIc = null;
            hasLocation = false;
            videoCountVisibility = 0;
            areaVisibility = 0;
            addressVisibility = 0;
            isStudio = false;
            packageVisibility = 0;
            containDeposit = false;
            hasBeds = false;
            containPrice = false;
            hasAreaActual = false;
            hasImagesCount = false;
            hasDeposit = false;
        }

        String titleText;
        boolean hasTitle;
        if ((dirtyFlags & 0x85L) != 0L) {
            // A null title leaves typeTv empty. The language is passed so the title can change
            // with it.
            titleText = propertyInfo != null ? propertyInfo.getTitleTextString(language) : null;
            hasTitle = titleText != null;
            if (hasTitle) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        } else {
            titleText = null;
            hasTitle = false;
        }

        boolean bedsNotZero;
        // 0x8000 is set only when beds is non-null. For example, "0" gives false and "2" gives
        // true.
        if ((dirtyFlags & 0x8000L) != 0L) {
            bedsNotZero = !(beds != null && beds.equals(String.valueOf(0)));
        } else {
            bedsNotZero = false;
        }

        Drawable bedDrawable;
        Drawable imageCountDrawable;
        Drawable videoCountDrawable;
        if ((dirtyFlags & 0x82L) != 0L) {
            imageCountDrawable = hasCameraIc ? cameraIc : null;
            videoCountDrawable = hasVideosIc ? videosIc : null;
            bedDrawable = hasBedIc ? bedIc : null;
        } else {
            bedDrawable = null;
            imageCountDrawable = null;
            videoCountDrawable = null;
        }

        // After this step beds is either the raw count or the studio string. Outside a listing
        // change it is null, and bedTv is not written.
        if ((dirtyFlags & 0x81L) != 0L) {
            if (isStudio) {
                beds = this.bedTv.getResources().getString(R.string.STR_STUDIO_SHOW);
            }
        } else {
            beds = null;
        }

        String typeText = (dirtyFlags & 0x85L) != 0L ? (hasTitle ? titleText : "") : null;

        String depositPrefix;
        String depositCurrencyUnit;
        String currencyUnit;
        String areaUnit;
        // Units and the deposit prefix are fetched only when a price is shown, an area exists or a
        // deposit exists, so no app manager lookups run for hidden fields.
        if ((dirtyFlags & 0x2008000200000L) != 0L) {
            if ((dirtyFlags & 0x2000000000000L) != 0L && appManager != null) {
                currencyUnit = appManager.getCurrencyUnit();
            } else {
                currencyUnit = null;
            }

            if ((dirtyFlags & 0x200000L) != 0L) {
                String depositStr;
                if (appManager != null) {
                    depositStr = appManager.getResourceString("deposit_str");
                    depositCurrencyUnit = appManager.getCurrencyUnit();
                } else {
                    depositStr = null;
                    depositCurrencyUnit = null;
                }

                // Forms the leading word of the deposit line, followed by a space.
                depositPrefix = depositStr + " ";
            } else {
                depositPrefix = null;
                depositCurrencyUnit = null;
            }

            if ((dirtyFlags & 0x8000000000L) != 0L && appManager != null) {
                areaUnit = appManager.getAreaUnit();
            } else {
                areaUnit = null;
            }
        } else {
            depositPrefix = null;
            depositCurrencyUnit = null;
            currencyUnit = null;
            areaUnit = null;
        }

        double depositInDouble;
        String convertedDeposit;
        String depositText;
        String areaText;
        String priceText;
        String locationTextString;
        // The same branch bits as before, plus 0x1000000000000 for a listing with no price.
        if ((dirtyFlags & 0x3208000200000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L) {
                depositInDouble = propertyInfo != null ? propertyInfo.getDepositInDouble() : 0.0D;
                convertedDeposit = appManager != null ? appManager.convertPrice(depositInDouble) : null;
                // Joins the prefix, the converted amount and the unit. For example, a deposit of
                // 500 gives the deposit_str text, a space, convertPrice(500), a space and the
                // currency unit.
                depositText = depositPrefix + convertedDeposit + " " + depositCurrencyUnit;
            } else {
                depositText = null;
                convertedDeposit = null;
                depositInDouble = 0.0D;
            }

            if ((dirtyFlags & 0x8000000000L) != 0L) {
                String areaActual = propertyInfo != null ? propertyInfo.getAreaActual() : null;
                // Joins the area converted by the app manager with a space and the area unit from
                // the app manager.
                areaText = (appManager != null ? appManager.convertArea(areaActual, false, false) : null) + " " + areaUnit;
            } else {
                areaText = null;
            }

            // Applies only when the listing has no price. It rereads containDeposit and sets
            // 0x20000 when true, which makes the deposit be built for display in the price field.
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                if (propertyInfo != null) {
                    containDeposit = propertyInfo.isContainDeposit();
                }

                if (containDeposit) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }

                if ((dirtyFlags & 0x81L) != 0L) {
                    if (containDeposit) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                double price = propertyInfo != null ? propertyInfo.getPriceInDouble() : 0.0D;
                // Joins the converted price with a space and the currency unit chosen earlier
                // under 0x2000000000000.
                priceText = (appManager != null ? appManager.convertPrice(Double.valueOf(price)) : null) + " " + currencyUnit;
            } else {
                priceText = null;
            }

            // The localised location is fetched only when hasLocation set 0x200000000000 earlier
            // in this pass.
            if ((dirtyFlags & 0x200000000000L) != 0L && propertyInfo != null) {
                locationTextString = propertyInfo.getLocationTextString(language);
            } else {
                locationTextString = null;
            }
        } else {
            depositText = null;
            areaText = null;
            locationTextString = null;
            priceText = null;
            convertedDeposit = null;
            depositInDouble = 0.0D;
        }

        boolean imagesCountNotZero;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Treats "0" images as none, so "0" gives false and "7" gives true.
            imagesCountNotZero = !(imagesCount != null && imagesCount.equals(String.valueOf(0)));
        } else {
            imagesCountNotZero = false;
        }

        int imageCountVisibility;
        if ((dirtyFlags & 0xc1L) != 0L) {
            // A null count also hides the view, because hasImagesCount overrides the earlier
            // result.
            if (!hasImagesCount) {
                imagesCountNotZero = false;
            }

            if (imagesCountNotZero) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            imageCountVisibility = imagesCountNotZero ? 0 : 8;
        } else {
            imageCountVisibility = 0;
        }

        int bedVisibility = 0;
        if ((dirtyFlags & 0x81L) != 0L) {
            // A null beds value forces the bed view hidden. "0" hides it as well, while "3" or a
            // studio shows it.
            if (!hasBeds) {
                bedsNotZero = false;
            }

            if (bedsNotZero) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }

            bedVisibility = bedsNotZero ? 0 : 8;
        }

        // Absent values become empty strings, so the view is cleared rather than left showing
        // stale text from a reused row.
        String depositLabel = (dirtyFlags & 0x93L) != 0L ? (hasDeposit ? depositText : "") : null;
        String areaLabel = (dirtyFlags & 0x83L) != 0L ? (hasAreaActual ? areaText : "") : null;
        String addressText = (dirtyFlags & 0x85L) != 0L ? (hasLocation ? locationTextString : "") : null;

        // Deposit shown in the price field when the listing has no price
        String depositAsPrice;
        // Reached only for a listing without a price but with a deposit. It converts the deposit
        // again and takes the currency unit straight from the app manager.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (propertyInfo != null) {
                depositInDouble = propertyInfo.getDepositInDouble();
            }

            if (appManager != null) {
                convertedDeposit = appManager.convertPrice(depositInDouble);
                currencyUnit = appManager.getCurrencyUnit();
            }

            depositAsPrice = convertedDeposit + " " + currencyUnit;
        } else {
            depositAsPrice = null;
        }

        int depositVisibility;
        if ((dirtyFlags & 0x81L) != 0L) {
            // The separate deposit view shows only when the listing has both a price and a
            // deposit. With a deposit and no price, the deposit moves into the price field
            // instead.
            boolean showDeposit = containDeposit && containPrice;
            if (showDeposit) {
                dirtyFlags |= 0x20000000000L;
            } else {
                dirtyFlags |= 0x10000000000L;
            }

            depositVisibility = showDeposit ? 0 : 8;
        } else {
            depositVisibility = 0;
        }

        // With no price and no deposit, the price field is cleared to an empty string.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (!containDeposit) {
                depositAsPrice = "";
            }
        } else {
            depositAsPrice = null;
        }

        // For example, with containPrice true the price field shows the converted price and unit.
        // With containPrice false and a deposit of 500, it shows the converted deposit and unit
        // while depositTv is hidden.
        String priceValue = (dirtyFlags & 0x83L) != 0L ? (containPrice ? priceText : depositAsPrice) : null;

        if ((dirtyFlags & 0x85L) != 0L) {
            // Address and title are rewritten on listing or language changes, since both texts
            // depend on the language.
            TextViewBindingAdapter.setText(this.addressTv, addressText);
            TextViewBindingAdapter.setText(this.typeTv, typeText);
        }

        if ((dirtyFlags & 0x81L) != 0L) {
            // Visibilities are applied only on a listing change, because every one of them comes
            // from the property info.
            this.addressTv.setVisibility(addressVisibility);
            this.areaTv.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(this.bedTv, beds);
            this.bedTv.setVisibility(bedVisibility);
            this.depositTv.setVisibility(depositVisibility);
            this.packageTv.setVisibility(packageVisibility);
            TextViewBindingAdapter.setText(this.videoCountTv, videoCountText);
            this.videoCountTv.setVisibility(videoCountVisibility);
        }

        if ((dirtyFlags & 0x83L) != 0L) {
            // Price, price label and area depend on both the listing and the app manager, so they
            // refresh under either bit.
            TextViewBindingAdapter.setText(this.areaTv, areaLabel);
            TextViewBindingAdapter.setText(this.currencyUnitTv, priceLabel);
            TextViewBindingAdapter.setText(this.priceTv, priceValue);
        }

        if ((dirtyFlags & 0x82L) != 0L) {
            // A null drawable here removes any start icon the view had.
            TextViewBindingAdapter.setDrawableStart(this.bedTv, bedDrawable);
            TextViewBindingAdapter.setDrawableStart(this.imageCountTv, imageCountDrawable);
            TextViewBindingAdapter.setDrawableStart(this.videoCountTv, videoCountDrawable);
        }

        if ((dirtyFlags & 0x93L) != 0L) {
            // Under 0x93, a change to field 31 alone is enough to refresh this text.
            TextViewBindingAdapter.setText(this.depositTv, depositLabel);
        }

        if ((dirtyFlags & 0xa1L) != 0L) {
            // Under 0xa1, a change to field 46 alone is enough to swap the heart icon.
            ImageViewBindingAdapter.setImageDrawable(this.favouriteCb, favouriteIc);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            // The raw count string is shown as is, and its visibility was settled by the zero and
            // null checks above.
            TextViewBindingAdapter.setText(this.imageCountTv, imagesCount);
            this.imageCountTv.setVisibility(imageCountVisibility);
        }

    }
}
