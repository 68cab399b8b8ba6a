/*
 * Fills the message header text of one list item and makes its parts clickable. render picks one
 * of three texts in priority order: a bold "posting failed" notice, a title built from the author,
 * or an empty string. The title is the author name alone, or "author, arrow icon, recipient" built
 * as HTML so the arrow can be an inline image. The recipient part gets a span that reports the
 * item to recipientsClickListener. For user authors the whole title also gets a span that leads to
 * navigateToAuthor. Both spans are NoUnderlineClickableSpan, so the links look like plain text.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.getDrawableCompat
import com.vallelix.extensions.setTintCompat
import com.vallelix.ui.models.AuthorState
import com.vallelix.ui.models.HasAuthor
import com.vallelix.ui.models.HasPostingFailed
import com.vallelix.ui.models.HasRecipientTitle
import com.vallelix.ui.models.HasUserAuthor
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.RecipientTitle
import com.vallelix.util.UiUtils

import nl.vallelix.vallelix.R

class TileHeaderRenderer<T>(
    private val layout: View,
    private val userClickListener: (String) -> Unit = { },
    private val recipientsClickListener: (Message) -> Unit = { }
) : Rendererer<T> where T : HasAuthor, T : HasRecipientTitle {

    override fun render(item: T) {
        val authorEid = item.authorEid
        when {
            // A failed posting wins even when authorEid is set, so the failure notice replaces the
            // author title.
            item is HasPostingFailed && item.isPostingFailed -> layout.findViewById<TextView>(R.id.messageHeaderTextView).text = getPostingFailedText()
            // SPANNABLE keeps the click spans that getTitleText attached.
            authorEid != null -> layout.findViewById<TextView>(R.id.messageHeaderTextView)
                .setText(getTitleText(item, authorEid), TextView.BufferType.SPANNABLE)
            else -> layout.findViewById<TextView>(R.id.messageHeaderTextView).text = ""
        }
    }

    private fun getPostingFailedText(): SpannableString {
        // The span runs from 0 to the full length, so the whole notice is bold.
        val boldText = SpannableString(layout.resources.getString(R.string.POST_MESSAGE_TEXT_FAILED))
        boldText.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, 0)
        return boldText
    }

    private fun getTitleText(author: T, s: String): SpannableString {
        // Example: author "Ann" with recipient "Team" and recipientParent "Org" gives "Ann", the
        // arrow, then "Org - Team", with only "Org - Team" clickable. Without a recipientTitle the
        // result is just the author name.
        val formattedTitle: SpannableString = author.recipientTitle?.let { getFormattedTitle(author, author.authorName, it) }
            ?: SpannableString(author.authorName)
        if (author is HasUserAuthor) {
            // This span covers the whole title, including the recipient part that already has its
            // own span. Only HasUserAuthor items get it.
            formattedTitle.setSpan(NoUnderlineClickableSpan {
                navigateToAuthor(author, s)
            }, 0, formattedTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return formattedTitle
    }

    private fun <T : HasUserAuthor> navigateToAuthor(author: T, s: String) {
        // For anonymized authors the listener is not called, and a toast shows instead.
        if (author.authorState != AuthorState.ANONYMIZED) {
            userClickListener.invoke(s)
        } else {
            Toast.makeText(layout.context, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_LONG).show()
        }
    }

    private fun getFormattedTitle(author: T, fullAuthorName: String, recipientTitle: RecipientTitle): SpannableString {
        // When recipientParent is present it goes in front of the recipient, joined by " - ".
        val moreText = recipientTitle.recipientParent?.let { joinWithHyphen(it, recipientTitle.recipient) } ?: recipientTitle.recipient

        // The recipient span is measured back from the end of the decoded HTML. This relies on the
        // decoded text ending with moreText at the same length.
        return getSpannableClickableAtEnd(
            joinWithHtmlArrow(fullAuthorName, moreText), moreText.length, author
        )
    }

    private fun getSpannableClickableAtEnd(sequence: CharSequence, lengthFromRight: Int, author: T): SpannableString {
        val clickableSpan = SpannableString(sequence)
        // Example: for a 16-character sequence and moreText "Org - Team" of length 10, the span
        // runs from index 6 to 16.
        val startIndex = sequence.length - lengthFromRight
        val endIndex = sequence.length.let { if (it > clickableSpan.length) clickableSpan.length else it }
        // EXCLUSIVE_INCLUSIVE lets text appended at the end join the clickable recipient part.
        clickableSpan.setSpan(
            NoUnderlineClickableSpan {
                recipientsClickListener.invoke(author as Message)
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return clickableSpan
    }

    private fun joinWithHyphen(sequence: CharSequence, sequence2: CharSequence): String {
        return "$sequence - $sequence2"
    }

    private fun joinWithHtmlArrow(sequence: CharSequence, sequence2: CharSequence): Spanned {
        // The arrow drawable is tinted with the primary text color so it matches the header text.
        val arrowIconDrawable = layout.context.getDrawableCompat(R.drawable.arrow_right)!!
        arrowIconDrawable.setTintCompat(layout.context.getColorCompat(R.color.message_primary_text_color))
        // Names are plain text, so keep them from being read as HTML markup
        val first = TextUtils.htmlEncode(sequence.toString())
        val second = TextUtils.htmlEncode(sequence2.toString())
        // The bare <img/> has no source, and the ImageGetter ignores it, so this tag becomes the
        // arrow drawable.
        return "$first  <img/>  $second"
            .getSpanWithIconFromHtml(layout.context, arrowIconDrawable)
    }

    private fun String.getSpanWithIconFromHtml(context: Context, drawable: Drawable): Spanned {
        // Html calls this getter for the img tag, and it returns the same drawable each time.
        val imageGetter = Html.ImageGetter { _ ->
            val marginTop = UiUtils.convertDpsToPixels(context, 4.5f)
            drawable.apply {
                // The bounds are made 4.5dp (in pixels) taller than the icon. With TOP gravity for
                // bitmaps, the icon is drawn at the top and the extra height stays below it.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight + marginTop)
                if (this is BitmapDrawable) gravity = Gravity.TOP
            }
        }
        // Android N (API 24) and newer need the flags overload, while older versions only have the
        // two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        } else {
            Html.fromHtml(this, imageGetter, null)
        }
    }

    private class NoUnderlineClickableSpan(private val listener: () -> Unit) : ClickableSpan() {
        override fun onClick(textView: View) {
            listener.invoke()
        }

        /**
         * super applies the normal link styling, such as link color and underline; only the
         * underline is then turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
