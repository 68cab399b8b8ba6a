/*
 * Binds a message body to a row layout, showing the read-more link only for overlong text and
 * hiding the body view when its display text is blank. Text without mentions is set as is, while
 * text with mentions gets one tappable, non-underlined, network-coloured span per mention. Body
 * taps and mention taps both go through one Debouncer, whose onActivated calls the user listener
 * for mentions and the message listener for plain taps.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.HasBody
import com.vallelix.ui.models.Message
import com.vallelix.ui.view.Debouncer
import com.vallelix.ui.view.customView.htmlTextView.HtmlTextView
import com.vallelix.util.NetworkColors
import nl.vallelix.vallelix.R

/**
 * Both listeners default to no-ops, so callers may leave either out.
 */
class BodyRenderer(
    private val layout: View,
    private val userClickListener: (userEid: String) -> Unit = {},
    private val messageClickListener: (message: Message) -> Unit = {}
) : Rendererer<HasBody> {
    companion object {
        const val CLICK_DEBOUNCER_TIME = 50L // ms
    }

    // One instance with a CLICK_DEBOUNCER_TIME window is shared by body and mention clicks, so
    // both kinds pass through the same debounce.
    private val bodyClickDebouncer = object : Debouncer<BodyClicked>(CLICK_DEBOUNCER_TIME) {
        override fun onActivated(value: BodyClicked) {
            when (value) {
                is BodyClicked.MentionClick -> userClickListener.invoke(value.eid)
                is BodyClicked.SimpleClick -> messageClickListener.invoke(value.item)
            }
        }
    }

    // Link colours are read from the NetworkColors singleton once, at construction, not on each
    // render.
    init {
        NetworkColors.getInstance().apply {
            layout.findViewById<HtmlTextView>(R.id.message_body_text).setLinkTextColor(networkLinkColor)
            layout.findViewById<TextView>(R.id.message_read_more_text).setLinkTextColor(networkLinkColor)
        }
    }

    override fun render(item: HasBody) {
        val model = item.body
        layout.findViewById<TextView>(R.id.message_read_more_text).setVisible(model.isTooLong)
        layout.findViewById<HtmlTextView>(R.id.message_body_text).setVisible(model.displayText.isNotBlank())

        layout.findViewById<HtmlTextView>(R.id.message_body_text).post {
            layout.findViewById<HtmlTextView>(R.id.message_body_text).movementMethod = LinkMovementMethod.getInstance()
        }
        // The listener captures this render's item, so each render replaces the previous listener.
        layout.findViewById<HtmlTextView>(R.id.message_body_text).setOnClickListener {
            bodyClickDebouncer.debounce(BodyClicked.SimpleClick(item))
        }

        // Blank text is only hidden above, so the view keeps whatever text it held before.
        if (model.displayText.isNotBlank()) {
            if (model.userMentions.isEmpty()) {
                layout.findViewById<HtmlTextView>(R.id.message_body_text)
                    .setText(model.displayText, TextView.BufferType.SPANNABLE)
            } else {
                val colors = NetworkColors.getInstance()
                val spannable = SpannableString(model.displayText)
                // Each span runs from start to start plus length, exclusive at both ends; a
                // mention at start 6 with length 5 covers characters 6 to 10.
                model.userMentions.forEach {
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Posting 49 ms later (CLICK_DEBOUNCER_TIME - 1) makes the mention
                            // event reach the debouncer after any SimpleClick the view's own click
                            // listener sends for the same tap.
                            layout.findViewById<HtmlTextView>(R.id.message_body_text).postDelayed(
                                {
                                    bodyClickDebouncer.debounce(BodyClicked.MentionClick(it.eid))
                                }, CLICK_DEBOUNCER_TIME - 1
                            )
                        }

                        // Drops the default link underline and forces the network link colour at
                        // draw time.
                        override fun updateDrawState(tp: TextPaint) {
                            super.updateDrawState(tp)
                            tp.isUnderlineText = false
                            tp.color = colors.networkLinkColor
                        }
                    }, it.start, it.start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                layout.findViewById<HtmlTextView>(R.id.message_body_text)
                    .setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }

    private sealed class BodyClicked {
        data class MentionClick(val eid: String) : BodyClicked()
        data class SimpleClick(val item: HasBody) : BodyClicked()
    }
}
