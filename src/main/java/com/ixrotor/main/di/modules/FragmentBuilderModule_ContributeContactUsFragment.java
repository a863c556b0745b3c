/*
 * Registers the injector for ContactUsFragment under the ContactUsFragment.class key of Dagger's
 * fragment injector map. A dispatching injector looks that key up when the fragment asks to be
 * injected.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.ContactUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what lets the binding below take its Builder as a parameter.
 * Another module binding the same key would fail the Dagger build.
 */
@Module(subcomponents = FragmentBuilderModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeContactUsFragment {
    private FragmentBuilderModule_ContributeContactUsFragment() {
    }

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {
        }
    }
}
