/*
 * Drives the image-upload row: a bit mask records pending changes, and executeBindings turns the
 * Images model's status into the visibility of four views. setImageModel stores the model, sets
 * bit 0x1 and asks for a rebind, while invalidateAll sets only bit 0x2. The constructor calls
 * invalidateAll, so the first pass also loads the close icon. Each pass copies and clears the mask
 * under the lock, reads the status once, derives every visibility from it, and then applies only
 * the parts whose bits are set.
 */
package com.ixrotor.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.HoloCircleSeekBar;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.models.api6.propertiesModel.Images;

public class RowAddImagesItemBindingImpl extends RowAddImagesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_image, 5);
    }

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidate; starting at -1 leaves every bit
     * pending until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowAddImagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowAddImagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 4 are closeIv, progressSmall,
        // circleSeekbar and itemImageFailed, and slot 5 is itemImage.
        super(bindingComponent, root, 0
                , (HoloCircleSeekBar) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[2]
        );
        // Clears the tags that were used to find these views; itemImage was located by id, so it
        // is left untouched.
        this.circleSeekbar.setTag(null);
        this.closeIv.setTag(null);
        this.contraint.setTag(null);
        this.itemImageFailed.setTag(null);
        this.progressSmall.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, which also passes the 0x3 checks, so visibilities
        // are set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is overwritten; 0x2 alone already passes
            // every check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled, the same id setImageModel reports through notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (8 == variableId) {
            setImageModel((Images) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageModel(@Nullable Images ImageModel) {
        this.mImageModel = ImageModel;
        synchronized (this) {
            // Sets only the model bit, so a model change never reloads the close icon drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together means a setter that runs during this pass leaves
        // its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Images ImageModel = mImageModel;

        int dirtyFlags_3 = 0;
        ImageStatusEnum statusOne = null;
        boolean JavaUtilObjectsImageModelGetStatusUPLOADINGInt1 = false;
        boolean JavaUtilObjectsImageModelGetStatusREADYTOUPLOADInt1 = false;
        int IntIntViewGONE800 = 0;
        int IntIntViewVISIBLEviewVISIBLE = 0;
        int IntIntViewVISIBLEviewGONE = 0;
        boolean JavaUtilObjectsImageModelGetStatusFAILEDInt1 = false;

        // Either bit starts the status work, so a full invalidate recomputes visibilities even
        // when the model is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ImageModel.status
            statusOne = (ImageModel != null) ? ImageModel.getStatus() : null;


            // read imageModel.status == ImageStatusEnum.FAILED
            JavaUtilObjectsImageModelGetStatusFAILEDInt1 = (statusOne == ImageStatusEnum.FAILED)? true : false;

            // read imageModel.status == ImageStatusEnum.READY_TO_UPLOAD
            JavaUtilObjectsImageModelGetStatusREADYTOUPLOADInt1 = (statusOne == ImageStatusEnum.READY_TO_UPLOAD)? true : false;

            // read imageModel.status == ImageStatusEnum.UPLOADING
            JavaUtilObjectsImageModelGetStatusUPLOADINGInt1 = (statusOne == ImageStatusEnum.UPLOADING)? true : false;

            // read imageModel.status == ImageStatusEnum.NOT_UPLOADING
            dirtyFlags_3 = (statusOne == ImageStatusEnum.NOT_UPLOADING)? 1 : 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (JavaUtilObjectsImageModelGetStatusFAILEDInt1) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (JavaUtilObjectsImageModelGetStatusREADYTOUPLOADInt1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (JavaUtilObjectsImageModelGetStatusUPLOADINGInt1) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (dirtyFlags_3 != 0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read imageModel.status == ImageStatusEnum.FAILED ? VISIBLE : GONE
            IntIntViewGONE800 = JavaUtilObjectsImageModelGetStatusFAILEDInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read imageModel.status == ImageStatusEnum.READY_TO_UPLOAD ? VISIBLE : GONE
            IntIntViewVISIBLEviewVISIBLE = JavaUtilObjectsImageModelGetStatusREADYTOUPLOADInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read imageModel.status == ImageStatusEnum.UPLOADING ? VISIBLE : GONE
            IntIntViewVISIBLEviewGONE = JavaUtilObjectsImageModelGetStatusUPLOADINGInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        int IntIntViewVISIBLE = 0;
        boolean statusNotUploadingImageModel = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // read imageModel.status == FAILED || imageModel.status == NOT_UPLOADING
            statusNotUploadingImageModel = JavaUtilObjectsImageModelGetStatusFAILEDInt1 || dirtyFlags_3 != 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusNotUploadingImageModel) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read (FAILED || NOT_UPLOADING) ? VISIBLE : GONE
            IntIntViewVISIBLE = (statusNotUploadingImageModel) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: UPLOADING shows only circleSeekbar, READY_TO_UPLOAD shows only progressSmall,
        // FAILED shows closeIv and itemImageFailed, and NOT_UPLOADING shows only closeIv.
        if ((dirtyFlags & 0x3L) != 0) {

            this.circleSeekbar.setVisibility(IntIntViewVISIBLEviewGONE);
            this.closeIv.setVisibility(IntIntViewVISIBLE);
            this.itemImageFailed.setVisibility(IntIntViewGONE800);
            this.progressSmall.setVisibility(IntIntViewVISIBLEviewVISIBLE);
        }
        // Runs only on invalidateAll passes, including the first one from the constructor, so
        // setImageModel alone never sets the drawable again.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIv, getDrawableFromResource(this.closeIv, R.drawable.ic_close_red));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
