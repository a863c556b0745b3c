/*
 * Gives code direct access to every widget in the activity_add_property layout through final
 * fields, so no view has to be looked up by id, and holds six bindable variables that layout
 * expressions can read: title text, an AppManager, a mobile string, a language string, property
 * info and selected feature groups. The static inflate overloads build the view tree from that
 * layout through DataBindingUtil. The bind overloads attach to a tree that was already inflated
 * from the same layout. Any overload called without a DataBindingComponent passes the default one.
 * Each getter returns the stored variable as it is, but every setter is abstract, so a concrete
 * subclass decides how a new value is stored and when views are refreshed.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixrotor.main.managers.AppManager;

/**
 * Instances can only come from a subclass, because the constructor is protected and the six
 * setters are abstract; callers reach one through inflate or bind rather than through new.
 */
public abstract class ActivityAddPropertyBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView addImageTv;
    @NonNull
    public final android.widget.TextView addLocEt;
    @NonNull
    public final android.support.constraint.ConstraintLayout addVideoConstraint;
    @NonNull
    public final android.widget.TextView addvideoTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout areaConstraint;
    /**
     * areaEt and the other fields typed InputText are the custom input widget from the customui
     * package, not a plain EditText, so text access goes through whatever API that widget exposes.
     */
    @NonNull
    public final com.ixrotor.main.customui.InputText areaEt;
    @NonNull
    public final android.widget.TextView areaTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout bedConstraint;
    @NonNull
    public final android.widget.Spinner bedSpinner;
    @NonNull
    public final android.widget.TextView bedTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout bottomConstraint;
    @NonNull
    public final android.widget.Spinner buildingSpinner;
    @NonNull
    public final android.widget.TextView buildingTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout buildingageConstraint;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton buyRb;
    @NonNull
    public final android.widget.RadioGroup buyRentGroup;
    @NonNull
    public final android.widget.TextView codeMobileTv;
    @NonNull
    public final android.widget.TextView codePhoneTv;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton commercialRb;
    @NonNull
    public final android.support.constraint.ConstraintLayout contactConstraint;
    @NonNull
    public final android.widget.TextView contactTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout depositConstraint;
    @NonNull
    public final android.widget.TextView depositConvertedTv;
    @NonNull
    public final com.ixrotor.main.customui.InputText depositEt;
    @NonNull
    public final android.widget.TextView depositTitleTv;
    /**
     * flowLayout comes from an external layout library, so the compile classpath must include that
     * library for this class to build.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;
    /**
     * The two Guideline fields are position markers inside a ConstraintLayout; they hold no data
     * and are kept only so code can move them at runtime.
     */
    @NonNull
    public final android.support.constraint.Guideline guideline1;
    @NonNull
    public final android.support.constraint.Guideline guideline9;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton industrialRb;
    @NonNull
    public final android.widget.LinearLayout linearLocation;
    @NonNull
    public final android.support.constraint.ConstraintLayout locationConstraint;
    @NonNull
    public final android.widget.TextView locationMarkedTv;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView locationTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout mainConstraint;
    @NonNull
    public final android.widget.LinearLayout markLocationLinear;
    /**
     * mobileEt and phoneEtEt are AppCompatEditText rather than InputText, so the contact fields
     * are read as plain EditText while the other inputs go through the custom widget.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatEditText mobileEt;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText phoneEtEt;
    @NonNull
    public final android.support.constraint.ConstraintLayout priceConstraint;
    @NonNull
    public final android.widget.TextView priceConvertedTv;
    @NonNull
    public final com.ixrotor.main.customui.InputText priceEt;
    @NonNull
    public final android.widget.TextView priceTitleTv;
    @NonNull
    public final android.widget.ProgressBar progressBarTitle;
    @NonNull
    public final com.ixrotor.main.customui.InputText propDescriptionEt;
    @NonNull
    public final android.support.constraint.ConstraintLayout propDetailConstraint;
    @NonNull
    public final android.widget.TextView propDetailTitleTv;
    @NonNull
    public final android.widget.TextView propFeatureTitleTv;
    @NonNull
    public final android.widget.TextView propFeatureTv;
    @NonNull
    public final android.widget.TextView propFeatureValueTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout propFeaturesConstraint;
    @NonNull
    public final android.support.constraint.ConstraintLayout propImagesConstraint;
    @NonNull
    public final android.widget.TextView propImagesTitleTv;
    @NonNull
    public final android.widget.TextView propImagesValueTv;
    @NonNull
    public final com.ixrotor.main.customui.InputText propTitleEt;
    @NonNull
    public final android.widget.TextView propTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout propTypeConstraint;
    @NonNull
    public final android.widget.RadioGroup propTypeGroup;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView randomTv;
    @NonNull
    public final android.view.View randomView;
    @NonNull
    public final android.view.View randomView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerAddImages;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerPropertyType;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton rentRb;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton residentialRb;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleTvTb;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.Button uploadLaterTv;
    @NonNull
    public final android.widget.LinearLayout uploadNowLinear;
    @NonNull
    public final com.ixrotor.main.customui.InputText videoEt;
    @NonNull
    public final android.widget.Spinner videoSpinner;
    @Bindable
    protected android.databinding.ObservableField<String> mTitleText;
    @Bindable
    protected AppManager mAppManager;
    @Bindable
    protected String mMobile;
    @Bindable
    protected String mLanguage;
    /**
     * Property info is held as a plain model reference, not an observable, so changes made inside
     * the object reach the views only when the variable is set again or the binding is
     * invalidated.
     */
    @Bindable
    protected com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 mPropertyInfo;
    /**
     * ObservableField notifies only when its value is replaced through set; adding to or removing
     * from the list it holds does not notify, so after changing the list a caller has to set it
     * again.
     */
    @Bindable
    protected android.databinding.ObservableField<java.util.List<com.ixrotor.main.models.FeaturesWithGroup>> mSelectedFeatureGroup;

    /**
     * All arguments are positional and many share a type, such as TextView or ConstraintLayout, so
     * a subclass that passes two of them in swapped order still compiles but connects the wrong
     * widget to a field.
     */
    protected ActivityAddPropertyBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView addImageTv
        , android.widget.TextView addLocEt
        , android.support.constraint.ConstraintLayout addVideoConstraint
        , android.widget.TextView addvideoTitleTv
        , android.support.constraint.ConstraintLayout areaConstraint
        , com.ixrotor.main.customui.InputText areaEt
        , android.widget.TextView areaTitleTv
        , android.support.constraint.ConstraintLayout bedConstraint
        , android.widget.Spinner bedSpinner
        , android.widget.TextView bedTitleTv
        , android.support.constraint.ConstraintLayout bottomConstraint
        , android.widget.Spinner buildingSpinner
        , android.widget.TextView buildingTitleTv
        , android.support.constraint.ConstraintLayout buildingageConstraint
        , android.support.v7.widget.AppCompatRadioButton buyRb
        , android.widget.RadioGroup buyRentGroup
        , android.widget.TextView codeMobileTv
        , android.widget.TextView codePhoneTv
        , android.support.v7.widget.AppCompatRadioButton commercialRb
        , android.support.constraint.ConstraintLayout contactConstraint
        , android.widget.TextView contactTitleTv
        , android.support.constraint.ConstraintLayout depositConstraint
        , android.widget.TextView depositConvertedTv
        , com.ixrotor.main.customui.InputText depositEt
        , android.widget.TextView depositTitleTv
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , android.support.constraint.Guideline guideline1
        , android.support.constraint.Guideline guideline9
        , android.support.v7.widget.AppCompatRadioButton industrialRb
        , android.widget.LinearLayout linearLocation
        , android.support.constraint.ConstraintLayout locationConstraint
        , android.widget.TextView locationMarkedTv
        , android.support.v7.widget.AppCompatTextView locationTitleTv
        , android.support.constraint.ConstraintLayout mainConstraint
        , android.widget.LinearLayout markLocationLinear
        , android.support.v7.widget.AppCompatEditText mobileEt
        , android.support.v7.widget.AppCompatEditText phoneEtEt
        , android.support.constraint.ConstraintLayout priceConstraint
        , android.widget.TextView priceConvertedTv
        , com.ixrotor.main.customui.InputText priceEt
        , android.widget.TextView priceTitleTv
        , android.widget.ProgressBar progressBarTitle
        , com.ixrotor.main.customui.InputText propDescriptionEt
        , android.support.constraint.ConstraintLayout propDetailConstraint
        , android.widget.TextView propDetailTitleTv
        , android.widget.TextView propFeatureTitleTv
        , android.widget.TextView propFeatureTv
        , android.widget.TextView propFeatureValueTv
        , android.support.constraint.ConstraintLayout propFeaturesConstraint
        , android.support.constraint.ConstraintLayout propImagesConstraint
        , android.widget.TextView propImagesTitleTv
        , android.widget.TextView propImagesValueTv
        , com.ixrotor.main.customui.InputText propTitleEt
        , android.widget.TextView propTitleTv
        , android.support.constraint.ConstraintLayout propTypeConstraint
        , android.widget.RadioGroup propTypeGroup
        , android.support.v7.widget.AppCompatTextView randomTv
        , android.view.View randomView
        , android.view.View randomView3
        , android.support.v7.widget.RecyclerView recyclerAddImages
        , android.support.v7.widget.RecyclerView recyclerPropertyType
        , android.support.v7.widget.AppCompatRadioButton rentRb
        , android.support.v7.widget.AppCompatRadioButton residentialRb
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleTvTb
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.Button uploadLaterTv
        , android.widget.LinearLayout uploadNowLinear
        , com.ixrotor.main.customui.InputText videoEt
        , android.widget.Spinner videoSpinner
    ) {
        // The binding component, the root view and the count of observed local fields go to
        // ViewDataBinding first, because the superclass tracks the root and those fields before
        // any widget reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageTv = addImageTv;
        this.addLocEt = addLocEt;
        this.addVideoConstraint = addVideoConstraint;
        this.addvideoTitleTv = addvideoTitleTv;
        this.areaConstraint = areaConstraint;
        this.areaEt = areaEt;
        this.areaTitleTv = areaTitleTv;
        this.bedConstraint = bedConstraint;
        this.bedSpinner = bedSpinner;
        this.bedTitleTv = bedTitleTv;
        this.bottomConstraint = bottomConstraint;
        this.buildingSpinner = buildingSpinner;
        this.buildingTitleTv = buildingTitleTv;
        this.buildingageConstraint = buildingageConstraint;
        this.buyRb = buyRb;
        this.buyRentGroup = buyRentGroup;
        this.codeMobileTv = codeMobileTv;
        this.codePhoneTv = codePhoneTv;
        this.commercialRb = commercialRb;
        this.contactConstraint = contactConstraint;
        this.contactTitleTv = contactTitleTv;
        this.depositConstraint = depositConstraint;
        this.depositConvertedTv = depositConvertedTv;
        this.depositEt = depositEt;
        this.depositTitleTv = depositTitleTv;
        this.flowLayout = flowLayout;
        this.guideline1 = guideline1;
        this.guideline9 = guideline9;
        this.industrialRb = industrialRb;
        this.linearLocation = linearLocation;
        this.locationConstraint = locationConstraint;
        this.locationMarkedTv = locationMarkedTv;
        this.locationTitleTv = locationTitleTv;
        this.mainConstraint = mainConstraint;
        this.markLocationLinear = markLocationLinear;
        this.mobileEt = mobileEt;
        this.phoneEtEt = phoneEtEt;
        this.priceConstraint = priceConstraint;
        this.priceConvertedTv = priceConvertedTv;
        this.priceEt = priceEt;
        this.priceTitleTv = priceTitleTv;
        this.progressBarTitle = progressBarTitle;
        this.propDescriptionEt = propDescriptionEt;
        this.propDetailConstraint = propDetailConstraint;
        this.propDetailTitleTv = propDetailTitleTv;
        this.propFeatureTitleTv = propFeatureTitleTv;
        this.propFeatureTv = propFeatureTv;
        this.propFeatureValueTv = propFeatureValueTv;
        this.propFeaturesConstraint = propFeaturesConstraint;
        this.propImagesConstraint = propImagesConstraint;
        this.propImagesTitleTv = propImagesTitleTv;
        this.propImagesValueTv = propImagesValueTv;
        this.propTitleEt = propTitleEt;
        this.propTitleTv = propTitleTv;
        this.propTypeConstraint = propTypeConstraint;
        this.propTypeGroup = propTypeGroup;
        this.randomTv = randomTv;
        this.randomView = randomView;
        this.randomView3 = randomView3;
        this.recyclerAddImages = recyclerAddImages;
        this.recyclerPropertyType = recyclerPropertyType;
        this.rentRb = rentRb;
        this.residentialRb = residentialRb;
        this.scrollView = scrollView;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.uploadLaterTv = uploadLaterTv;
        this.uploadNowLinear = uploadNowLinear;
        this.videoEt = videoEt;
        this.videoSpinner = videoSpinner;
    }

    /**
     * Returns the same ObservableField instance that was set, so a caller can change its value in
     * place rather than call setTitleText again.
     */
    @Nullable
    public android.databinding.ObservableField<String> getTitleText() {
        return mTitleText;
    }

    /**
     * Declared abstract so the subclass can store the field and register it for change tracking;
     * writing mTitleText directly would skip that step.
     */
    public abstract void setTitleText(@Nullable android.databinding.ObservableField<String> titleText);

    @Nullable
    public AppManager getAppManager() {
        return mAppManager;
    }

    /**
     * The AppManager passed here is only held for layout expressions to read; nothing in this
     * class calls it.
     */
    public abstract void setAppManager(@Nullable AppManager appManager);

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    /**
     * The mobile and language strings are plain values, so a change reaches the views only through
     * these setters.
     */
    public abstract void setMobile(@Nullable String mobile);

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setLanguage(@Nullable String language);

    @Nullable
    public com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 getPropertyInfo() {
        return mPropertyInfo;
    }

    /**
     * This setter is the only way a new property model reaches the layout.
     */
    public abstract void setPropertyInfo(@Nullable com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6 propertyInfo);

    @Nullable
    public android.databinding.ObservableField<java.util.List<com.ixrotor.main.models.FeaturesWithGroup>> getSelectedFeatureGroup() {
        return mSelectedFeatureGroup;
    }

    public abstract void setSelectedFeatureGroup(@Nullable android.databinding.ObservableField<java.util.List<com.ixrotor.main.models.FeaturesWithGroup>> selectedFeatureGroup);

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so this
     * overload behaves exactly like passing that default explicitly.
     */
    @NonNull
    public static ActivityAddPropertyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPropertyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_add_property and returns the binding for it; if
        // attachToRoot is true the new tree is added to root, and if it is false root only
        // supplies layout parameters.
        return (ActivityAddPropertyBinding)android.databinding.DataBindingUtil.<ActivityAddPropertyBinding>inflate(inflater, com.ixrotor.main.R.layout.activity_add_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddPropertyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so it routes through the overload below that passes a null
        // root.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPropertyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the tree is neither attached nor given parent
        // layout parameters; the caller adds it to a window or container afterwards, for example
        // through setContentView.
        return (ActivityAddPropertyBinding)android.databinding.DataBindingUtil.<ActivityAddPropertyBinding>inflate(inflater, com.ixrotor.main.R.layout.activity_add_property, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from activity_add_property without a binding; it uses
     * the default component, like the single-argument inflate.
     */
    public static ActivityAddPropertyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPropertyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout's id and casts the result; the view
        // must come from this same layout, or the returned binding will not match the fields
        // declared here.
        return (ActivityAddPropertyBinding)bind(bindingComponent, view, com.ixrotor.main.R.layout.activity_add_property);
    }
}
