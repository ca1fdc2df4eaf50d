/*
 * Inflates the permissions dialog layout, checks that each required child view exists and keeps
 * fifteen of them, root included, in an immutable holder. inflate walks twenty-four ids in a fixed
 * order. The first id with no matching view ends the walk with a NullPointerException naming that
 * resource. Ten of the checked views, a text, two guidelines, a shapeable image and six more
 * texts, must exist but are not kept in the binding. The constructor only stores its arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class PermissionsDialogBinding {
    /**
     * The inflated root, cast to ConstraintLayout by inflate.
     */
    public final ConstraintLayout rootView;
    /**
     * The four icon pairs below each hold a permission icon and its granted icon. They are found
     * by imgDialerPermission and imgDialerPermissionsGranted, and by the matching notifications,
     * phone-and-contacts and screen ids.
     */
    public final ShapeableImageView dialerPermissionsIcon;
    public final ShapeableImageView dialerPermissionsGrantedIcon;
    public final ShapeableImageView notificationsPermissionsIcon;
    public final ShapeableImageView notificationsPermissionsGrantedIcon;
    public final ShapeableImageView phoneAndContactsPermissionsIcon;
    public final ShapeableImageView phoneAndContactsPermissionsGrantedIcon;
    public final ShapeableImageView screenPermissionsIcon;
    public final ShapeableImageView screenPermissionsGrantedIcon;
    /**
     * Found by tvDefaultDialerDes; the title below is found by tvDefaultDialerTitle.
     */
    public final TextView defaultDialerDescriptionTextView;
    public final TextView defaultDialerTitleTextView;
    /**
     * view1 to view4 are found by ids of the same names and are typed only as View, so no
     * particular widget class is required.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;

    /**
     * Parameters run in field order, and inflate passes them by position. Swapping two parameters
     * of the same type still compiles but binds the wrong views.
     */
    public PermissionsDialogBinding(ConstraintLayout rootView, ShapeableImageView dialerPermissionsIcon,
                                     ShapeableImageView dialerPermissionsGrantedIcon, ShapeableImageView notificationsPermissionsIcon,
                                     ShapeableImageView notificationsPermissionsGrantedIcon, ShapeableImageView phoneAndContactsPermissionsIcon,
                                     ShapeableImageView phoneAndContactsPermissionsGrantedIcon, ShapeableImageView screenPermissionsIcon,
                                     ShapeableImageView screenPermissionsGrantedIcon,
                                     TextView defaultDialerDescriptionTextView, TextView defaultDialerTitleTextView,
                                     View view1, View view2, View view3, View view4) {
        this.rootView = rootView;
        this.dialerPermissionsIcon = dialerPermissionsIcon;
        this.dialerPermissionsGrantedIcon = dialerPermissionsGrantedIcon;
        this.notificationsPermissionsIcon = notificationsPermissionsIcon;
        this.notificationsPermissionsGrantedIcon = notificationsPermissionsGrantedIcon;
        this.phoneAndContactsPermissionsIcon = phoneAndContactsPermissionsIcon;
        this.phoneAndContactsPermissionsGrantedIcon = phoneAndContactsPermissionsGrantedIcon;
        this.screenPermissionsIcon = screenPermissionsIcon;
        this.screenPermissionsGrantedIcon = screenPermissionsGrantedIcon;
        this.defaultDialerDescriptionTextView = defaultDialerDescriptionTextView;
        this.defaultDialerTitleTextView = defaultDialerTitleTextView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    public static PermissionsDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so nothing is attached and the root's own layout parameters
        // from the layout file are not resolved against any parent.
        View rootView = layoutInflater.inflate(R.layout.dialog_for_permissions, null, false);
        // id is updated before every lookup, so when a lookup returns null it still holds that
        // lookup's id for the message at the end.
        int id = R.id.callerScreen;
        // callerScreen must exist, but the view found here is not stored in the binding.
        TextView callerScreenTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.callerScreen);
        if (callerScreenTextView != null) {
            id = R.id.guideline3;
            // Both guidelines are checked in order, guideline3 then guideline4, and then dropped
            // in the same way as callerScreen; a Guideline cast fails if the layout uses another
            // type.
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3);
            if (guideline3 != null) {
                id = R.id.guideline4;
                Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline4);
                if (guideline4 != null) {
                    id = R.id.imgDialerPermission;
                    // From here the eight permission icons are looked up in pairs, each icon
                    // before its granted icon. Each cast throws ClassCastException if the layout
                    // uses a type other than ShapeableImageView for that id.
                    ShapeableImageView dialerPermissionsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgDialerPermission);
                    if (dialerPermissionsIcon != null) {
                        id = R.id.imgDialerPermissionsGranted;
                        ShapeableImageView dialerPermissionsGrantedIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgDialerPermissionsGranted);
                        if (dialerPermissionsGrantedIcon != null) {
                            id = R.id.imgNotificationsPermissions;
                            ShapeableImageView notificationsPermissionsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgNotificationsPermissions);
                            if (notificationsPermissionsIcon != null) {
                                id = R.id.imgNotificationsPermissionsGranted;
                                ShapeableImageView notificationsPermissionsGrantedIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgNotificationsPermissionsGranted);
                                if (notificationsPermissionsGrantedIcon != null) {
                                    id = R.id.imgPhoneAndContacts;
                                    ShapeableImageView phoneAndContactsPermissionsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgPhoneAndContacts);
                                    if (phoneAndContactsPermissionsIcon != null) {
                                        id = R.id.imgPhoneAndContactsGranted;
                                        ShapeableImageView phoneAndContactsPermissionsGrantedIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgPhoneAndContactsGranted);
                                        if (phoneAndContactsPermissionsGrantedIcon != null) {
                                            id = R.id.imgScreenPermissions;
                                            ShapeableImageView screenPermissionsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgScreenPermissions);
                                            if (screenPermissionsIcon != null) {
                                                id = R.id.imgScreenPermissionsGranted;
                                                ShapeableImageView screenPermissionsGrantedIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgScreenPermissionsGranted);
                                                if (screenPermissionsGrantedIcon != null) {
                                                    id = R.id.shapeableImageView;
                                                    // Required like the icons, but this view is not
                                                    // passed to the constructor.
                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.shapeableImageView);
                                                    if (shapeableImageView != null) {
                                                        id = R.id.textView1;
                                                        // textView1, textView11 and textView2 are required
                                                        // in that order, and none of them is stored.
                                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
                                                        if (textView1 != null) {
                                                            id = R.id.textView11;
                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView11);
                                                            if (textView11 != null) {
                                                                id = R.id.textView2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                                if (textView2 != null) {
                                                                    id = R.id.tvDefaultDialerDes;
                                                                    // The two default-dialer texts are the only text
                                                                    // views the binding keeps; the description is
                                                                    // checked before the title.
                                                                    TextView defaultDialerDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDefaultDialerDes);
                                                                    if (defaultDialerDescriptionTextView != null) {
                                                                        id = R.id.tvDefaultDialerTitle;
                                                                        TextView defaultDialerTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDefaultDialerTitle);
                                                                        if (defaultDialerTitleTextView != null) {
                                                                            id = R.id.tvFlashLightSwitch;
                                                                            // The flashlight switch, permission and privacy
                                                                            // policy texts are checked in that order and then
                                                                            // dropped.
                                                                            TextView flashlightSwitchTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFlashLightSwitch);
                                                                            if (flashlightSwitchTextView != null) {
                                                                                id = R.id.tvPermission;
                                                                                TextView permissionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPermission);
                                                                                if (permissionTextView != null) {
                                                                                    id = R.id.tvPrivacyPolicy;
                                                                                    TextView privacyPolicyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrivacyPolicy);
                                                                                    if (privacyPolicyTextView != null) {
                                                                                        id = R.id.view1;
                                                                                        // The four plain views are checked last, so a layout
                                                                                        // missing both view1 and a permission icon reports
                                                                                        // the icon.
                                                                                        View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
                                                                                        if (view1 != null) {
                                                                                            id = R.id.view2;
                                                                                            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                                            if (view2 != null) {
                                                                                                id = R.id.view3;
                                                                                                View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                                                if (view3 != null) {
                                                                                                    id = R.id.view4;
                                                                                                    View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                                                    if (view4 != null) {
                                                                                                        // Reached only when all twenty-four lookups
                                                                                                        // succeeded. The root cast assumes a
                                                                                                        // ConstraintLayout top element and throws
                                                                                                        // ClassCastException otherwise.
                                                                                                        return new PermissionsDialogBinding((ConstraintLayout) rootView, dialerPermissionsIcon, dialerPermissionsGrantedIcon, notificationsPermissionsIcon, notificationsPermissionsGrantedIcon, phoneAndContactsPermissionsIcon, phoneAndContactsPermissionsGrantedIcon, screenPermissionsIcon, screenPermissionsGrantedIcon, defaultDialerDescriptionTextView, defaultDialerTitleTextView, view1, view2, view3, view4);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with guideline4 and view3 both absent, the walk stops at guideline4. The
        // message then ends with that id's resource name, and view3 is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
