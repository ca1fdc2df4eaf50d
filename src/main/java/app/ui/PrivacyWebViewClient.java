/*
 * WebView client for the privacy policy screen. It loads tapped links in the same WebView, hides
 * the screen's progress bar when a page finishes loading, and shows a can't-load message through
 * CallScreenUtils when a resource fails.
 */
package app.ui;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.dorrario.colorcall.themechanger.ela.PrivacyPolicy;
import com.dorrario.colorcall.themechanger.ela.R;
import common.PrivacyPolicyBinding;
import checks.Checks;

public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyPolicy policy;

    public final WebView webView;

    public PrivacyWebViewClient(PrivacyPolicy privacyPolicy, WebView webView) {
        this.policy = privacyPolicy;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PrivacyPolicyBinding binding = policy.binding;
        // A null binding means the screen's view is not set up; the call throws.
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        }
    }


    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Checks.checkNotNullParameter("view", view);
        Checks.checkNotNullParameter("request", request);
        Checks.checkNotNullParameter("error", error);
        super.onReceivedError(view, request, error);
        // getHostActivity throws if the PrivacyPolicy fragment's onCreate has not run.
        FragmentActivity activity = policy.getHostActivity();
        String message = webView.getContext().getString(R.string.cant_load);
        Checks.checkNotNullExpressionValue("context.getString(R.string.cant_load)", message);
        CallScreenUtils.showMessage(activity, message);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request gives the string "null", which is then loaded as the URL.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        // A null view loads nothing, but true is still returned, so the WebView does not load the
        // link itself.
        if (view != null) {
            view.loadUrl(url);
        }
        // Handled here, so the WebView does not load the link a second time.
        return true;
    }

}
