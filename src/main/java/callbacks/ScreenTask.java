package callbacks;

import android.view.View;

import app.ui.binding.SearchBinding;
import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import com.dorrario.colorcall.themechanger.ela.ExitAppScreen;

/**
 * Work posted for a screen: kind 11 checks WebView again after the
 * user came back from the store, kind 12 closes the app from the exit screen, kind 10 hides the contact picker's
 * progress bar and empty state once its list is applied.
 */
public final class ScreenTask implements Runnable {
    public final int kind;
    public final Object target;

    public ScreenTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
                ((CustomSplashScreen) this.target).checkWebViewAndProceed(false);
                return;
            case 12:
                ((ExitAppScreen) this.target).requireActivity().finish();
                return;
            case 10: {
                SearchBinding binding = (SearchBinding) this.target;
                binding.progressBar.setVisibility(View.GONE);
                binding.emptyImage.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.GONE);
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
