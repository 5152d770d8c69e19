/*
 * Fills the fields of an AuthorizeUpdateProfileLiveData from six providers held since
 * construction. injectMembers first sets the five fields the instance has as a
 * BaseAuthorizeLiveData, through that class's injector's static setters, then sets its own
 * protectedApi field. No field is touched until injectMembers runs, so code reading these fields
 * depends on that call having happened.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.UserService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizeUpdateProfileLiveData_MembersInjector implements MembersInjector<AuthorizeUpdateProfileLiveData> {
    private final Provider<PropertiesService> propertiesServiceProvider;
    private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;
    private final Provider<AddressService> addressServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ErrorTracker> errorTrackerProvider;
    private final Provider<ProtectedAPIProvider> protectedApiProvider;

    /**
     * Stores the providers as given without checking them; a null provider only fails, with a
     * NullPointerException, when injectMembers calls its get.
     */
    public AuthorizeUpdateProfileLiveData_MembersInjector(Provider<PropertiesService> propertiesServiceProvider, Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider, Provider<AddressService> addressServiceProvider, Provider<UserService> userServiceProvider, Provider<ErrorTracker> errorTrackerProvider, Provider<ProtectedAPIProvider> protectedApiProvider) {
        this.propertiesServiceProvider = propertiesServiceProvider;
        this.protectedAuthApiProvider = protectedAuthApiProvider;
        this.addressServiceProvider = addressServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.errorTrackerProvider = errorTrackerProvider;
        this.protectedApiProvider = protectedApiProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it builds a new injector on
     * every call.
     */
    public static MembersInjector<AuthorizeUpdateProfileLiveData> create(Provider<PropertiesService> propertiesServiceProvider, Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider, Provider<AddressService> addressServiceProvider, Provider<UserService> userServiceProvider, Provider<ErrorTracker> errorTrackerProvider, Provider<ProtectedAPIProvider> protectedApiProvider) {
        return new AuthorizeUpdateProfileLiveData_MembersInjector(propertiesServiceProvider, protectedAuthApiProvider, addressServiceProvider, userServiceProvider, errorTrackerProvider, protectedApiProvider);
    }

    /**
     * Calls get on each provider once per call, so each instance receives whatever the provider
     * yields at that moment; a provider returning null leaves that field null.
     */
    public void injectMembers(AuthorizeUpdateProfileLiveData instance) {
        BaseAuthorizeLiveData_MembersInjector.injectPropertiesService(instance, this.propertiesServiceProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, this.protectedAuthApiProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectAddressService(instance, this.addressServiceProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectUserService(instance, this.userServiceProvider.get());
        BaseAuthorizeLiveData_MembersInjector.injectErrorTracker(instance, this.errorTrackerProvider.get());
        // The subclass's own field is set last, after all inherited ones are in place.
        injectProtectedApi(instance, this.protectedApiProvider.get());
    }

    /**
     * Lets other code set this one field directly from a ready value, with no provider and no null
     * check.
     */
    public static void injectProtectedApi(AuthorizeUpdateProfileLiveData instance, ProtectedAPIProvider protectedApi) {
        instance.protectedApi = protectedApi;
    }
}
