package common;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.NoInternetScreenBinding;

/**
 * View binding of fragment_privacy_policy: the no-internet panel (an included layout), the progress bar and the web
 * view. layoutType is the number of this layout among the app's bindings (7).
 */
public final class PrivacyPolicyBinding {
    public final Object root;
    public final Object noInternet;
    public final Object progressBar;
    public final Object webView;
    public final int layoutType;

    public PrivacyPolicyBinding(ConstraintLayout root, NoInternetScreenBinding noInternet, Object progressBar, Object webView, int layoutType) {
        this.root = root;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.webView = webView;
        this.layoutType = layoutType;
    }
}
