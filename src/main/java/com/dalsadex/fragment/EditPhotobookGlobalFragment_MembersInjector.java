/*
 * Sets the one layout-configuration dependency on an EditPhotobookGlobalFragment, taking it from a
 * provider held since construction. Building the injector through create or through the
 * constructor gives the same result, and injectMembers hands the value to the static setter.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.LayoutConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotobookGlobalFragment_MembersInjector implements MembersInjector<EditPhotobookGlobalFragment> {
  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  public EditPhotobookGlobalFragment_MembersInjector(
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  public static MembersInjector<EditPhotobookGlobalFragment> create(
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new EditPhotobookGlobalFragment_MembersInjector(layoutConfigServiceProvider);
  }

  @Override
  public void injectMembers(EditPhotobookGlobalFragment instance) {
    // A new get() is made on every call, so injecting the same fragment twice may store a
    // different object.
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  public static void injectLayoutConfigService(EditPhotobookGlobalFragment instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}
