/*
 * Base for data-bound fragments, mirroring BaseActivity. onCreate injects the factory, gets the
 * view model scoped either to this fragment or to the host activity, and subscribes to its events;
 * onCreateView inflates the subclass's layout. The fragment supplies its own LifecycleRegistry as
 * its lifecycle, handles invalid-auth and server-error events, and builds colored HTML snippets.
 */
package com.ixrotor.main.base;

import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.interfaces.ViewModelCallBackObserver;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.views.activities.home.HomeActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends Fragment implements ViewModelCallBackObserver, LifecycleRegistryOwner {

    /**
     * The registry returned from getLifecycle.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public DB binding;

    /**
     * Override to return true to get the view model from the host activity's store, sharing one
     * instance with the activity and any fragment that requests the same class that way.
     */
    public boolean isToUseActivityContext() {
        return false;
    }

    public VM viewModel;


    public abstract Class<VM> getViewModel();

    @LayoutRes
    public abstract int getLayoutRes();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes the view model lookup, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (!isToUseActivityContext())
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        else {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(getViewModel());
        }
        viewModel.addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    protected void doStartActivity(Context context, Class activity) {

        Intent intent = new Intent(context, activity);
        startActivity(intent);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object message) {
        if (message instanceof String)
            if (event == ViewModelEventsEnum.ON_INVALID_AUTH_KEY) {
                clearUserSession();
            } else if (event == ViewModelEventsEnum.ON_SERVER_EXCEPTION) {
                AppAlerts.showAlert(getActivity(), message.toString(), null);

            }

    }

    /**
     * Wraps text in a font tag, inserting text and color as given; for example, ("Hi", "#ff0000")
     * gives <font color=#ff0000>Hi</font>.
     */
    protected String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Unlike the activity version, this leaves the host activity open and shows a short toast.
     */
    private void clearUserSession() {

        viewModel.logout();

        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        Toast.makeText(getActivity(), getString(R.string.STR_LOGOUT), Toast.LENGTH_SHORT).show();
    }
}
