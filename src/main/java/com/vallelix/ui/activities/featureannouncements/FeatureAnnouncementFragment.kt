/*
 * Fragment that shows one feature announcement slide: its title, its body text, which can scroll,
 * and its image, loaded with Glide. The slide is passed in through newInstance and kept by the
 * argument delegate, then read once the view exists.
 */
package com.vallelix.ui.activities.featureannouncements

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelix.api.GlideApp
import com.vallelix.model.FeatureAnnouncement
import com.vallelix.util.argument
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

class FeatureAnnouncementFragment : Fragment() {

    /**
     * Assigned by newInstance right after construction and read only in onViewCreated.
     */
    private var slide: FeatureAnnouncement.Slide by argument()

    companion object {
        fun newInstance(slide: FeatureAnnouncement.Slide) = FeatureAnnouncementFragment().apply {
            this.slide = slide
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_feature_announcement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout comes from R, but the view ids are looked up in VallelixR.
        requireView().findViewById<TextView>(VallelixR.id.slideTitleTextView).text = slide.title
        requireView().findViewById<TextView>(VallelixR.id.slideBodyTextView).text = slide.body
        // ScrollingMovementMethod lets the body TextView scroll long text by itself, with no
        // ScrollView around it.
        requireView().findViewById<TextView>(VallelixR.id.slideBodyTextView).setMovementMethod(ScrollingMovementMethod())
        GlideApp.with(this).load(slide.image)
            .into(requireView().findViewById<ImageView>(VallelixR.id.slideImageView))
    }
}
