package app.wallpaper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import app.gallery.ImageRowBinding;
import app.theme.DiffCallback;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;

import kotlin.jvm.functions.Function1;

/**
 * Grid of one live category's pictures (the category screen). Each picture is loaded from the image host
 * ("http://" + path) by the given image loader; a tap hands the picture to listener.
 */
public final class LiveAdapter extends ListAdapter<Object, LiveHolder> {
    public final FragmentActivity activity;
    public final ImageLoader imageLoader;
    public final Function1 listener;

    public LiveAdapter(FragmentActivity activity, ImageLoader imageLoader, String screenName, Function1 listener) {
        super(new DiffCallback(6));
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public LiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveHolder(this, ImageRowBinding.inflate(LayoutInflater.from(activity), parent));
    }

    @Override
    public void onBindViewHolder(LiveHolder holder, int position) {
        Images images = (Images) getItem(position);
        imageLoader.enqueue(new ImageRequest.Builder(activity).data("http://" + images.getImagePath())
                .target(holder.binding.backgroundImage).build());
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
