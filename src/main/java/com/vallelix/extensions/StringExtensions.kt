package com.vallelix.extensions

import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import org.json.JSONObject

fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this

@JvmName("emptyToNullOf")
fun emptyToNull(value: String?): String? = value.emptyToNull()

fun String.toBold(): SpannableString = SpannableString(this).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun String.toUri(): Uri = Uri.parse(this)

/** An absolute URI with a scheme and a host, such as an http(s) link. */
fun String?.isValidUri(): Boolean {
    if (isNullOrBlank()) return false
    val uri = Uri.parse(trim())
    return !uri.scheme.isNullOrEmpty() && !uri.host.isNullOrEmpty()
}

/** subSequence with the bounds clamped to the text. */
fun CharSequence.safeSubSequence(startIndex: Int, endIndex: Int): CharSequence {
    val end = endIndex.coerceIn(0, length)
    return subSequence(startIndex.coerceIn(0, end), end)
}

/** The number of characters as a user counts them (code points, so an emoji counts once). */
fun String.symbolsCount(): Int = codePointCount(0, length)

fun Map<String, *>.toJSONObject(): JSONObject = JSONObject().also { json ->
    forEach { (key, value) -> json.put(key, value) }
}
