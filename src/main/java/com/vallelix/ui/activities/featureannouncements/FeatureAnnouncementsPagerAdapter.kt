/*
 * Supplies a ViewPager with one fragment per announcement slide, building each fragment from the
 * slide at its position.
 */
package com.vallelix.ui.activities.featureannouncements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.vallelix.model.FeatureAnnouncement

class FeatureAnnouncementsPagerAdapter(
    private val slides: List<FeatureAnnouncement.Slide>,
    fragmentManager: FragmentManager,
    behavior: Int,
) : FragmentStatePagerAdapter(fragmentManager, behavior) {
    override fun getItem(position: Int): Fragment {
        // FragmentStatePagerAdapter may destroy pages and later recreate them, so this can run
        // more than once per position.
        return FeatureAnnouncementFragment.newInstance(slides[position])
    }

    override fun getCount(): Int {
        // The count follows the list passed in; the adapter offers no way to change it.
        return slides.size
    }
}
