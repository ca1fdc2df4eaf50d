/*
 * Runs a five-step tutorial as a swipeable ViewPager2 with a TabLayout indicator. onCreate sets
 * the content view from binding and logs a launch event. It then records whether the activity was
 * opened from settings, builds the steps from string and drawable resources, and wires the pager,
 * the tabs, a page callback and two click listeners. finishTutorial always ends the activity; only
 * when isFromSettings is true does it first log an event and start MainActivity. setUpViews routes
 * to finishTutorial.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ViewPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import onboarding.OnboardingStep;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import analytics.AnalyticsHolder;

import checks.Checks;

import kotlin.text.StringsKt;

import com.google.android.material.tabs.TabLayoutMediator;

import strategies.TabLabelStrategy;

import app.ui.InjectableActivity;
import app.ui.TutorialClickListener;

import adapters.TutorialPagerAdapter;

public final class TutorialActivity extends InjectableActivity {
    public ViewPagerBinding binding;
    /**
     * Set in onCreate from the "isFromSetting" extra and left false when the intent has no extras;
     * finishTutorial reads it to decide whether to open MainActivity.
     */
    public boolean isFromSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be assigned when onCreate runs; a null value throws through Checks
        // before any content view is set.
        ViewPagerBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.root);
        // Logs the launch event; any failure is ignored
        try {
            // Uses the same shared analytics field that is created on first use. A null
            // AppClass.appContext leaves it null, the check throws, and the catch drops the event
            // without stopping onCreate.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = AppClass.appContext;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                    AnalyticsHolder.firebaseAnalytics = instance;
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            String eventName = StringsKt.trim("tutorial_launch").toString();
            Bundle eventParams = new Bundle();
            analytics.eventSink.logEvent(null, eventName, eventParams, false);
        } catch (Exception e) {
        }
        Bundle extras = this.getIntent().getExtras();
        // The assignment sits inside the condition, so isFromSettings changes only when extras
        // exist. A true value also stores IS_FIRST_CLICK_CHECK as true through apply(), which
        // writes asynchronously.
        if (extras != null && (this.isFromSettings = extras.getBoolean("isFromSetting"))) {
            getSharedPreference().preferences.edit().putBoolean("IS_FIRST_CLICK_CHECK", true).apply();
        }
        String firstTitle = getString(R.string.step_1);
        String first = getString(R.string.choose_call_screen_theme);
        String secondTitle = getString(R.string.step_2);
        String second = getString(R.string.select_theme_for_all_contacts_specific_contact_list);
        String thirdTitle = getString(R.string.step_3);
        String third = getString(R.string.set_theme_for_specific_contact);
        String fourthTitle = getString(R.string.step_4);
        String fourth = getString(R.string.enable_call_screen_theme_from_settings);
        String fifthTitle = getString(R.string.step_5);
        String fifth = getString(R.string.enable_call_flash_from_settings);
        // Each step pairs a drawable with a title and a text; array order is page order, so step 1
        // is page 0 and step 5 is page 4.
        ArrayList steps = Checks.arrayListOf(new OnboardingStep[]{
                new OnboardingStep(R.drawable.tutorial_step_1, firstTitle, first),
                new OnboardingStep(R.drawable.tutorial_step_2, secondTitle, second),
                new OnboardingStep(R.drawable.tutorial_step_3, thirdTitle, third),
                new OnboardingStep(R.drawable.tutorial_step_4, fourthTitle, fourth),
                new OnboardingStep(R.drawable.tutorial_step_5, fifthTitle, fifth),
        });
        ListAdapter adapter = new TutorialPagerAdapter();
        adapter.submitList(steps);
        ViewPagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = pagerBinding.viewPager;
        viewPager.setAdapter(adapter);
        TabLabelStrategy labelText = new TabLabelStrategy(2);
        TabLayout tabLayout = pagerBinding.tabLayout;
        // attach() comes after setAdapter because TabLayoutMediator requires the ViewPager2 to
        // have an adapter when it attaches; it then keeps one tab per page, five here.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, labelText);
        tabLayoutMediator.attach();
        pager.PageSelectedCallback onPageChangeCallback = new pager.PageSelectedCallback(2, pagerBinding);
        // The callback is registered on the same pager and receives pagerBinding, so it can reach
        // the other views of this screen when the page changes.
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        pagerBinding.button.setOnClickListener(new TutorialClickListener(this, 0));
        pagerBinding.titleText.setOnClickListener(new TutorialClickListener(this, 1));
    }

    @Override
    public final void setUpViews() {
        finishTutorial();
    }
    public TutorialActivity() {
        super(1);
    }
    /**
     * finish() runs in both cases; when isFromSettings is true, the launch event is logged and
     * MainActivity is started before finish() is called.
     */
    public final void finishTutorial(){
        if (isFromSettings){//coming from settings
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = AppClass.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                String eventName = StringsKt.trim("request_main_from_tutorial").toString();
                Bundle eventParams = new Bundle();
                analytics.eventSink.logEvent(null, eventName, eventParams, false);
            } catch (Exception e) {
            }
            startActivity(new Intent(getActivity(),MainActivity.class));
        }
        finish();
    }
}
