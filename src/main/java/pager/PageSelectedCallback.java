package pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ViewPagerBinding;

/**
 * A page listener; kind 2 is the tutorial's: the finish button
 * shows on the last page, the skip text on the others.
 */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageSelectedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.kind == 2) {
            ViewPagerBinding binding = (ViewPagerBinding) this.target;
            RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
            boolean last = adapter != null && position == adapter.getItemCount() - 1;
            binding.button.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
            binding.titleText.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
