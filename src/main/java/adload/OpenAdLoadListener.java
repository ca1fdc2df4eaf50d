/*
 * Callback for one app-open ad request that writes its outcome into the shared AppOpenManager. A
 * loaded ad replaces appOpenAd and stamps loadTime, while success and failure both set
 * isLoadAllowed back to true.
 */
package adload;

import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Stores a loaded app-open ad with its load time; either outcome allows the next load.
 */
public final class OpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public OpenAdLoadListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        // loadTime is the device clock in epoch milliseconds.
        this.manager.loadTime = new Date().getTime();
        this.manager.isLoadAllowed = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.isLoadAllowed = true;
    }
}
