/*
 * Hands an InstagramLoginDialogFragment its InstagramAuthAPIProvider object. That object is the
 * value returned by the injection Provider's get(), not the Provider itself.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.InstagramAuthAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramLoginDialogFragment_MembersInjector implements MembersInjector<InstagramLoginDialogFragment> {
  private final Provider<InstagramAuthAPIProvider> instagramAuthApiProvider;

  public InstagramLoginDialogFragment_MembersInjector(
      Provider<InstagramAuthAPIProvider> instagramAuthApiProvider) {
    this.instagramAuthApiProvider = instagramAuthApiProvider;
  }

  public static MembersInjector<InstagramLoginDialogFragment> create(
      Provider<InstagramAuthAPIProvider> instagramAuthApiProvider) {
    return new InstagramLoginDialogFragment_MembersInjector(instagramAuthApiProvider);
  }

  @Override
  public void injectMembers(InstagramLoginDialogFragment instance) {
    injectInstagramAuthApi(instance, instagramAuthApiProvider.get());
  }

  /**
   * The object goes into the field named instagramAuthApi. injectMembers calls this with a new
   * get() result each time, replacing any previous value.
   */
  public static void injectInstagramAuthApi(InstagramLoginDialogFragment instance,
      InstagramAuthAPIProvider instagramAuthApi) {
    instance.instagramAuthApi = instagramAuthApi;
  }
}
