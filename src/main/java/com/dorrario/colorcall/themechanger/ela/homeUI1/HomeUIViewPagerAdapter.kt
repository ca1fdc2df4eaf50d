/*
 * Supplies the home pager with its three pages and creates a new fragment whenever the adapter
 * asks for a position. FragmentStateAdapter keeps and restores the created pages.
 */
package com.dorrario.colorcall.themechanger.ela.homeUI1

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.DownloadedWallpapers
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.LiveWallpaperFragment
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.MyCollectionForOfflineData

/** Pages of the home screen's pager: the wallpaper tabs (live categories, offline collection, downloads). */
class HomeUIViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The count must match the branches of createFragment; with a count of 3, only position 2
     * reaches the else branch.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LiveWallpaperFragment()
        1 -> MyCollectionForOfflineData()
        else -> DownloadedWallpapers()
    }
}
