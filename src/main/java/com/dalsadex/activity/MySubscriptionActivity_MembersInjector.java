/*
 * Injects MySubscriptionActivity's four fields. The two that MainNavigationActivity declares go
 * through that class's static setters; productNavigateHelper and pricesService go through this
 * class's own. onCreate builds the category adapter from pricesService, and category taps use
 * productNavigateHelper. Both are lateinit, so this must have run before either is read.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscriptionActivity_MembersInjector implements MembersInjector<MySubscriptionActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public MySubscriptionActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<MySubscriptionActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new MySubscriptionActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, productNavigateHelperProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(MySubscriptionActivity instance) {
    // The parent's fields are set first, then this activity's own, following the class chain.
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity declares it as a non-private lateinit
   * var.
   */
  public static void injectProductNavigateHelper(MySubscriptionActivity instance, ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }

  public static void injectPricesService(MySubscriptionActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
