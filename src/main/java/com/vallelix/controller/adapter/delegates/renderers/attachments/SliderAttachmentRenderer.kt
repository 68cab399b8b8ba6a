/*
 * Renders a multi-image attachment as a pager with one ImageView per image and a "page/pages"
 * counter. Each render first clears the pager's page listeners, then rebuilds the pages for the
 * new item and sets the counter. Finally it adds one listener that keeps the counter in step with
 * the selected page.
 */
package com.vallelix.controller.adapter.delegates.renderers.attachments

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.view.infinitePager.InfinitePager
import nl.vallelix.ryanco.R

/**
 * Shows several images as a slider (layout message_embed_image_slider_view) with a "page / pages" counter.
 * A tap on an image opens the slider at that image.
 */
class SliderAttachmentRenderer(
    private val layout: View,
    private val sliderClickListener: (AttachmentUiModel.Slider, Int) -> Unit = { _, _ -> }
) : Rendererer<AttachmentUiModel.Slider> {

    override fun render(item: AttachmentUiModel.Slider) {
        val images = item.attachments
        val counter = layout.findViewById<TextView>(R.id.attachmentTextView)
        val pager = layout.findViewById<InfinitePager>(R.id.sliderPager)

        // Clearing first keeps listeners from earlier renders of a reused view from piling up and
        // writing counters for an older item.
        pager.clearOnPageChangeListeners()
        // The callback builds the view for a given page index, so each ImageView reads
        // images[page] and passes that same index to the listener on tap.
        pager.setPages(images.size) { container, page ->
            ImageView(container.context).apply {
                layoutParams = ViewPager.LayoutParams().apply { width = MATCH_PARENT; height = MATCH_PARENT }
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = images[page].name
                setOnClickListener { sliderClickListener(item, page) }
                GlideApp.with(this)
                    .load(images[page].previewUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.broken_image)
                    .into(this)
            }
        }

        fun showCounter() {
            // The counter is 1-based: with three images, currentPage 0 shows "1/3".
            counter.text = "${pager.currentPage + 1}/${images.size}"
        }
        // The counter is shown once right away, because onPageSelected only fires when the page
        // later changes.
        showCounter()
        // The listener is added after the pages are set, so the counter follows each page change
        // from then on.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showCounter()
        })
    }
}
