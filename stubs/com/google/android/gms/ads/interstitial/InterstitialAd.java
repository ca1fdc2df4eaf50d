// Stand-in for Google Mobile Ads (not served): an interstitial ad; with no ad server every load answers "no fill"
// on the main looper, so no instance is ever made by the stand-in.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        AdRequest.answerNoFill(loadCallback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
