/*
 * Inflates the selected-contacts layout and finds its views by id in one step;
 * UpdateContactSelectionCoroutine reads emptyStateIcon and emptyStateText from it to reveal the
 * empty state once the last contact leaves the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.R;

/**
 * Views of the selected-contacts screen (layout fragment_selected_contacts); addButton is its back button.
 */
public final class SelectedContactsBinding {
    public final ConstraintLayout root;
    public final LinearLayout adFrame;
    public final AppCompatImageView addButton;
    public final RecyclerView contactsRv;
    public final ProgressBar progressBar;
    public final ImageView emptyStateIcon;
    public final TextView emptyStateText;

    /**
     * Each field comes from findViewById on root, so an id absent from the layout leaves that
     * field null instead of failing here.
     */
    public SelectedContactsBinding(ConstraintLayout root) {
        this.root = root;
        this.adFrame = root.findViewById(R.id.adFrame);
        this.addButton = root.findViewById(R.id.addButton);
        this.contactsRv = root.findViewById(R.id.contactsRv);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.emptyStateIcon = root.findViewById(R.id.emptyStateIcon);
        this.emptyStateText = root.findViewById(R.id.emptyStateText);
    }

    /**
     * Inflated with no parent and left unattached, so the caller must add root to the view tree
     * itself.
     */
    public static SelectedContactsBinding inflate(LayoutInflater inflater) {
        return new SelectedContactsBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_selected_contacts, null, false));
    }
}
