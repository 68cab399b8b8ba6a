/*
 * Turns link and image clicks into HtmlBodyAction values, forwarding each one unchanged through
 * the postAction callback held by Impl.
 */
package com.vallelix.viewmodel.delegates.htmlbody

interface HtmlBodyViewModelDelegate {
    fun onLinkClicked(networkEid: String, url: String, name: String)
    fun onImageClicked(networkEid: String, messageEid: String, imageUrl: String)

    class Impl : HtmlBodyViewModelDelegate {
        // Must be assigned before either click method runs; otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        lateinit var postAction: (action: HtmlBodyAction) -> Unit

        override fun onLinkClicked(networkEid: String, url: String, name: String) {
            postAction(HtmlBodyAction.LinkClicked(networkEid, url, name))
        }

        override fun onImageClicked(networkEid: String, messageEid: String, imageUrl: String) {
            postAction(HtmlBodyAction.ImageClicked(networkEid, messageEid, imageUrl))
        }
    }
}
