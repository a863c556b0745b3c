/*
 * Defines the Dagger map key annotation that ViewModelModule uses to key ViewModel bindings by
 * their class.
 */
package com.ixrotor.main.di.modules;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {
    /**
     * The single value becomes the map key.
     */
    Class<? extends ViewModel> value();
}
