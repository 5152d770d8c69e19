/*
 * Builds UserService objects in two stages. The properties service goes to the constructor. The
 * storage service, the order service and the protected auth API provider are then set as fields
 * through UserService_MembersInjector. Unlike UploadService, the order service here is fetched
 * right away, so each get() obtains an OrderService before it returns.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;

  public UserService_Factory(Provider<PropertiesService> propertiesServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.protectedAuthApiProvider = protectedAuthApiProvider;
  }

  @Override
  public UserService get() {
    // Inside the UserService constructor only the properties service is available; the other three
    // fields are still unset while it runs.
    UserService instance = newInstance(propertiesServiceProvider.get());
    UserService_MembersInjector.injectStorageService(instance, storageServiceProvider.get());
    // This calls the provider directly, not through DoubleCheck.lazy, so the OrderService is
    // resolved now, while the user service is being built.
    UserService_MembersInjector.injectOrderService(instance, orderServiceProvider.get());
    UserService_MembersInjector.injectProtectedAuthApi(instance, protectedAuthApiProvider.get());
    return instance;
  }

  public static UserService_Factory create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    return new UserService_Factory(propertiesServiceProvider, storageServiceProvider, orderServiceProvider, protectedAuthApiProvider);
  }

  /**
   * The result holds only its constructor dependency, and its three fields stay unset.
   */
  public static UserService newInstance(PropertiesService propertiesService) {
    return new UserService(propertiesService);
  }
}
