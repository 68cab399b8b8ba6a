/*
 * Models the two clicks an HTML body reports: a link, or an image in a message identified by
 * messageEid, both carrying networkEid.
 */
package com.vallelix.viewmodel.delegates.htmlbody

import com.vallelix.viewmodel.rx.Action

sealed class HtmlBodyAction : Action {
    data class LinkClicked(
        val networkEid: String,
        val url: String,
        val name: String
    ) : HtmlBodyAction()

    data class ImageClicked(
        val networkEid: String,
        val messageEid: String,
        val url: String
    ) : HtmlBodyAction()
}
