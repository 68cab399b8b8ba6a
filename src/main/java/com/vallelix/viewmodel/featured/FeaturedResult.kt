/*
 * Closed set of results: loading start, finish, success with links or failure, plus opening a URI,
 * rejecting one and a failed file download.
 */
package com.vallelix.viewmodel.featured

import com.vallelix.model.domain.LinkModel

sealed class FeaturedResult {
    data class LoadingFailed(val throwable: Throwable) : FeaturedResult()

    /**
     * Objects, since these markers carry no data.
     */
    object LoadingStarted : FeaturedResult()
    object LoadingFinished : FeaturedResult()

    data class LoadingSucceed(val links: List<LinkModel>) : FeaturedResult()

    /**
     * External result
     */
    data class OpenUrl(val uri: String) : FeaturedResult()

    data class NotValidUrl(val uri: String) : FeaturedResult()

    data class FileDownloadFailed(val throwable: Throwable) : FeaturedResult()
}
