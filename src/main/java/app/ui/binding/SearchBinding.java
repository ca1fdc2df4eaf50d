/*
 * Inflates a layout with a search field, a list, a progress bar and an empty state with a retry
 * button, and keeps these views in an immutable holder. inflate looks up every view by id without
 * checking the result. This binding can therefore hold null fields in cases where the other
 * inflate methods would throw.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.button.MaterialButton;

public final class SearchBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final LinearLayout emptyStateLayout;
    public final AppCompatImageView backButton;
    public final MaterialButton retryButton;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final TextView emptyText;

    public SearchBinding(ConstraintLayout root, ProgressBar progressBar, LinearLayout emptyStateLayout,
                          AppCompatImageView backButton, MaterialButton retryButton, ImageView emptyImage,
                          RecyclerView recyclerView, AppCompatEditText searchInput, TextView emptyText) {
        this.root = root;
        this.progressBar = progressBar;
        this.emptyStateLayout = emptyStateLayout;
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }

    /**
     * Inflates layout fragment_contacts without a parent.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are not resolved; the root must
        // be a ConstraintLayout, or the cast throws ClassCastException.
        View root = inflater.inflate(R.layout.fragment_contacts, null, false);
        // No view is checked here: findViewById yields null for an id absent from the layout, and
        // that null is stored. A view of the wrong type throws ClassCastException at this call.
        // The arguments must follow the constructor's parameter order.
        return new SearchBinding((ConstraintLayout) root, root.findViewById(R.id.progressBar), root.findViewById(R.id.emptyStateLayout),
                root.findViewById(R.id.backButton), root.findViewById(R.id.retryButton), root.findViewById(R.id.emptyImage),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.searchInput), root.findViewById(R.id.emptyText));
    }
}
