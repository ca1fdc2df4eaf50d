/*
 * Shows the premium purchase screen. onCreateView inflates the layout, checks that every expected
 * child exists, and keeps the interactive views and a divider in a PremiumBinding. onViewCreated
 * then shows any price passed under "Price" and attaches PremiumClickListener kinds 0, 1 and 2 to
 * the continue button, the cancel image and the privacy-policy text. onCreateView must run first,
 * since only it assigns binding.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PremiumBinding;

import checks.Checks;

import androidx.viewbinding.ViewBindings;

import app.ui.BaseThemedFragment;
import app.ui.PremiumClickListener;

public final class PremiumApp extends BaseThemedFragment {
    /**
     * Holds the views from the latest onCreateView; each later call replaces it.
     */
    public PremiumBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // binding is assigned only in onCreateView, so onViewCreated throws if it runs first.
        PremiumBinding localBinding = binding;
        if(localBinding!=null)
        {
            BaseBundle bundle=getArguments();
            // Without arguments, or with an empty "Price", tvAppPrice keeps its layout text. For
            // example, Price "1.99" sets that text, while Price "" leaves the layout text in
            // place.
            if(bundle!=null)
            {
                // The "" default turns a missing or null entry into an empty string, so the length
                // check never sees null.
                String price= bundle.getString("Price","");
                Checks.checkNotNullExpressionValue("price",price);
                if(price.length() > 0)
                {
                    localBinding.tvAppPrice.setText(price);
                }
            }
            // Each listener gets this fragment plus a kind number, 0, 1 or 2, one per action.
            localBinding.btnPurchaseContinue.setOnClickListener(new PremiumClickListener(this,0));
            localBinding.imgBtnCancelScreen.setOnClickListener(new PremiumClickListener(this,1));
            localBinding.tvPrivacyPolicy.setOnClickListener(new PremiumClickListener(this, 2));
            // Returns early, so the uninitialized-binding failure below is reached only when
            // binding is null.
            return;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_premium_app, group, false);
        // id follows each lookup, so the final throw names the first missing child.
        int id = R.id.btnPurchaseContinue;
        Button btnPurchaseContinue = (Button) ViewBindings.findChildViewById(view, R.id.btnPurchaseContinue);
        if (btnPurchaseContinue != null) {
            id = R.id.imageView2;
            // Several views are looked up only to confirm they exist. They are not stored in the
            // binding, yet a missing one still stops the view from being created.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                id = R.id.imgBtnCancelScreen;
                ImageView imgBtnCancelScreen = (ImageView) ViewBindings.findChildViewById(view,
                        R.id.imgBtnCancelScreen);
                if (imgBtnCancelScreen != null) {
                    id = R.id.myTick1;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.myTick1) != null) {
                        id = R.id.myTick2;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.myTick2) != null) {
                            id = R.id.tvAddsFree;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAddsFree) != null) {
                                id = R.id.tvAppPrice;
                                TextView tvAppPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppPrice);
                                if (tvAppPrice != null) {
                                    id = R.id.tvOneTimePurchase;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOneTimePurchase) != null) {
                                        id = R.id.tvPremium;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvPremium) != null) {
                                            id = R.id.tvPrivacyPolicy;
                                            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvPrivacyPolicy);
                                            if (tvPrivacyPolicy != null) {
                                                id = R.id.tvUpgradeToPremium;
                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvUpgradeToPremium) != null) {
                                                    id = R.id.view;
                                                    View divider = ViewBindings.findChildViewById(view, R.id.view);
                                                    if (divider != null) {
                                                        ConstraintLayout localLayout = (ConstraintLayout) view;
                                                        // Binding is set before the root is returned, which
                                                        // onViewCreated depends on.
                                                        binding = new PremiumBinding(localLayout, btnPurchaseContinue,
                                                                imgBtnCancelScreen, tvAppPrice, tvPrivacyPolicy,
                                                                divider);
                                                        Checks.checkNotNullExpressionValue("binding.root", localLayout);
                                                        return localLayout;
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
        // Reached when any checked child is missing; the message gives that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
