/*
 * Supplies BaseNetworkCallBack instances for dependency injection. get() and provideInstance take
 * a BaseViewModel from the held provider, while newBaseNetworkCallBack takes one passed in
 * directly; all of them build a new callback on every call.
 */
package com.ixrotor.main.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseNetworkCallBack_Factory<T> implements Factory<BaseNetworkCallBack<T>> {
  private final Provider<BaseViewModel> viewModelProvider;

  public BaseNetworkCallBack_Factory(Provider<BaseViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BaseNetworkCallBack<T> get() {
    return provideInstance(viewModelProvider);
  }

  public static <T> BaseNetworkCallBack<T> provideInstance(
      Provider<BaseViewModel> viewModelProvider) {
    // Building the callback is not silent: its constructor immediately sends ON_API_CALL_START to
    // the view model's observers.
    return new BaseNetworkCallBack<T>(viewModelProvider.get());
  }

  public static <T> BaseNetworkCallBack_Factory<T> create(
      Provider<BaseViewModel> viewModelProvider) {
    return new BaseNetworkCallBack_Factory<T>(viewModelProvider);
  }

  public static <T> BaseNetworkCallBack<T> newBaseNetworkCallBack(BaseViewModel viewModel) {
    return new BaseNetworkCallBack<T>(viewModel);
  }
}
