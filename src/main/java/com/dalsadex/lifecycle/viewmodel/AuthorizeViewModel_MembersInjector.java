/*
 * Wires four dependencies into an AuthorizeViewModel under Dagger's MembersInjector contract. The
 * four Providers are kept from construction. injectMembers pulls one value from each in a fixed
 * order (properties service, user service, navigate helper, then the list of authorize providers)
 * and hands each value to its static setter. Nothing is called on the view model beyond these
 * field writes, so no hook runs after all four are set.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.auth.AuthorizeProvider;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UserService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizeViewModel_MembersInjector implements MembersInjector<AuthorizeViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  // Supplies the whole list as one value; the view model receives that list object itself, not one
  // entry per provider.
  private final Provider<List<AuthorizeProvider<?>>> authorizeProvidersProvider;

  public AuthorizeViewModel_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<List<AuthorizeProvider<?>>> authorizeProvidersProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
    this.authorizeProvidersProvider = authorizeProvidersProvider;
  }

  public static MembersInjector<AuthorizeViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<List<AuthorizeProvider<?>>> authorizeProvidersProvider) {
    return new AuthorizeViewModel_MembersInjector(propertiesServiceProvider, userServiceProvider, productNavigateHelperProvider, authorizeProvidersProvider);
  }

  // Each get() happens here, on every call, so injecting two view models may give them shared or
  // separate instances depending on how each binding is scoped. If a get() throws, the fields set
  // before it keep their values and the later ones stay unset.
  @Override
  public void injectMembers(AuthorizeViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
    injectAuthorizeProviders(instance, authorizeProvidersProvider.get());
  }

  public static void injectPropertiesService(AuthorizeViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectUserService(AuthorizeViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectProductNavigateHelper(AuthorizeViewModel instance,
      ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }

  public static void injectAuthorizeProviders(AuthorizeViewModel instance,
      List<AuthorizeProvider<?>> authorizeProviders) {
    instance.authorizeProviders = authorizeProviders;
  }
}
