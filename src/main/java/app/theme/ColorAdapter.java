/*
 * RecyclerView adapter for color swatches. Each row is a ShapeableImageView painted with its
 * ColorItem's color, and the row whose index equals CallScreenUtils.themeIndex shows a tick.
 * Clicks go through the ItemClickListener of kind 0 that ColorViewHolder attaches; it updates
 * themeIndex and calls notifyDataSetChanged, so every row is rebound.
 */
package app.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.R;
import app.ui.binding.SingleViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.CallScreenUtils;
import app.model.ColorItem;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List colors;
    public final ThemeListener themeListener;

    public ColorAdapter(ArrayList colorList, ThemeListener themeInterface, FragmentActivity activity) {
        colors = colorList;
        themeListener = themeInterface;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.single_row_for_colors;
        View root = inflater.inflate(layoutId, parent, false);
        // The inflated root must be a ShapeableImageView: a null root throws here, and any other
        // type fails the cast below.
        if (root == null) throw new NullPointerException("rootView");
        ShapeableImageView imageView = (ShapeableImageView) root;
        return new ColorViewHolder(this, new SingleViewBinding(imageView, 19, imageView));
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        int pos = position;
        ColorItem dataModel = (ColorItem) colors.get(pos);
        ((ShapeableImageView) colorViewHolder.binding.view).setBackgroundColor(dataModel.color);
        // The else branch clears the tick, because a recycled holder would otherwise keep it. With
        // themeIndex 2, only row 2 shows the tick.
        if (CallScreenUtils.themeIndex == pos) {
            ((ShapeableImageView) colorViewHolder.binding.view).setImageResource(R.drawable.my_custom_tick);
        } else {
            ((ShapeableImageView) colorViewHolder.binding.view).setImageResource(0);
        }
    }
}
