package com.dalsadex.injection;
import com.dalsadex.App;
import dagger.internal.Provider;

/**
 * Holds the application-wide component; the nested implementation wires one subcomponent factory
 * provider for each activity or fragment type listed in its fields.
 */
public final class DaggerFnacAppComponent {
  /**
   * Every factory it hands out is built around this same instance, so each subcomponent created
   * from it works against one shared component rather than a copy.
   */
  private static final class FnacAppComponentImpl implements FnacAppComponent {
    /**
     * Each field below stays null until initialize4 or initialize5 assigns it. Both methods must
     * have run before any of these providers is read, or the read yields null instead of a
     * factory.
     */
    private Provider<ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory> walkthroughActivitySubcomponentFactoryProvider;

    /**
     * All fields of this kind follow one pattern: a Dagger Provider whose get() returns a new
     * factory for a single activity or fragment type.
     */
    private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory> selectPaymentMethodActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory> productActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory> productCategoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory> editGiftCardActivitySubcomponentFactoryProvider;

    /**
     * Fragment factory providers are declared in among the activity ones. Declaration order has no
     * effect, because every provider is assigned by name in one of the initialize methods.
     */
    private Provider<FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory> homeProjectsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory> referralsAvailableFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory> creditsInfoActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory> authorizeSignInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory> authorizeSignUpFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory> authorizeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory> upsellSelectionActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory> editCalendarCreatorFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory> editCanvasActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory> editFramedPrintActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory> editPosterActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory> editPhotobookCreatorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory> editPhotobookGlobalFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory> cartEditActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory> redeemCreditsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory> addEditAddressActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory> editAddressFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory> selectAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory> contactUsFormFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory> checkoutUploadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory> reorderCartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory> baseProductFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory> galleryDropboxImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory> galleryFacebookImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory> galleryGooglePhotosFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory> galleryGooglePhotosImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory> galleryInstagramImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory> galleryPhoneImagesFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory> kioskCartEditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory> kioskCheckoutActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory> kioskCheckoutSummaryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory> kioskCheckoutUploadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory> myOrdersEmptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory> myOrdersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory> productCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory> selectProductBorderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory> selectProductColorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory> selectProductContentFormatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory> selectProductPaperTypeFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory> editPostcardViewFragmentSubcomponentFactoryProvider;

    /**
     * The anonymous Provider classes below cannot use a bare "this" to mean the component, since
     * inside them it refers to the anonymous Provider. They read this field instead. Java assigns
     * instance field initializers before any constructor body runs, so the field already holds the
     * component by the time an initialize method creates a provider.
     */
    private final FnacAppComponentImpl fnacAppComponentImpl = this;

    /**
     * Assigns most of the fragment factory providers. initialize5 assigns the remaining fragment
     * providers and all of the activity providers. A provider that appears in neither method stays
     * null.
     */
    private void initialize4(final TrackingModule trackingModuleParam, final App applicationParam) {
      // The order of assignments does not matter. No provider reads another provider or any other
      // field while it is being created. Each one reads fnacAppComponentImpl only when get() is
      // called.
      this.checkoutUploadFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory get() {
          // The component reference is passed into the factory so that subcomponents built later
          // can reach the component's shared bindings.
          return new CheckoutUploadFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.reorderCartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory get() {
          return new ReorderCartFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.baseProductFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBaseProductFragment.BaseProductFragmentSubcomponent.Factory get() {
          return new BaseProductFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeProjectsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory get() {
          return new HomeProjectsTabFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.referralsAvailableFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory get() {
          return new ReferralsAvailableFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeSignInFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthorizeSignInFragment.AuthorizeSignInFragmentSubcomponent.Factory get() {
          return new AuthorizeSignInFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeSignUpFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthorizeSignUpFragment.AuthorizeSignUpFragmentSubcomponent.Factory get() {
          return new AuthorizeSignUpFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCalendarCreatorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory get() {
          return new EditCalendarCreatorFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotobookCreatorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditPhotobookCreatorFragment.EditPhotobookCreatorFragmentSubcomponent.Factory get() {
          return new EditPhotobookCreatorFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotobookGlobalFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditPhotobookGlobalFragment.EditPhotobookGlobalFragmentSubcomponent.Factory get() {
          return new EditPhotobookGlobalFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.contactUsFormFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory get() {
          return new ContactUsFormFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory get() {
          return new EditAddressFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryDropboxImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory get() {
          return new GalleryDropboxImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryFacebookImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory get() {
          return new GalleryFacebookImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryGooglePhotosImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory get() {
          return new GalleryGooglePhotosImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryInstagramImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory get() {
          return new GalleryInstagramImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryPhoneImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory get() {
          return new GalleryPhoneImagesFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myOrdersEmptyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMyOrdersEmptyFragment.MyOrdersEmptyFragmentSubcomponent.Factory get() {
          return new MyOrdersEmptyFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myOrdersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMyOrdersFragment.MyOrdersFragmentSubcomponent.Factory get() {
          return new MyOrdersFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductBorderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory get() {
          return new SelectProductBorderFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductContentFormatFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory get() {
          return new SelectProductContentFormatFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductPaperTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory get() {
          return new SelectProductPaperTypeFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectProductColorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory get() {
          return new SelectProductColorFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // This provider sits apart from the other gallery providers above. That placement is
      // harmless, because the order of assignments is irrelevant.
      this.galleryGooglePhotosFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory get() {
          return new GalleryGooglePhotosFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // This is the last fragment provider set in initialize4. The remaining fragment providers
      // (redeem credits, kiosk checkout upload and summary, product category) are set at the start
      // of initialize5.
      this.editPostcardViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent.Factory get() {
          return new EditPostcardViewFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }

    /**
     * Finishes wiring the fragment providers left over from initialize4, then assigns every
     * activity factory provider. Like initialize4, this body does not read its parameters.
     */
    private void initialize5(final TrackingModule trackingModuleParam, final App applicationParam) {
      // As in initialize4, these assignments are independent of one another. They can be reordered
      // or moved between the two methods as long as every field is still assigned exactly once
      // before use.
      this.redeemCreditsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory get() {
          return new RedeemCreditsFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Kiosk fragments get their own factories, separate from CheckoutUploadFragment's. Each
      // fragment type is keyed to its own subcomponent factory, even where the screens look alike.
      this.kioskCheckoutUploadFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory get() {
          return new KioskCheckoutUploadFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCheckoutSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory get() {
          return new KioskCheckoutSummaryFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeProductCategoryFragment.ProductCategoryFragmentSubcomponent.Factory get() {
          return new ProductCategoryFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Activity factory providers begin here. They follow the same rule as the fragment ones:
      // get() builds a new factory on every call and captures only the component.
      this.addEditAddressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory get() {
          return new AddEditAddressActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectAddressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory get() {
          return new SelectAddressActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The deep link activity is wired like every other activity, through a fresh factory per
      // get(). Nothing here treats it differently.
      this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
          return new DeepLinkActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.walkthroughActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory get() {
          return new WalkthroughActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The cart edit and kiosk cart edit activities each have a separate provider and factory
      // type. A change to one does not reach the other.
      this.cartEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory get() {
          return new CartEditActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCartEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory get() {
          return new KioskCartEditActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.kioskCheckoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory get() {
          return new KioskCheckoutActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory get() {
          return new CheckoutActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Each activity's factory is independent of the order in which activities start. A provider
      // can be read at any time after initialize5 returns.
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectPaymentMethodActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory get() {
          return new SelectPaymentMethodActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeProductActivity.ProductActivitySubcomponent.Factory get() {
          return new ProductActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productCategoryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeProductCategoryActivity.ProductCategoryActivitySubcomponent.Factory get() {
          return new ProductCategoryActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGiftCardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory get() {
          return new EditGiftCardActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.creditsInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory get() {
          return new CreditsInfoActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.upsellSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory get() {
          return new UpsellSelectionActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.authorizeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Factory get() {
          return new AuthorizeActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCanvasActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory get() {
          return new EditCanvasActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editFramedPrintActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory get() {
          return new EditFramedPrintActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // This is the last assignment in the wiring. Once initialize5 returns, every provider field
      // declared above holds a non-null Provider, because each one is assigned in either
      // initialize4 or initialize5.
      this.editPosterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory get() {
          return new EditPosterActivitySubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }
  }
}
