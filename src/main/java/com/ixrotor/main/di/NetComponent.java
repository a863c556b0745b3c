/*
 * Root Dagger graph. The Builder receives the Application, build() assembles the four listed
 * modules, and inject fills AppApplication's injected fields from that graph.
 */
package com.ixrotor.main.di;

import android.app.Application;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.di.modules.ActivityBuilderModule;
import com.ixrotor.main.di.modules.ApiClientModule;
import com.ixrotor.main.di.modules.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings from these modules get one instance for each built component.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        ApiClientModule.class,
        AndroidInjectionModule.class,
        ActivityBuilderModule.class
})

public interface NetComponent {
    void inject(AppApplication application);

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(), or build throws IllegalStateException; the Application
         * then becomes requestable by any module.
         */
        @BindsInstance
        Builder application(Application application);

        NetComponent build();
    }
}
