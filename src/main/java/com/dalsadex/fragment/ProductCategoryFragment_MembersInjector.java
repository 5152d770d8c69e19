/*
 * Injects a prices service, a product navigation helper and a Market value into a
 * ProductCategoryFragment. The three providers are fixed at construction. Each injectMembers call
 * draws one value from each provider in that order and hands it to a matching static setter, which
 * writes the fragment's field with no checks. The same three setters can be called on their own to
 * set a single field.
 */
package com.dalsadex.fragment;

import com.dalsadex.data.domain.Market;
import com.dalsadex.service.PricesService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryFragment_MembersInjector implements MembersInjector<ProductCategoryFragment> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  /**
   * Market is a domain type, supplied through a Provider just like the services and stored in the
   * fragment's appMarket field.
   */
  private final Provider<Market> appMarketProvider;

  public ProductCategoryFragment_MembersInjector(
      Provider<PricesService> pricesServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<Market> appMarketProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<ProductCategoryFragment> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<Market> appMarketProvider) {
    return new ProductCategoryFragment_MembersInjector(pricesServiceProvider, productNavigateHelperProvider, appMarketProvider);
  }

  @Override
  public void injectMembers(ProductCategoryFragment instance) {
    // Every call makes a new get() for each field; nothing is remembered between calls.
    injectPricesService(instance, pricesServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
    injectAppMarket(instance, appMarketProvider.get());
  }

  public static void injectPricesService(ProductCategoryFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectProductNavigateHelper(ProductCategoryFragment instance,
      ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }

  public static void injectAppMarket(ProductCategoryFragment instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
