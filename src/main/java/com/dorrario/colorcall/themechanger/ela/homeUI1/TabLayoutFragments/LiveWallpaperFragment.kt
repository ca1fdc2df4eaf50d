/*
 * Shows wallpaper categories in a two-column grid and opens a category's screen on tap. It fetches
 * the list from ConnectDB storage through loadWallpapers and uses wallpapersLoaded so that only
 * the first non-empty response per view fills the adapter. Network state, read from the shared
 * connectivity controller and from a direct ConnectivityManager check, swaps the grid for a
 * no-internet panel whose colors follow the current theme. A refresh signal from
 * shouldHomeFragmentRefresh clears the cached list and reopens the gate for the next response.
 */
package com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrario.colorcall.themechanger.ela.R
import com.dorrario.colorcall.themechanger.ela.databinding.FragmentDataHolderRecyclerViewBinding
import app.theme.MultiTypeAdapter
import api.ConnectDB
import app.ui.BaseThemedFragment
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel
import common.shouldHomeFragmentRefresh

class LiveWallpaperFragment : BaseThemedFragment() {

    var wallpapersLoaded = false

    /**
     * Holds a copy of the last accepted response; it is cleared on refresh and on each accepted
     * load.
     */
    val wallpapers = ArrayList<Any>()

    lateinit var myAdapterForCategory: MultiTypeAdapter

    /**
     * LiveData hands the current value to a new observer once the owner is active, so this also
     * runs right after observation starts if a state is already known.
     */
    val networkStateObserver = Observer<Boolean> {
        if(it)
        {
            loadWallpapers()
            binding.noInternet.root.isVisible = false
            binding.wallpaperRV.isVisible = true
        }
        else
        {
            binding.noInternet.root.isVisible = true
            binding.wallpaperRV.isVisible = false
        }
    }

    override fun onResume() {
        // Reapplied on every resume so the panel picks up the activity's current theme attribute.
        applyNoInternetTheme()
        super.onResume()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        connectivityController.networkState.observe(viewLifecycleOwner, networkStateObserver)

        shouldHomeFragmentRefresh.observe(viewLifecycleOwner) {
            // Only an explicit true resets the gate; false or null leave the loaded list alone.
            if (it == true) {
                wallpapersLoaded = false
                wallpapers.clear()
            }
        }

        // A new view gets a new, empty adapter, so the next response fills it again.
        wallpapersLoaded = false
        // A click opens the category screen with the tapped category's title and pictures.
        myAdapterForCategory = MultiTypeAdapter(1) {
            // The item is cast to ResponseDataModel, so every item given to this adapter must be
            // one.
            findNavController().navigate(
                R.id.action_homeUI_to_selectedLiveWallpaperFragment, bundleOf(
                    "screen_name" to (it as ResponseDataModel).SubCategoryTitle,
                    "model_list" to it.ImagesList
                )
            )
        }

        binding.wallpaperRV.apply {
            layoutManager = GridLayoutManager(this@LiveWallpaperFragment.context, 2)
            adapter = myAdapterForCategory
        }

        binding.noInternet.button.setOnClickListener {
            checkNetworkAndShowContent()
        }


        loadWallpapers()


        // The starting view is chosen from the controller's last known state, and a null value
        // counts as offline.
        if (!wallpapersLoaded) {
            if (connectivityController.networkState.value == true) {
                binding.wallpaperRV.visibility = View.VISIBLE
                binding.noInternet.root.visibility = View.GONE
                loadWallpapers()
            } else {
                binding.wallpaperRV.visibility = View.GONE
                binding.noInternet.root.visibility = View.VISIBLE
            }
        }

        checkNetworkAndShowContent()

    }

    /**
     * Asks the system directly instead of the controller, so the retry button reflects the state
     * at the moment of the tap; a missing active network counts as offline and also hides the
     * spinner.
     */
    fun checkNetworkAndShowContent() {
        // Check for network availability
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected == true

        if (isConnected) {
            loadWallpapers()
            binding.noInternet.root.visibility = View.GONE
            binding.wallpaperRV.visibility = View.VISIBLE
        } else {
            binding.wallpaperRV.visibility = View.GONE
            binding.pB.visibility = View.GONE
            binding.noInternet.root.visibility = View.VISIBLE
        }
    }

    fun applyNoInternetTheme() {
        val typedValue = TypedValue()
        // typedValue.data is used as a color below, so appThemes must resolve to a color value in
        // the activity's theme.
        requireActivity().theme.resolveAttribute(
            R.attr.appThemes, typedValue, true
        )
        val themeColor = typedValue.data
        binding.noInternet.apply {
            textView.setTextColor(themeColor)
            button.setBackgroundColor(themeColor)
            imageView.setImageResource(R.drawable.my_no_internet)
        }
    }




    /**
     * Shows the spinner and hides it when the storage callback returns. The result is accepted
     * only while wallpapersLoaded is false and the list is not empty, so later or empty responses
     * change nothing but the spinner.
     */
    fun loadWallpapers() {
        binding.pB.visibility = View.VISIBLE
        ConnectDB.getStorage().getWallpaperAll {
            binding.pB.visibility = View.GONE
            if (!wallpapersLoaded && it.isNotEmpty()) {
                wallpapersLoaded = true
                wallpapers.clear()
                wallpapers.addAll(it)
                // toList gives the adapter its own list instance, separate from wallpapers.
                myAdapterForCategory.submitList(it.toList<Any>())
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // binding is reassigned for each new view, and the observers and listeners set in
        // onViewCreated read it, so they rely on this having run first.
        binding = FragmentDataHolderRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root

    }

    lateinit var binding: FragmentDataHolderRecyclerViewBinding

}
