/*
 * Holds the views of a rating dialog: the root layout, a container, a rating bar, a message text
 * and submit and cancel buttons. The constructor only stores them; finding the views is left to
 * the caller, and nothing here reads or sets the rating.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RatingBinding {
    public final ConstraintLayout root;
    public final LinearLayout ratingContainer;
    public final Button submitButton;
    public final AppCompatRatingBar ratingBar;
    public final TextView messageText;
    public final Button cancelButton;

    public RatingBinding(ConstraintLayout root, LinearLayout ratingContainer, Button submitButton,
                          AppCompatRatingBar ratingBar, TextView messageText, Button cancelButton) {
        this.root = root;
        this.ratingContainer = ratingContainer;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
    }
}
