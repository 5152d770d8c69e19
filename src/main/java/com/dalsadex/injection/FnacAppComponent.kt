/*
 * Declares the singleton root Dagger component, which combines the Android injection modules with
 * the app's activity, fragment, API, config and tracking modules. Its factory, inherited from
 * AndroidInjector.Factory, takes the App instance and binds it into the graph. The resulting
 * component can then inject App.
 */
package com.dalsadex.injection

import com.dalsadex.App
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,
        ActivityModule::class,
        FragmentModule::class,
        ViewModelModule::class,
        ApiConfigModule::class,
        ApiModule::class,
        ConfigModule::class,
        ApiServiceModule::class,
        LiveDataModule::class,
        ServiceModule::class,
        StorageConfigModule::class,
        ThirdPartyApiModule::class,
        TrackingModule::class,
        UIModule::class,
        FnacConfigModule::class,
        FnacUIModule::class
    ]
)
interface FnacAppComponent : AppComponent {
    @Component.Factory
    abstract class Factory : AndroidInjector.Factory<App>
}
