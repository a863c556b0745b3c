/*
 * Sets AppManager's versionPatch field from a provider. injectMembers fetches one value per call
 * and hands it to the static injectVersionPatch, which the factory also calls directly after
 * construction. The assignment works because the field is package-private and this class shares
 * its package.
 */
package com.ixrotor.main.managers;

import com.ixrotor.main.patches.AppVersionPatchForVersion4;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManager_MembersInjector implements MembersInjector<AppManager> {
  private final Provider<AppVersionPatchForVersion4> versionPatchProvider;

  public AppManager_MembersInjector(Provider<AppVersionPatchForVersion4> versionPatchProvider) {
    this.versionPatchProvider = versionPatchProvider;
  }

  public static MembersInjector<AppManager> create(
      Provider<AppVersionPatchForVersion4> versionPatchProvider) {
    return new AppManager_MembersInjector(versionPatchProvider);
  }

  @Override
  public void injectMembers(AppManager instance) {
    injectVersionPatch(instance, versionPatchProvider.get());
  }

  public static void injectVersionPatch(
      AppManager instance, AppVersionPatchForVersion4 versionPatch) {
    instance.versionPatch = versionPatch;
  }
}
