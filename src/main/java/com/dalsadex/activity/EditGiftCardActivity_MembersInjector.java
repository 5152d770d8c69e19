package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGiftCardActivity_MembersInjector implements MembersInjector<EditGiftCardActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  public EditGiftCardActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<ProductEditService> productEditServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
  }

  public static MembersInjector<EditGiftCardActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<ProductEditService> productEditServiceProvider) {
    return new EditGiftCardActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, pricesServiceProvider, productEditServiceProvider);
  }

  @Override
  public void injectMembers(EditGiftCardActivity instance) {
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
  }

  public static void injectPricesService(EditGiftCardActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectProductEditService(EditGiftCardActivity instance, ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }
}
