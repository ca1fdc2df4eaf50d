/*
 * Inflates the incoming-call overlay layout and gathers its required child views into one
 * immutable holder. inflate looks up each id in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException that names that id's resource. Only when all eight
 * children exist does it build the binding, with the root cast to RelativeLayout. The constructor
 * only stores the views it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrario.colorcall.themechanger.ela.R;

import androidx.viewbinding.ViewBindings;

public final class IncomingCallOverlayBinding {
    public final RelativeLayout root;
    public final LottieAnimationView endCallAnimation;
    public final LottieAnimationView pickCallAnimation;
    public final ImageView selectBackground;
    public final ImageView profileImage;
    public final ImageView cancelButton;
    public final TextView contactName;
    public final TextView contactNumber;
    public final View backPreviewView;

    public IncomingCallOverlayBinding(RelativeLayout root, LottieAnimationView endCallAnimation,
                                       LottieAnimationView pickCallAnimation, ImageView selectBackground,
                                       ImageView profileImage, ImageView cancelButton,
                                       TextView contactName, TextView contactNumber, View backPreviewView) {
        this.root = root;
        this.endCallAnimation = endCallAnimation;
        this.pickCallAnimation = pickCallAnimation;
        this.selectBackground = selectBackground;
        this.profileImage = profileImage;
        this.cancelButton = cancelButton;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.backPreviewView = backPreviewView;
    }

    public static IncomingCallOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false: the parent, which may be null, only supplies layout parameters,
        // and the caller must add the returned root itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_incoming_call_window_over_lay, parent, false);
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view for the error at the end.
        int id = R.id.btncallEndBg;
        // findChildViewById searches the views below the root; a null result sends control
        // straight to the error.
        LottieAnimationView endCallAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.btncallEndBg);
        if (endCallAnimation != null) {
            id = R.id.btncallPickBg;
            LottieAnimationView pickCallAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.btncallPickBg);
            if (pickCallAnimation != null) {
                id = R.id.imgBackgroundForSelect;
                ImageView selectBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackgroundForSelect);
                if (selectBackground != null) {
                    id = R.id.imgProfile;
                    ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProfile);
                    if (profileImage != null) {
                        id = R.id.overlayCancelBtn;
                        ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.overlayCancelBtn);
                        if (cancelButton != null) {
                            id = R.id.tvContactName;
                            TextView contactName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContactName);
                            if (contactName != null) {
                                id = R.id.tvContactNumber;
                                TextView contactNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContactNumber);
                                if (contactNumber != null) {
                                    id = R.id.viewBackPreview;
                                    View backPreviewView = ViewBindings.findChildViewById(rootView, R.id.viewBackPreview);
                                    if (backPreviewView != null) {
                                        // The cast assumes the layout's top element is a
                                        // RelativeLayout; any other type throws ClassCastException
                                        // here.
                                        return new IncomingCallOverlayBinding((RelativeLayout) rootView, endCallAnimation, pickCallAnimation, selectBackground, profileImage, cancelButton, contactName, contactNumber, backPreviewView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvContactName is absent, id
        // still holds R.id.tvContactName and the message ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
