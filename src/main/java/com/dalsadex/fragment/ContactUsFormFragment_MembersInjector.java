/*
 * Supplies a ContactUsFormFragment with a PropertiesService and a ContactSupportService. Each
 * injectMembers call draws a value from each stored provider, properties first, and the static
 * setters assign the values to the fragment's fields.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.ContactSupportService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFormFragment_MembersInjector implements MembersInjector<ContactUsFormFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ContactSupportService> contactSupportServiceProvider;

  /**
   * Only stores the two providers; no service is requested until injectMembers runs.
   */
  public ContactUsFormFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ContactSupportService> contactSupportServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.contactSupportServiceProvider = contactSupportServiceProvider;
  }

  public static MembersInjector<ContactUsFormFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ContactSupportService> contactSupportServiceProvider) {
    return new ContactUsFormFragment_MembersInjector(propertiesServiceProvider, contactSupportServiceProvider);
  }

  @Override
  public void injectMembers(ContactUsFormFragment instance) {
    // The order only affects when each provider's get runs; neither assignment reads the other
    // field.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectContactSupportService(instance, contactSupportServiceProvider.get());
  }

  public static void injectPropertiesService(ContactUsFormFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * Public and static, so a caller can set the support service alone; null is stored unchecked.
   */
  public static void injectContactSupportService(ContactUsFormFragment instance,
      ContactSupportService contactSupportService) {
    instance.contactSupportService = contactSupportService;
  }
}
