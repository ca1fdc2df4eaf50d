// Stand-in for Google Mobile Ads (not served): an ad request; it carries nothing the stand-in needs.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    /**
     * Answers a load the way the SDK does when no ad is available: the callback gets "no fill" on the main looper.
     */
    public static void answerNoFill(java.util.function.Consumer<LoadAdError> callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> callback.accept(new LoadAdError()));
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
