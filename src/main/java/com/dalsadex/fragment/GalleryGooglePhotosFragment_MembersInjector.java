/*
 * Gives a GalleryGooglePhotosFragment its error tracker. injectMembers takes one from the stored
 * provider and hands it to the static setter, which assigns the fragment's field directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryGooglePhotosFragment_MembersInjector implements MembersInjector<GalleryGooglePhotosFragment> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  public GalleryGooglePhotosFragment_MembersInjector(
      Provider<ErrorTracker> errorTrackerProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<GalleryGooglePhotosFragment> create(
      Provider<ErrorTracker> errorTrackerProvider) {
    return new GalleryGooglePhotosFragment_MembersInjector(errorTrackerProvider);
  }

  @Override
  public void injectMembers(GalleryGooglePhotosFragment instance) {
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * Public and static, so code that already holds a tracker can set it without building an
   * injector. The field must be visible from this package.
   */
  public static void injectErrorTracker(GalleryGooglePhotosFragment instance,
      ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
