/*
 * Turns a list of onboarding steps into RecyclerView pages. The constructor gives ListAdapter a
 * diff callback, onCreateViewHolder inflates item_tutorial_step and keeps its three views in a
 * StepHolder, and onBindViewHolder copies the step at a position into them. A newly submitted list
 * is compared through the callback, so only rows that changed are rebound.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.R;

import onboarding.OnboardingStep;

/**
 * The tutorial's pages: each shows its step's picture, title and text.
 */
public final class TutorialPagerAdapter extends ListAdapter<OnboardingStep, TutorialPagerAdapter.StepHolder> {
    public TutorialPagerAdapter() {
        super(new DiffUtil.ItemCallback<OnboardingStep>() {
            @Override
            public boolean areItemsTheSame(OnboardingStep oldItem, OnboardingStep newItem) {
                // Steps are matched by picture alone, so two steps with the same imageRes count as
                // one item, and a changed picture counts as a new item rather than an update.
                return oldItem.imageRes == newItem.imageRes;
            }

            @Override
            public boolean areContentsTheSame(OnboardingStep oldItem, OnboardingStep newItem) {
                // Runs only for steps already matched by picture; a different title or text
                // rebinds the row in place.
                return oldItem.title.equals(newItem.title) && oldItem.text.equals(newItem.text);
            }
        });
    }

    @Override
    public StepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own size parameters apply.
        return new StepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial_step, parent, false));
    }

    @Override
    public void onBindViewHolder(StepHolder holder, int position) {
        OnboardingStep step = getItem(position);
        holder.image.setImageResource(step.imageRes);
        holder.title.setText(step.title);
        holder.text.setText(step.text);
    }

    public static final class StepHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView text;

        /**
         * The views are looked up once per inflated row, so rebinding a reused holder never
         * searches the view tree again.
         */
        public StepHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.stepImage);
            this.title = itemView.findViewById(R.id.stepTitle);
            this.text = itemView.findViewById(R.id.stepText);
        }
    }
}
