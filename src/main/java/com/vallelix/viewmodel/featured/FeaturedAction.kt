/*
 * Defines the featured screen's actions as a sealed hierarchy, so a when expression over
 * FeaturedAction can be exhaustive without an else branch.
 */
package com.vallelix.viewmodel.featured

sealed class FeaturedAction {
    data class LoadData(val network: String, val group: String?) : FeaturedAction()

    data class OpenLink(val url: String) : FeaturedAction()

    data class DownloadFile(
        val url: String?,
        val fileName: String,
        val mimeType: String,
        val networkEid: String
    ) : FeaturedAction()
}
