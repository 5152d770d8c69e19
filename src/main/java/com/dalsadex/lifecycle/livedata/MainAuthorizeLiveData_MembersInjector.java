/*
 * Fills a MainAuthorizeLiveData: injectMembers sets the five inherited BaseAuthorizeLiveData
 * fields through that class's injector's static setters, then its own publicApi field. It follows
 * the update-profile injector's pattern, except that the sixth provider supplies a
 * PublicAPIProvider rather than a ProtectedAPIProvider.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.UserService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAuthorizeLiveData_MembersInjector implements MembersInjector<MainAuthorizeLiveData> {
    private final Provider<PropertiesService> propertiesServiceProvider;
    private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;
    private final Provider<AddressService> addressServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ErrorTracker> errorTrackerProvider;
    private final Provider<PublicAPIProvider> publicApiProvider;

    /**
     * Keeps the providers as given; a null provider only throws a NullPointerException once
     * injectMembers calls its get.
     */
    public MainAuthorizeLiveData_MembersInjector(Provider<PropertiesService> propertiesServiceProvider, Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider, Provider<AddressService> addressServiceProvider, Provider<UserService> userServiceProvider, Provider<ErrorTracker> errorTrackerProvider, Provider<PublicAPIProvider> publicApiProvider) {
        this.propertiesServiceProvider = propertiesServiceProvider;
        this.protectedAuthApiProvider = protectedAuthApiProvider;
        this.addressServiceProvider = addressServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.errorTrackerProvider = errorTrackerProvider;
        this.publicApiProvider = publicApiProvider;
    }

    /**
     * Builds a new injector on every call, with the constructor's parameter order.
     */
    public static MembersInjector<MainAuthorizeLiveData> create(Provider<PropertiesService> propertiesServiceProvider, Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider, Provider<AddressService> addressServiceProvider, Provider<UserService> userServiceProvider, Provider<ErrorTracker> errorTrackerProvider, Provider<PublicAPIProvider> publicApiProvider) {
        return new MainAuthorizeLiveData_MembersInjector(propertiesServiceProvider, protectedAuthApiProvider, addressServiceProvider, userServiceProvider, errorTrackerProvider, publicApiProvider);
    }

    /**
     * Calls get on each provider once per call; passing the instance to the base setters compiles
     * only because MainAuthorizeLiveData is a BaseAuthorizeLiveData.
     */
    public void injectMembers(MainAuthorizeLiveData instance) {
        BaseAuthorizeLiveData_MembersInjector.injectPropertiesService(instance, this.propertiesServiceProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, this.protectedAuthApiProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectAddressService(instance, this.addressServiceProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectUserService(instance, this.userServiceProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectErrorTracker(instance, this.errorTrackerProvider.get());
        // The class's own field is set after all inherited ones.
        injectPublicApi(instance, this.publicApiProvider.get());
    }

    /**
     * Sets publicApi directly from a ready value, without a provider and without a null check.
     */
    public static void injectPublicApi(MainAuthorizeLiveData instance, PublicAPIProvider publicApi) {
        instance.publicApi = publicApi;
    }
}
