/*
 * Supplies a Set of CartProvider built by ConfigModule.INSTANCE.provideCartProviders from a
 * RegularCartProvider and a KioskCartProvider. The two providers are read in that order on each
 * get(), and the module alone decides what the returned set contains.
 */
package com.dalsadex.injection;

import com.dalsadex.cart.CartProvider;
import com.dalsadex.cart.KioskCartProvider;
import com.dalsadex.cart.RegularCartProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideCartProviders(RegularCartProvider, KioskCartProvider)
 */
public final class ConfigModule_ProvideCartProvidersFactory implements Factory<Set<CartProvider>> {
    private final Provider<RegularCartProvider> regularProvider;

    private final Provider<KioskCartProvider> kioskProvider;

    public ConfigModule_ProvideCartProvidersFactory(Provider<RegularCartProvider> regularProvider,
            Provider<KioskCartProvider> kioskProvider) {
        this.regularProvider = regularProvider;
        this.kioskProvider = kioskProvider;
    }

    @Override
    public Set<CartProvider> get() {
        // Each call fetches both cart providers and asks the module for a set again. This class
        // keeps no set, so callers holding the result keep whatever instance the module returned.
        return provideCartProviders(regularProvider.get(), kioskProvider.get());
    }

    public static ConfigModule_ProvideCartProvidersFactory create(
            Provider<RegularCartProvider> regularProvider,
            Provider<KioskCartProvider> kioskProvider) {
        return new ConfigModule_ProvideCartProvidersFactory(regularProvider, kioskProvider);
    }

    /**
     * Proxies {@link ConfigModule#provideCartProviders(RegularCartProvider, KioskCartProvider)}.
     */
    public static Set<CartProvider> provideCartProviders(RegularCartProvider regular,
            KioskCartProvider kiosk) {
        // The set itself is null-checked; its elements are not examined here.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideCartProviders(regular, kiosk));
    }
}
