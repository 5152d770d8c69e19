/*
 * Injects the five service fields that BaseAuthorizeLiveData declares, for any RESULT type.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. The static setters are also called directly by the MainAuthorizeLiveData and
 * AuthorizeUpdateProfileLiveData injectors, so a change to a setter's signature must be carried
 * into those classes too.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.UserService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * RESULT is carried only so this injector's type matches BaseAuthorizeLiveData<RESULT>; no method
 * here uses it.
 */
public final class BaseAuthorizeLiveData_MembersInjector<RESULT> implements MembersInjector<BaseAuthorizeLiveData<RESULT>> {
    private final Provider<PropertiesService> propertiesServiceProvider;
    private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;
    private final Provider<AddressService> addressServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ErrorTracker> errorTrackerProvider;

    /**
     * Stores the providers unchecked; a null one fails only when injectMembers calls its get.
     */
    public BaseAuthorizeLiveData_MembersInjector(Provider<PropertiesService> propertiesServiceProvider, Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider, Provider<AddressService> addressServiceProvider, Provider<UserService> userServiceProvider, Provider<ErrorTracker> errorTrackerProvider) {
        this.propertiesServiceProvider = propertiesServiceProvider;
        this.protectedAuthApiProvider = protectedAuthApiProvider;
        this.addressServiceProvider = addressServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.errorTrackerProvider = errorTrackerProvider;
    }

    /**
     * Generic factory; RESULT is inferred from the target type at the call site.
     */
    public static <RESULT> MembersInjector<BaseAuthorizeLiveData<RESULT>> create(Provider<PropertiesService> propertiesServiceProvider, Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider, Provider<AddressService> addressServiceProvider, Provider<UserService> userServiceProvider, Provider<ErrorTracker> errorTrackerProvider) {
        return new BaseAuthorizeLiveData_MembersInjector<>(propertiesServiceProvider, protectedAuthApiProvider, addressServiceProvider, userServiceProvider, errorTrackerProvider);
    }

    /**
     * Takes one value per provider on each call, in the same order as the setters below; a
     * provider that returns null leaves that field null.
     */
    public void injectMembers(BaseAuthorizeLiveData<RESULT> instance) {
        injectPropertiesService(instance, this.propertiesServiceProvider.get());
        injectProtectedAuthApi(instance, this.protectedAuthApiProvider.get());
        injectAddressService(instance, this.addressServiceProvider.get());
        injectUserService(instance, this.userServiceProvider.get());
        injectErrorTracker(instance, this.errorTrackerProvider.get());
    }

    /**
     * Each setter writes a field straight onto the instance, so the field must be visible within
     * this package; there is no null check and any earlier value is overwritten.
     */
    public static <RESULT> void injectPropertiesService(BaseAuthorizeLiveData<RESULT> instance, PropertiesService propertiesService) {
        instance.propertiesService = propertiesService;
    }

    public static <RESULT> void injectProtectedAuthApi(BaseAuthorizeLiveData<RESULT> instance, ProtectedAuthAPIProvider protectedAuthApi) {
        instance.protectedAuthApi = protectedAuthApi;
    }

    public static <RESULT> void injectAddressService(BaseAuthorizeLiveData<RESULT> instance, AddressService addressService) {
        instance.addressService = addressService;
    }

    public static <RESULT> void injectUserService(BaseAuthorizeLiveData<RESULT> instance, UserService userService) {
        instance.userService = userService;
    }

    public static <RESULT> void injectErrorTracker(BaseAuthorizeLiveData<RESULT> instance, ErrorTracker errorTracker) {
        instance.errorTracker = errorTracker;
    }
}
