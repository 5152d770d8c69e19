/*
 * Sets the properties service of an EditCalendarActivity from a provider when injectMembers is
 * called. The field is read in onReadyProductEditInfo for the calendar tutorial, so injection must
 * come before that call.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCalendarActivity_MembersInjector implements MembersInjector<EditCalendarActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public EditCalendarActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<EditCalendarActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new EditCalendarActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(EditCalendarActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * Assigns the field directly, with no provider, for a caller that already holds the service.
   */
  public static void injectPropertiesService(EditCalendarActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
