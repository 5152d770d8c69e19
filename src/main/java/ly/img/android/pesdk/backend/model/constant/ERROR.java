/*
 * Builds and throws the unchecked exception used when a licence lacks a feature.
 * throwIfNotAvailableFeature throws on every call, so the availability check must happen before it
 * is called.
 */
package ly.img.android.pesdk.backend.model.constant;

import ly.img.android.Feature;

public abstract class ERROR {
    /**
     * The message quotes feature.name(). A null feature causes a NullPointerException here instead
     * of the licence exception.
     */
    private static String FEATURE_NOT_AVAILABLE_TEXT(Feature feature) {
        return "Sorry but your licence do not cover the feature: \"" + feature.name() + "\"";
    }

    public static void throwIfNotAvailableFeature(Feature feature) {
        throw new LicenceDoNotCoverFeatureException(FEATURE_NOT_AVAILABLE_TEXT(feature));
    }


    public static class LicenceDoNotCoverFeatureException extends RuntimeException {

        public LicenceDoNotCoverFeatureException(String s) {
            super(s);
        }
    }
}
