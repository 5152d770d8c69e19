package com.dalsadex.injection;

import com.dalsadex.activity.EditMagnetActivity;
import com.dalsadex.activity.EditPhotobookActivity;
import com.dalsadex.activity.EditPhotobookActivity_MembersInjector;
import com.dalsadex.activity.EditPhotostripsActivity;
import com.dalsadex.activity.EditPhotostripsActivity_MembersInjector;
import com.dalsadex.activity.EditPrintActivity_MembersInjector;
import com.dalsadex.fragment.BaseEditCreatorTabFragment_MembersInjector;
import com.dalsadex.fragment.EditPhotobookCreatorFragment;
import com.dalsadex.fragment.EditPhotobookCreatorFragment_MembersInjector;
import com.dalsadex.fragment.EditPhotobookGlobalFragment;
import com.dalsadex.fragment.EditPhotobookGlobalFragment_MembersInjector;
import com.dalsadex.fragment.EditPostcardViewFragment;
import com.dalsadex.fragment.EditPostcardViewFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditPhotostripsViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds the subcomponents for the edit screens and their view models. Each one reaches shared
 * services only through the FnacAppComponentImpl it was built with, so a binding changed there
 * changes every screen below.
 */
public final class DaggerFnacAppComponent {
    /**
     * Sets the pattern color service on an EditPostcardViewFragment. The fragment passed to the
     * constructor is not stored; only inject() touches a target, and it uses whatever instance it
     * is given.
     */
    private static final class EditPostcardViewFragmentSubcomponentImpl
            implements FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPostcardViewFragmentSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPostcardViewFragment fragment
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPostcardViewFragment fragment) {
            // The helper's return value is dropped, so the caller's fragment is filled in place.
            injectEditPostcardViewFragment(fragment);
        }

        private EditPostcardViewFragment injectEditPostcardViewFragment(EditPostcardViewFragment instance
        ) {
            // Each injection calls get() again. Whether two fragments share one service depends on
            // how patternColorConfigServiceProvider is bound, not on this class.
            EditPostcardViewFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates postcard fragment subcomponents from the parent component captured here. The
     * fragment argument only passes the null check.
     */
    private static final class EditPostcardViewFragmentSubcomponentFactory
            implements FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPostcardViewFragmentSubcomponentFactory(
                FnacAppComponentImpl fnacAppComponentImpl
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent create(EditPostcardViewFragment fragment) {
            // A null fragment throws NullPointerException here, when the subcomponent is created,
            // rather than later during injection.
            Preconditions.checkNotNull(fragment);
            return new EditPostcardViewFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
        }
    }

    /**
     * Fills an EditPhotostripsViewModel with the six edit-product services. Unlike the photobook
     * and LalaBox view models, it gets no face detector. Unlike the photobook one, it also gets no
     * pattern color service.
     */
    private static final class EditPhotostripsViewModelSubcomponentImpl
            implements ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent {
        private final EditPhotostripsViewModelSubcomponentImpl
                editPhotostripsViewModelSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsViewModelSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotostripsViewModel model
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotostripsViewModel model) {
            injectEditPhotostripsViewModel(model);
        }

        private EditPhotostripsViewModel injectEditPhotostripsViewModel(
                EditPhotostripsViewModel instance) {
            // These six calls go through EditProductViewModel_MembersInjector and repeat in the
            // same order for the photobook and LalaBox view models. A service added to that
            // injector is set only where a matching call is added in all three places.
            EditProductViewModel_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditProductViewModel_MembersInjector.injectCartService(
                    instance,
                    fnacAppComponentImpl.cartServiceProvider.get());
            EditProductViewModel_MembersInjector.injectProductService(
                    instance,
                    fnacAppComponentImpl.productServiceProvider.get());
            EditProductViewModel_MembersInjector.injectErrorTracker(
                    instance,
                    fnacAppComponentImpl.provideErrorTrackerProvider.get());
            EditProductViewModel_MembersInjector.injectProductEditService(
                    instance,
                    fnacAppComponentImpl.productEditServiceProvider.get());
            EditProductViewModel_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photostrips view model subcomponents. The model is checked, then passed to a
     * constructor that does not keep it.
     */
    private static final class EditPhotostripsViewModelSubcomponentFactory
            implements ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent create(EditPhotostripsViewModel model) {
            // Rejects a null model at creation time with NullPointerException.
            Preconditions.checkNotNull(model);
            return new EditPhotostripsViewModelSubcomponentImpl(fnacAppComponentImpl, model);
        }
    }

    /**
     * Sets the properties and pattern color services on an EditPhotostripsActivity through its own
     * injector.
     */
    private static final class EditPhotostripsActivitySubcomponentImpl
            implements ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent {
        private final EditPhotostripsActivitySubcomponentImpl
                editPhotostripsActivitySubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsActivitySubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotostripsActivity activity
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotostripsActivity activity) {
            injectEditPhotostripsActivity(activity);
        }

        private EditPhotostripsActivity injectEditPhotostripsActivity(
                EditPhotostripsActivity instance) {
            // Every get() here runs per injection, so a recreated activity asks both providers
            // again.
            EditPhotostripsActivity_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditPhotostripsActivity_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photostrips activity subcomponents bound to the captured parent component.
     */
    private static final class EditPhotostripsActivitySubcomponentFactory
            implements ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotostripsActivitySubcomponentFactory(
                FnacAppComponentImpl fnacAppComponentImpl
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ActivityModule_ContributeEditPhotostripsActivity.EditPhotostripsActivitySubcomponent create(EditPhotostripsActivity activity) {
            // Fails fast with NullPointerException on a null activity.
            Preconditions.checkNotNull(activity);
            return new EditPhotostripsActivitySubcomponentImpl(fnacAppComponentImpl, activity);
        }
    }

    /**
     * Fills an EditPhotobookViewModel in three layers. The shared edit-product services come
     * first, then the face detector through EnhanceEditProductViewModel_MembersInjector, then the
     * photobook-only pattern color service.
     */
    private static final class EditPhotobookViewModelSubcomponentImpl
            implements ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent {
        private final EditPhotobookViewModelSubcomponentImpl
                editPhotobookViewModelSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookViewModelSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookViewModel model
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookViewModel model) {
            injectEditPhotobookViewModel(model);
        }

        private EditPhotobookViewModel injectEditPhotobookViewModel(EditPhotobookViewModel instance
        ) {
            EditProductViewModel_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditProductViewModel_MembersInjector.injectCartService(
                    instance,
                    fnacAppComponentImpl.cartServiceProvider.get());
            EditProductViewModel_MembersInjector.injectProductService(
                    instance,
                    fnacAppComponentImpl.productServiceProvider.get());
            EditProductViewModel_MembersInjector.injectErrorTracker(
                    instance,
                    fnacAppComponentImpl.provideErrorTrackerProvider.get());
            EditProductViewModel_MembersInjector.injectProductEditService(
                    instance,
                    fnacAppComponentImpl.productEditServiceProvider.get());
            EditProductViewModel_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            // The face detector comes from a static FnacConfigModule factory call, not from one of
            // the parent component's providers. Each injection calls provideDetectProvider()
            // afresh, and nothing in this class caches its result.
            EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(
                    instance,
                    FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
            // Only the photobook view model gets this service; the LalaBox and photostrips view
            // models share the earlier calls but not this one.
            EditPhotobookViewModel_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photobook view model subcomponents from the captured parent component.
     */
    private static final class EditPhotobookViewModelSubcomponentFactory
            implements ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent create(EditPhotobookViewModel model) {
            // A null model throws here instead of reaching the injectors.
            Preconditions.checkNotNull(model);
            return new EditPhotobookViewModelSubcomponentImpl(fnacAppComponentImpl, model);
        }
    }

    /**
     * Sets only the layout config service on an EditPhotobookGlobalFragment.
     */
    private static final class EditPhotobookGlobalFragmentSubcomponentImpl
            implements FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent {
        private final EditPhotobookGlobalFragmentSubcomponentImpl
                editPhotobookGlobalFragmentSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookGlobalFragmentSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookGlobalFragment fragment
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookGlobalFragment fragment) {
            injectEditPhotobookGlobalFragment(fragment);
        }

        private EditPhotobookGlobalFragment injectEditPhotobookGlobalFragment(
                EditPhotobookGlobalFragment instance) {
            // The provider is queried per injection, so each new fragment instance triggers its
            // own get().
            EditPhotobookGlobalFragment_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates global fragment subcomponents bound to the captured parent component.
     */
    private static final class EditPhotobookGlobalFragmentSubcomponentFactory
            implements FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookGlobalFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent create(EditPhotobookGlobalFragment fragment) {
            // Fails with NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new EditPhotobookGlobalFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
        }
    }

    /**
     * Fills an EditPhotobookCreatorFragment: one service through the base tab fragment injector,
     * then two of its own.
     */
    private static final class EditPhotobookCreatorFragmentSubcomponentImpl
            implements FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent {
        private final EditPhotobookCreatorFragmentSubcomponentImpl
                editPhotobookCreatorFragmentSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookCreatorFragmentSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookCreatorFragment fragment
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookCreatorFragment fragment) {
            injectEditPhotobookCreatorFragment(fragment);
        }

        private EditPhotobookCreatorFragment injectEditPhotobookCreatorFragment(
                EditPhotobookCreatorFragment instance) {
            // The properties service is set through BaseEditCreatorTabFragment_MembersInjector.
            // Other tab fragments that use that injector receive the same field the same way.
            BaseEditCreatorTabFragment_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            // The pattern color and layout config services are set through the creator fragment's
            // own injector after the base field.
            EditPhotobookCreatorFragment_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            EditPhotobookCreatorFragment_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates creator fragment subcomponents from the captured parent component.
     */
    private static final class EditPhotobookCreatorFragmentSubcomponentFactory
            implements FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookCreatorFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent create(EditPhotobookCreatorFragment fragment) {
            // A null fragment is rejected at creation.
            Preconditions.checkNotNull(fragment);
            return new EditPhotobookCreatorFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
        }
    }

    /**
     * Sets only the properties service on an EditPhotobookActivity; it receives no pattern color
     * service, unlike the photostrips and magnet activities.
     */
    private static final class EditPhotobookActivitySubcomponentImpl
            implements ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent {
        private final EditPhotobookActivitySubcomponentImpl
                editPhotobookActivitySubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookActivitySubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditPhotobookActivity activity
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditPhotobookActivity activity) {
            injectEditPhotobookActivity(activity);
        }

        private EditPhotobookActivity injectEditPhotobookActivity(EditPhotobookActivity instance) {
            EditPhotobookActivity_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates photobook activity subcomponents bound to the captured parent component.
     */
    private static final class EditPhotobookActivitySubcomponentFactory
            implements ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditPhotobookActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ActivityModule_ContributeEditPhotobookActivity.EditPhotobookActivitySubcomponent create(EditPhotobookActivity activity) {
            // Throws NullPointerException on a null activity before any subcomponent exists.
            Preconditions.checkNotNull(activity);
            return new EditPhotobookActivitySubcomponentImpl(fnacAppComponentImpl, activity);
        }
    }

    /**
     * Fills an EditMagnetActivity entirely through EditPrintActivity_MembersInjector. The magnet
     * screen therefore receives exactly the properties and pattern color fields that the print
     * activity's injector sets.
     */
    private static final class EditMagnetActivitySubcomponentImpl
            implements ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent {
        private final EditMagnetActivitySubcomponentImpl
                editMagnetActivitySubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditMagnetActivitySubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl,
                EditMagnetActivity activity
        ) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditMagnetActivity activity) {
            injectEditMagnetActivity(activity);
        }

        private EditMagnetActivity injectEditMagnetActivity(EditMagnetActivity instance) {
            // Changing what EditPrintActivity_MembersInjector sets changes the magnet activity
            // too, since it has no injector call of its own here.
            EditPrintActivity_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditPrintActivity_MembersInjector.injectPatternColorConfigService(
                    instance,
                    fnacAppComponentImpl.patternColorConfigServiceProvider.get());
            return instance;
        }
    }

    /**
     * Creates magnet activity subcomponents from the captured parent component.
     */
    private static final class EditMagnetActivitySubcomponentFactory
            implements ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditMagnetActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ActivityModule_ContributeEditMagnetActivity.EditMagnetActivitySubcomponent create(EditMagnetActivity activity) {
            // A null activity fails here rather than inside injection.
            Preconditions.checkNotNull(activity);
            return new EditMagnetActivitySubcomponentImpl(fnacAppComponentImpl, activity);
        }
    }

    /**
     * Fills an EditLalaBoxViewModel with the six edit-product services and the face detector, but
     * not the pattern color service that the photobook view model adds.
     */
    private static final class EditLalaBoxViewModelSubcomponentImpl
            implements ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent {
        private final EditLalaBoxViewModelSubcomponentImpl
                editLalaBoxViewModelSubcomponentImpl = this;

        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditLalaBoxViewModelSubcomponentImpl(
                FnacAppComponentImpl fnacAppComponentImpl, EditLalaBoxViewModel model) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public void inject(EditLalaBoxViewModel model) {
            injectEditLalaBoxViewModel(model);
        }

        private EditLalaBoxViewModel injectEditLalaBoxViewModel(EditLalaBoxViewModel instance) {
            EditProductViewModel_MembersInjector.injectPropertiesService(
                    instance,
                    fnacAppComponentImpl.propertiesServiceProvider.get());
            EditProductViewModel_MembersInjector.injectCartService(
                    instance,
                    fnacAppComponentImpl.cartServiceProvider.get());
            EditProductViewModel_MembersInjector.injectProductService(
                    instance,
                    fnacAppComponentImpl.productServiceProvider.get());
            EditProductViewModel_MembersInjector.injectErrorTracker(
                    instance,
                    fnacAppComponentImpl.provideErrorTrackerProvider.get());
            EditProductViewModel_MembersInjector.injectProductEditService(
                    instance,
                    fnacAppComponentImpl.productEditServiceProvider.get());
            EditProductViewModel_MembersInjector.injectLayoutConfigService(
                    instance,
                    fnacAppComponentImpl.layoutConfigServiceProvider.get());
            // The detector is obtained by a direct static call on every injection, as in the
            // photobook view model, not through a parent component provider.
            EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(
                    instance,
                    FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
            return instance;
        }
    }

    /**
     * Creates LalaBox view model subcomponents bound to the captured parent component.
     */
    private static final class EditLalaBoxViewModelSubcomponentFactory
            implements ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory {
        private final FnacAppComponentImpl fnacAppComponentImpl;

        private EditLalaBoxViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
            this.fnacAppComponentImpl = fnacAppComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent create(EditLalaBoxViewModel model) {
            // Rejects a null model with NullPointerException at creation time.
            Preconditions.checkNotNull(model);
            return new EditLalaBoxViewModelSubcomponentImpl(fnacAppComponentImpl, model);
        }
    }

}
