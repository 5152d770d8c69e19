/*
 * Puts a PropertiesService and a CountryConfigService into an EditAddressFragment. injectMembers
 * asks the two stored providers for values, properties first, and each static setter writes one
 * field directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  /**
   * Parameter order follows the field order; the two Provider types differ, so a swap does not
   * compile.
   */
  public EditAddressFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    return new EditAddressFragment_MembersInjector(propertiesServiceProvider, countryConfigServiceProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // A fresh get per call: injecting the same fragment twice replaces both fields with whatever
    // the providers return the second time.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
  }

  public static void injectPropertiesService(EditAddressFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * No check on the argument; a null country config service becomes the field value.
   */
  public static void injectCountryConfigService(EditAddressFragment instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }
}
