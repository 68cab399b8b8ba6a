/*
 * Turns screen calls into actions posted to the base RxViewModel and folds the FeaturedResult
 * values that come back into one FeaturedState. Loading results switch the isLoading and isError
 * flags, and a successful load splits the returned links into file rows and URL rows. Navigation
 * and error events are stored as OneShot values. Data comes in through initFeatured or loadData.
 */
package com.vallelix.viewmodel.featured

import com.vallelix.dagger.SingleThreadScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.LinkValue
import com.vallelix.ui.models.FileUiModel
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import java.text.DateFormat
import java.text.SimpleDateFormat

class FeaturedViewModel(
    interactor: FeaturedInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @SingleThreadScheduler reduceScheduler: Scheduler,
) : RxViewModel<FeaturedAction, FeaturedResult, FeaturedState>(interactor, uiScheduler, reduceScheduler) {

    private var isInited = false

    override fun getDefaultState(): FeaturedState =
        FeaturedState(
            isLoading = true,
            links = emptyList(),
            files = emptyList(),
            isError = false,
            navigateToUrl = OneShot.empty(),
            fileDownloadFailed = OneShot.empty(),
            nonValidUrl = OneShot.empty()
        )

    /**
     * Each result changes only its own fields; LoadingSucceed replaces both lists but leaves
     * isLoading alone, so loading ends only when LoadingFinished arrives.
     */
    override fun stateReducer(): (FeaturedState, FeaturedResult) -> FeaturedState =
        { prevState, result ->
            when (result) {
                is FeaturedResult.LoadingFailed -> prevState.copy(isError = true, isLoading = false)
                // A new load clears an earlier error so the error state does not remain while
                // retrying.
                FeaturedResult.LoadingStarted -> prevState.copy(isError = false, isLoading = true)
                FeaturedResult.LoadingFinished -> prevState.copy(isLoading = false)
                is FeaturedResult.LoadingSucceed -> prevState.copy(
                    files = result.collectFiles(),
                    links = result.collectLinks()
                )
                is FeaturedResult.OpenUrl -> prevState.copy(navigateToUrl = OneShot(result.uri))
                is FeaturedResult.FileDownloadFailed -> prevState.copy(fileDownloadFailed = OneShot(Unit))
                is FeaturedResult.NotValidUrl -> prevState.copy(nonValidUrl = OneShot(result.uri))
            }
        }

    /**
     * Loads on the first call only and ignores later calls, while loadData stays available for an
     * explicit reload.
     */
    fun initFeatured(networkEid: String, groupEid: String?) {
        if (!isInited) {
            loadData(networkEid, groupEid)
        }
        isInited = true
    }

    fun loadData(networkEid: String, groupEid: String?) {
        postAction(FeaturedAction.LoadData(networkEid, groupEid))
    }

    fun openLink(link: LinkUiModel) {
        postAction(FeaturedAction.OpenLink(link.url))
    }

    fun downloadFile(file: FileUiModel, networkEid: String) {
        postAction(
            FeaturedAction.DownloadFile(
                url = file.url,
                fileName = file.title,
                mimeType = file.mimeType,
                networkEid = networkEid
            )
        )
    }

    companion object {
        /**
         * Formats dates as a long date with a short time in the default locale.
         */
        val formatter: DateFormat = SimpleDateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT)
    }
}

/**
 * Keeps only file entries in their original order; for links [file, url, file] this yields two
 * rows, and the cast cannot fail because the filter ran first.
 */
private fun FeaturedResult.LoadingSucceed.collectFiles(): List<FileUiModel> = links
    .filter { linkModel -> linkModel.linkValue is LinkValue.FileModel }
    .map { linkModel ->
        val fileModel = linkModel.linkValue as LinkValue.FileModel

        FileUiModel(
            linkModel.title,
            fileModel.fileEid,
            fileModel.mimeType,
            FeaturedViewModel.formatter.format(fileModel.dateModified),
            fileModel.url
        )
    }

/**
 * Same pattern for URL entries, so file entries never appear here; for [file, url, file] this
 * yields one row.
 */
private fun FeaturedResult.LoadingSucceed.collectLinks(): List<LinkUiModel> = links
    .filter { linkModel -> linkModel.linkValue is LinkValue.UrlModel }
    .map { linkModel ->
        val urlModel = linkModel.linkValue as LinkValue.UrlModel

        LinkUiModel(
            linkModel.linkId,
            linkModel.title,
            urlModel.url
        )
    }
