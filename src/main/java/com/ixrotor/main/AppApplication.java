package com.ixrotor.main;

import android.app.Activity;
import android.app.Application;

import com.ixrotor.main.di.DaggerNetComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * Builds the app's Dagger component once and hands activities their injectors, so that
 * AndroidInjection.inject(this) in BaseActivity can find them.
 */
public class AppApplication extends Application implements HasActivityInjector {

    // Set by AppApplication_MembersInjector by direct assignment, so it must stay non-private.
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerNetComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingInjector;
    }
}
