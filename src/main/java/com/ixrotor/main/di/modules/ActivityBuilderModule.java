/*
 * Declares which activities can receive Dagger injection. For each abstract method annotated with
 * @ContributesAndroidInjector, Dagger creates a subcomponent for the returned activity type. It
 * also adds that subcomponent's injector factory to the activity-keyed map that
 * AndroidInjectionModule, listed in NetComponent, requires. When an activity is injected through
 * dagger.android, its class is looked up in that map, and a class with no entry makes that
 * injection throw. Every method except splashActivity lists FragmentBuilderModule, so its bindings
 * become part of those activities' subcomponents. Only the return type acts as the key; method
 * names and the comments above them have no effect on the bindings.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.SplashActivity;
import com.ixrotor.main.views.activities.AddLocationActivity;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;
import com.ixrotor.main.views.activities.AgentFilterActivity;
import com.ixrotor.main.views.activities.CitySelectionActivity;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.ImageSliderActivity;
import com.ixrotor.main.views.activities.MapsActivity;
import com.ixrotor.main.views.activities.NearbyLocationActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.SaveSearchActivity;
import com.ixrotor.main.views.activities.SendEmailActivity;
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.activities.accounts.ConfirmationCodeActivity;
import com.ixrotor.main.views.activities.accounts.ForgotPassActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;
import com.ixrotor.main.views.activities.accounts.RegisterActivity;
import com.ixrotor.main.views.activities.accounts.VerifyPhoneActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger never calls these methods: it reads only their annotations and return
 * types, so they need no body and the class is never instantiated. Adding a screen means adding
 * one method here that returns the activity. Returning the same activity from two methods in one
 * graph gives a duplicate map key, which Dagger rejects at compile time.
 */
@Module
public abstract class ActivityBuilderModule {

    /**
     * The splash activity's subcomponent lists no modules of its own. It sees only the bindings
     * inherited from NetComponent and none from FragmentBuilderModule.
     */
    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();

    //Login Activity
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract LoginViaEmailActivity loginActivity();

    //Forgot Password screen
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract ForgotPassActivity forgotPassActivity();

    //Register user
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract RegisterActivity registerActivity();

    //Profile settings
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract ProfileSettingsActivity profileSettingsActivity();

    //Home activity
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract HomeActivity homeActivity();

    //Property details
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract PropertyDetailsActivity propertyDetailActivity();

    //City selection screen
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract CitySelectionActivity citySelectionActivity();

    //Agent filter
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract AgentFilterActivity addAgentFilterActivity();

    //FILTER SEARCH
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract FilterSearchActivity filterSearchActivity();

    //SAVED SEARCH
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract SaveSearchActivity saveSearchActivity();

    //Add property
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract AddPropertyActivity addPropertyActivity();

    //Add property features
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract AddPropertyFeaturesActivity addAddPropertyFeaturesActivity();

    //Add location
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract AddLocationActivity addLocationActivity();

    //nearby places
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract NearbyLocationActivity nearbyLocationActivity();

    //Map screen
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract MapsActivity addMapsActivity();

    //Web view
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract WebActivity addWebActivity();

    //Send email
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract SendEmailActivity sendEmailActivity();

    //Image slider
    @ContributesAndroidInjector(modules = FragmentBuilderModule.class)
    abstract ImageSliderActivity imageSliderActivity();

    //Verify phone number
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract VerifyPhoneActivity addVerifyPhoneActivity();

    //code confirmation screen
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract ConfirmationCodeActivity addConfirmationCodeActivity();

    //Login via phone number
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract LoginViaPhoneActivity addLoginViaPhoneActivity();


}
