/*
 * Holds typed references to the apply screen's views: the preview pager, the back view, the
 * swipe-demo stub, the two apply buttons and the banner frame. inflate builds the tree unattached,
 * adds it to the parent if asked, and passes the root to the private constructor, which looks up
 * each view by id once. getRoot returns that root for the fragment to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.button.MaterialButton;

/** View binding of fragment_apply_wallpaper: the preview pager, back view, swipe-demo stub, both apply buttons, banner frame. */
public final class ApplyWallpaperBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout bannerAd;
    public final ViewStub demoVs;
    public final View viewBackPreview;
    public final ViewPager2 viewPager2ForApplyTheme;
    public final MaterialButton btnSelectForAll;
    public final MaterialButton btnSelectForSpecificContact;

    private ApplyWallpaperBinding(View root) {
        // The root must be a ConstraintLayout; any other layout root throws ClassCastException
        // here.
        this.rootView = (ConstraintLayout) root;
        this.bannerAd = root.findViewById(R.id.bannerAd);
        // The field keeps the ViewStub itself. After the stub is inflated, it leaves the
        // hierarchy, and this field still points to the stub rather than to the inflated view.
        this.demoVs = root.findViewById(R.id.demoVs);
        this.viewBackPreview = root.findViewById(R.id.viewBackPreview);
        this.viewPager2ForApplyTheme = root.findViewById(R.id.viewPager2ForApplyTheme);
        this.btnSelectForAll = root.findViewById(R.id.btnSelectForAll);
        this.btnSelectForSpecificContact = root.findViewById(R.id.btnSelectForSpecificContact);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ApplyWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_apply_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ApplyWallpaperBinding(root);
    }
}
