/*
 * Hosts the home screen, which holds a banner ad slot, a settings button and a tab strip bound to
 * a pager of sub-screens. onCreateView inflates the binding that every later callback reads, so it
 * must run before onViewCreated. onViewCreated subscribes to the shared network state to show or
 * hide the banner. It may start the app-open ad once per process through the application object,
 * and it attaches the pager adapter and tab mediator after layout.
 */
package com.dorrario.colorcall.themechanger.ela.homeUI1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.findNavController
import com.dorrario.colorcall.themechanger.ela.R
import com.dorrario.colorcall.themechanger.ela.databinding.FragmentHomeUIBinding
import com.google.android.material.tabs.TabLayoutMediator
import ads.nativead.NativeAdFragment
import config.AdConfig as AdFlags
import tabs.TabSelectionListener

class HomeUI : NativeAdFragment() {

    /**
     * Runs on each network state change while the view is alive: on true it asks requestAd for the
     * banner again, and on false it hides the slot.
     */
    val networkStateObserver = Observer<Boolean> {
        if(it)
        {
            requestAd(AdFlags.showMainBanner, binding.bannerAd, "main_small")
        }
        else
        {
            binding.bannerAd.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeUIBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.myViewPager.adapter
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        connectivityController.networkState.observe(viewLifecycleOwner, networkStateObserver)

        // The app-open ad gate, the premium check and the ad manager all live on the application
        // object, so the global context is cast to it.
        val context = com.dorrario.colorcall.themechanger.ela.AppClass.appContext as com.dorrario.colorcall.themechanger.ela.AppClass

        //load open ad
        if (!context.mySharedPreference.isPremium() && AdFlags.showOnForeground && !context.isPaused) {
            // isPaused is set before loading, so later calls of onViewCreated skip this block and
            // do not register the manager again.
            context.isPaused = true
            context.appOpenManager.apply {
                appClass = context
                try {
                    // A failure to add the observer is swallowed, so loadAd still runs.
                    ProcessLifecycleOwner.get().lifecycle.addObserver(this@apply)
                } catch (ignored: Exception) {
                }
                loadAd()
            }
        }

        //banner ad
        requestAd(AdFlags.showMainBanner, binding.bannerAd, "main_small")

        binding.imgSettingBtn.setOnClickListener {
            findNavController().navigate(R.id.action_homeUI_to_settings)
        }

        //binding viewpager with tablayout and view pager adapter
        try {
            // post delays the adapter and mediator setup until the pager is laid out; the
            // mediator's empty lambda leaves tab titles unset.
            binding.myViewPager.post {
                binding.myViewPager.adapter = HomeUIViewPagerAdapter(this)
                TabLayoutMediator(binding.myTabLayout, binding.myViewPager) { _, _ -> }.attach()
            }
        } catch (ignored: Exception) {
        }

        binding.myTabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    lateinit var binding:FragmentHomeUIBinding
}
