/*
 * Registers members-injectors, keyed by exact class, for the Fnac-specific screens and view model,
 * so these classes get their @Inject fields filled when they ask the dispatching injector to
 * inject them.
 */
package com.dalsadex.injection

import com.dalsadex.activity.FnacAuthorizeActivity
import com.dalsadex.fragment.FnacCheckoutPaymentFragment
import com.dalsadex.fragment.HomeMainTabFragment
import com.dalsadex.fragment.HomeProfileTabFragment
import com.dalsadex.fragment.ProductFragment
import com.dalsadex.lifecycle.viewmodel.FnacAuthorizeViewModel
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FnacUIModule {

    //Auth
    @ContributesAndroidInjector
    abstract fun contributeFnacAuthorizeActivity(): FnacAuthorizeActivity

    @ContributesAndroidInjector
    abstract fun contributeFnacAuthorizeViewModel(): FnacAuthorizeViewModel

    //Checkout
    @ContributesAndroidInjector
    abstract fun contributeFnacCheckoutPaymentFragment(): FnacCheckoutPaymentFragment

    //Home
    @ContributesAndroidInjector
    abstract fun contributeHomeProfileTabFragment(): HomeProfileTabFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeMainTabFragment(): HomeMainTabFragment

    //Product
    @ContributesAndroidInjector
    abstract fun contributeProductFragment(): ProductFragment
}
