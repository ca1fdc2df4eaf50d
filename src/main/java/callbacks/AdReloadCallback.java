package callbacks;

import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument callbacks, chosen by kind. 7: an app-open ad shown on return to the app is over, so
 * the next one is loaded.
 */
public final class AdReloadCallback implements Function0 {
    public final int kind;
    public final Object target;

    public AdReloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((AppOpenManager) this.target).loadAd();
                return Unit.INSTANCE;
        }
    }
}
