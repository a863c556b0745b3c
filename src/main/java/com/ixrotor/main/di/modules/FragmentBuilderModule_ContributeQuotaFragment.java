/*
 * Wires QuotaFragment into Dagger's Android injection by mapping QuotaFragment.class to a factory
 * whose subcomponent injects the fragment's members.
 */
package com.ixrotor.main.di.modules;

import android.support.v4.app.Fragment;

import com.ixrotor.main.views.fragments.QuotaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeQuotaFragment.QuotaFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeQuotaFragment {

    /**
     * Not meant to be created; Dagger reads only the abstract method.
     */
    private FragmentBuilderModule_ContributeQuotaFragment(){}

    /** This module should define all fragments to be injected by this module/class */

    @Binds
    @IntoMap
    @FragmentKey(QuotaFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QuotaFragmentSubcomponent.Builder builder);

    /**
     * With no modules declared, it resolves QuotaFragment's dependencies from the parent
     * component, and a new instance serves each injection request.
     */
    @Subcomponent
    public interface QuotaFragmentSubcomponent extends AndroidInjector<QuotaFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuotaFragment> {
        }
    }
}
