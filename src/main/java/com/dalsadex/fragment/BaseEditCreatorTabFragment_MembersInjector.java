/*
 * Hands a PropertiesService to a BaseEditCreatorTabFragment whose ACTIVITY is some
 * BaseEditProductTabsActivity. injectMembers pulls one value from the stored provider, and the
 * static setter assigns it to the fragment's field.
 */
package com.dalsadex.fragment;

import com.dalsadex.activity.BaseEditProductTabsActivity;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEditCreatorTabFragment_MembersInjector<ACTIVITY extends BaseEditProductTabsActivity> implements MembersInjector<BaseEditCreatorTabFragment<ACTIVITY>> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public BaseEditCreatorTabFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  /**
   * create adds nothing beyond the constructor; ACTIVITY is inferred from the caller's target
   * type.
   */
  public static <ACTIVITY extends BaseEditProductTabsActivity> MembersInjector<BaseEditCreatorTabFragment<ACTIVITY>> create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new BaseEditCreatorTabFragment_MembersInjector<ACTIVITY>(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(BaseEditCreatorTabFragment<ACTIVITY> instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * Static and generic so other injectors can reuse it for subclasses, as
   * EditCalendarCreatorFragment's injector does for the inherited field.
   */
  public static <ACTIVITY extends BaseEditProductTabsActivity> void injectPropertiesService(
      BaseEditCreatorTabFragment<ACTIVITY> instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
