/*
 * Builds a CartService entirely through its constructor, passing the Android Application and a Set
 * of CartProvider objects; no fields are set afterwards. The Set comes whole from one provider, so
 * its contents, possibly none, are decided where that provider is bound, not by this class.
 */
package com.dalsadex.service;

import android.app.Application;

import com.dalsadex.cart.CartProvider;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartService_Factory implements Factory<CartService> {
  private final Provider<Application> contextProvider;

  private final Provider<Set<CartProvider>> cartProvidersProvider;

  public CartService_Factory(Provider<Application> contextProvider,
      Provider<Set<CartProvider>> cartProvidersProvider) {
    this.contextProvider = contextProvider;
    this.cartProvidersProvider = cartProvidersProvider;
  }

  @Override
  public CartService get() {
    // Both providers are read on every get, so each new CartService receives whatever they return
    // at that moment.
    return newInstance(contextProvider.get(), cartProvidersProvider.get());
  }

  public static CartService_Factory create(Provider<Application> contextProvider,
      Provider<Set<CartProvider>> cartProvidersProvider) {
    return new CartService_Factory(contextProvider, cartProvidersProvider);
  }

  public static CartService newInstance(Application context, Set<CartProvider> cartProviders) {
    return new CartService(context, cartProviders);
  }
}
