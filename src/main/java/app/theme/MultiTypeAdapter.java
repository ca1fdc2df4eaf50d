/*
 * ListAdapter whose row layout is fixed per instance by the constructor's viewType, not by
 * RecyclerView's per-item type. Type 0 shows more-apps rows from MoreAppItem, type 1 shows
 * category cards from ResponseDataModel, and any other value shows image rows from Images.
 * onCreateViewHolder inflates and binds the views for that one type, and onBindViewHolder fills
 * them, loading pictures asynchronously with Coil. More-apps and category rows get ClickHandler
 * objects at bind time. ItemClickListener kind 1 reads items through the public getItem and passes
 * them to listener.
 */
package app.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.bindings.LayoutBinding;
import app.category.CategoryRowBinding;
import app.ui.ClickHandler;
import androidx.viewbinding.ViewBindings;
import app.gallery.ImageRowBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import moreapps.MoreAppItem;
import kotlin.text.StringsKt;
import app.wallpaper.CategoryHolder;
import app.wallpaper.ImageHolder;

public final class MultiTypeAdapter extends ListAdapter {

    /**
     * Receives the clicked Images item from ItemClickListener kind 1; its return value is ignored.
     */
    public final Function1 listener;
    public final int viewType;

    public MultiTypeAdapter(
        int viewType, Function1 listener
    ) {
        // The diff callback is chosen inline because nothing may run before super. viewType 1
        // gives DiffCallback kind 5, viewType 2 gives kind 6, and anything else gives kind 1;
        // DiffCallback returns the same results for every kind.
        super(viewType==1 ? new DiffCallback(5) : (viewType == 2 ? new DiffCallback(6) : new DiffCallback(1)));
        this.viewType = viewType;

        this.listener = listener;
    }

    /**
     * The item at position, for the row listeners (ListAdapter keeps getItem protected).
     */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        // The type argument is ignored, so every row of one adapter gets the same holder type.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_design_for_more_apps, parent, false);
            int viewId = R.id.imgIcon;
            // Each required child is looked up by id, and viewId is reassigned before each lookup,
            // so the exception names the view that is missing. For example, if imgIcon is found
            // but tvAppName is not, the message carries tvAppName's resource name.
            ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(itemView, viewId);
            if (imgIcon != null) {
                viewId = R.id.tvAppName;
                MaterialTextView tvAppName = (MaterialTextView) ViewBindings.findChildViewById(itemView, viewId);
                if (tvAppName != null) {
                    // The layout root must be a ConstraintLayout here and a CardView for category
                    // rows, or the casts throw.
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    LayoutBinding binding = new LayoutBinding(root, imgIcon, tvAppName, 20, 0);
                    holder = new RowViewHolder(this, binding);
                } else {
                    String missingId = itemView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: " + missingId);
                }
            } else {
                String missingId = itemView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            }
        } else {
            if (viewType == 1) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_design_for_wallpaper_category_rv, parent, false);
                int viewId = R.id.imgBackground;
                ShapeableImageView imgBackground = (ShapeableImageView) ViewBindings.findChildViewById(itemView, viewId);
                if (imgBackground != null) {
                    viewId = R.id.tvCategory;
                    TextView tvCategory = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                    if (tvCategory != null) {
                        viewId = R.id.view6;
                        View view6 = ViewBindings.findChildViewById(itemView, viewId);
                        if (view6 != null) {
                            CardView root = (CardView) itemView;
                            CategoryRowBinding binding = new CategoryRowBinding(root, imgBackground, tvCategory, view6);
                            holder = new CategoryHolder(this, binding);
                        } else {
                            {
                                String missingId = itemView.getResources().getResourceName(viewId);
                                throw new NullPointerException("Missing required view with ID: " + missingId);
                            }
                        }
                    } else {
                        {
                            String missingId = itemView.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: " + missingId);
                        }
                    }
                } else {
                    {
                        String missingId = itemView.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: " + missingId);
                    }
                }
            } else {
                // Every viewType other than 0 and 1, including 2, uses image rows.
                ImageRowBinding binding = ImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new ImageHolder(this, binding);
            }
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch casts the holder to the type that onCreateViewHolder made for the same
        // viewType, so the branches of the two methods must stay in step.
        if(this.viewType == 0 ){
            RowViewHolder rowHolder = (RowViewHolder) holder;
            Object item = this.getItem(position);
            MoreAppItem appItem = (MoreAppItem) item;
            ((ShapeableImageView) rowHolder.binding.image).setImageResource(appItem.icon);
            ((MaterialTextView) rowHolder.binding.title).setText(appItem.name);
            // A new ClickHandler is set on every bind, so a recycled row's click refers to the
            // item it now shows.
            ClickHandler clickHandler = new ClickHandler(rowHolder, rowHolder.adapter, appItem, 2);
            rowHolder.itemView.setOnClickListener(clickHandler);
        }
        else if(this.viewType == 1){
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            Object item = getItem(position);
            ResponseDataModel model = (ResponseDataModel) item;
            ShapeableImageView imgBackground = (ShapeableImageView) categoryHolder.binding.imgBackground;
            String url = "http://" + ((Images)model.getImagesList().get(0)).getImagePath();
            ImageLoader imageLoader = Coil.imageLoader(imgBackground.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imgBackground.getContext());
            builder.data(url);
            builder.target(imgBackground);
            // enqueue returns at once; Coil loads the picture in the background and sets it on
            // imgBackground when it is done.
            imageLoader.enqueue(builder.build());
            ((TextView)categoryHolder.binding.tvCategory).setText(model.getSubCategoryTitle());
            ClickHandler clickHandler = new ClickHandler(model, categoryHolder, categoryHolder.adapter, 3);
            categoryHolder.itemView.setOnClickListener(clickHandler);
        }
        else{
            ImageHolder imageHolder = (ImageHolder) holder;
            Object item = this.getItem(position);
            Images images = (Images) item;

            // An empty path switches the request data to the Integer from getCollectionImgList. A
            // null path throws here.
            if (images.getImagePath().length() == 0) {
                ShapeableImageView imageView = (ShapeableImageView) imageHolder.binding.backgroundImage;
                Integer drawableResourceId = images.getCollectionImgList();
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(drawableResourceId);
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
            } else {
                ShapeableImageView imageView = (ShapeableImageView) imageHolder.binding.backgroundImage;
                String urlString = images.getImagePath();
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                // Unlike category rows, the path is passed as given, with no scheme added.
                builder.data(urlString);
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
            }
        }

    }

}
