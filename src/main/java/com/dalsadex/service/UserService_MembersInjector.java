/*
 * Sets the storage service, order service and protected auth API fields of a UserService that
 * already exists. injectMembers asks each provider for a value and passes it to the matching
 * static setter. UserService_Factory calls the same setters in the same order after building the
 * instance, so the field assignments are written only in this class.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserService_MembersInjector implements MembersInjector<UserService> {
  private final Provider<StorageService> storageServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;

  public UserService_MembersInjector(Provider<StorageService> storageServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.protectedAuthApiProvider = protectedAuthApiProvider;
  }

  public static MembersInjector<UserService> create(
      Provider<StorageService> storageServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    return new UserService_MembersInjector(storageServiceProvider, orderServiceProvider, protectedAuthApiProvider);
  }

  /**
   * The properties service is a constructor argument and is not set here, so calling this on an
   * instance leaves it unchanged.
   */
  @Override
  public void injectMembers(UserService instance) {
    injectStorageService(instance, storageServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectProtectedAuthApi(instance, protectedAuthApiProvider.get());
  }

  public static void injectStorageService(UserService instance,
      StorageService storageService) {
    instance.storageService = storageService;
  }

  /**
   * Stores a resolved OrderService rather than a Lazy, so a value must already be available at
   * injection time.
   */
  public static void injectOrderService(UserService instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  public static void injectProtectedAuthApi(UserService instance,
      ProtectedAuthAPIProvider protectedAuthApi) {
    instance.protectedAuthApi = protectedAuthApi;
  }
}
