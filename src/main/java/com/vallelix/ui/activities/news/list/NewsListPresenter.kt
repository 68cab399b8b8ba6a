/*
 * Drives a paged news list screen. It loads pages through GetNewsListUseCase listener callbacks,
 * keeps the loaded items and loading flags, and pushes them to a NewsListView that can be attached
 * and detached at any time. Recipient groups are loaded with RxJava on the io scheduler and
 * delivered on the ui scheduler; they decide whether composing is offered and, when the
 * scheduled-news toggle is on, whether the filter is shown. Callers set the network eid and bind a
 * view before initialize, because loading reads the lateinit networkEid and does nothing while no
 * view is bound. When the user returns from a detail screen, the last opened item is refreshed
 * from cache, or removed if the cache no longer has it.
 */
package com.vallelix.ui.activities.news.list

import android.os.Handler
import com.vallelix.api.error.LocalError
import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.Group
import com.vallelix.model.RecipientGroup
import com.vallelix.model.domain.HasStatusModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.CacheOptions
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.message.MessageRepository
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.usecase.GetNewsDetailUseCase
import com.vallelix.usecase.GetNewsListUseCase
import com.vallelix.usecase.InitRecipientGroupsUseCase
import com.vallelix.util.Logger
import com.vallelix.util.plusAssign
import com.vallelix.viewmodel.RecipientModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.Serializable
import java.util.Date

class NewsListPresenter(
        private val useCase: GetNewsListUseCase,
        private val detailsUseCase: GetNewsDetailUseCase,
        private val getNetworkUseCase: GetNetworkUseCase,
        private val initRecipientGroupsUseCase: InitRecipientGroupsUseCase,
        private val logger: Logger,
        private val featureToggleRepository: FeatureToggleRepository,
        private val newsListMapper: NewsListMapper,
        @param:IoScheduler private val ioScheduler: Scheduler,
        @param:UiScheduler private val uiScheduler: Scheduler
) {

    /**
     * Callbacks that arrive after unbind still update the presenter's state but skip the UI.
     */
    private var view: NewsListView? = null

    /**
     * Must be set through setNetworkEid before any loading, refresh or navigation, or the access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var networkEid: String
    /**
     * Holds the recipient-group subscriptions; it is disposed only in onDestroy, so they outlive
     * unbind.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced by a refresh load and appended to by each further page.
     */
    private var items: MutableList<NewsModel> = ArrayList()

    private var isLoading: Boolean = false
    /**
     * Set when a network page returns fewer than LOADING_COUNT items, e.g. 7 < 10, which stops
     * onListScrolled from asking for more.
     */
    private var isComplete: Boolean = false
    private var isNewsListLoaded: Boolean = false

    /**
     * Eid of the item last opened, kept so that initialize can refresh that row after the user
     * comes back.
     */
    private var messageToUpdate: String? = null

    private var isInitialized: Boolean = false

    private var defaultRecipient: RecipientModel? = null

    private var filterState = NewsListFilterState.PUBLISHED

    private var isScheduledNewsEnabled = false

    private val isComposingAllowed: Boolean
        get() = defaultRecipient != null

    fun bind(view: NewsListView) {
        this.view = view
        // blockingFirst blocks the calling thread until the toggle stream emits, and the toggle is
        // read again on every bind.
        isScheduledNewsEnabled = featureToggleRepository.observeCombinedToggles().blockingFirst().scheduledNews
        showViewsForComposing(isComposingAllowed)
    }

    fun unbind() {
        view = null
    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    fun setNetworkEid(networkEid: String) {
        this.networkEid = networkEid
    }

    fun initialize() {
        logger.setTag(NewsListPresenter::class.java.simpleName)

        // Local copy so the nullable var can be smart-cast below.
        val messageToUpdate = messageToUpdate

        if (!isInitialized) {
            loadRecipientGroups()
        }

        // The first visit, or a visit after a filter change, loads with cache enabled; later
        // visits only re-render the retained items.
        if (!isNewsListLoaded && !isLoading) {
            loadNews(
                fromDate = null,
                offset = 0,
                forceRefresh = true,
                useCache = true
            )
        } else {
            updateNewsListView()

            if (messageToUpdate != null && messageToUpdate.isNotEmpty()) {
                updateMessageFromCache(messageToUpdate)
            }
        }

        if (isScheduledNewsEnabled) {
            view?.setFilterName(newsListMapper.getFilterName(filterState))
        }

        isInitialized = true
    }

    /**
     * Returns with no effect when no view is bound, leaving isLoading unchanged.
     */
    private fun loadNews(fromDate: Date?, offset: Int, forceRefresh: Boolean, useCache: Boolean) {
        val view = view ?: return
        isLoading = true
        view.showLoading()
        val status = when (filterState) {
            NewsListFilterState.PUBLISHED -> HasStatusModel.Status.PUBLISHED
            NewsListFilterState.SCHEDULED -> HasStatusModel.Status.SCHEDULED
        }
        // Published pages are anchored by fromDate, scheduled pages by offset; see onListScrolled.
        useCase.getNews(
            networkEid,
            fromDate,
            offset,
            LOADING_COUNT,
            forceRefresh,
            useCache,
            status,
            object : GetNewsListUseCase.Listener {
                override fun onSuccess(newsList: List<NewsModel>) {
                    this@NewsListPresenter.onLoadSuccess(forceRefresh, newsList.toMutableList(), false)
                }

                override fun onSuccessFromCache(newsList: List<NewsModel>) {
                    this@NewsListPresenter.onLoadSuccess(forceRefresh, newsList.toMutableList(), true)
                }

                override fun onFailure(throwable: Throwable) {
                    this@NewsListPresenter.onLoadFailure(throwable)
                }
            }
        )
    }


    /**
     * A cache result renders at once but leaves isLoading, isNewsListLoaded, isComplete and the
     * loading indicator alone, so the network result that follows is what settles them.
     */
    private fun onLoadSuccess(refreshState: Boolean, items: MutableList<NewsModel>, isFromCache: Boolean) {
        if (!isFromCache) {
            isLoading = false
            isNewsListLoaded = true
            isComplete = items.size < LOADING_COUNT
        }

        if (refreshState) {
            this@NewsListPresenter.items = items
        } else {
            this@NewsListPresenter.items.addAll(items)
        }

        view?.let {
            if (!isFromCache) {
                it.hideLoading()
            }

            updateNewsListView()
        }
    }

    private fun onLoadFailure(e: Throwable) {
        isLoading = false

        view?.let {
            it.hideLoading()
            it.showError(e)
        }
    }

    /**
     * The empty-state texts depend on the active filter.
     */
    private fun updateNewsListView() {
        if (items.isEmpty()) {
            val title = newsListMapper.getEmptyStateTitle(filterState)
            val description = newsListMapper.getEmptyStateDescription(filterState)
            view?.showEmptyView(title, description)
        } else {
            view?.hideEmptyView()
            view?.showItems(items)
        }
    }

    private fun loadRecipientGroups() {
        // distinctUntilChanged drops a group list equal to the previous one. An error is shown on
        // the view and ends that subscription.
        compositeDisposable += initRecipientGroupsUseCase.execute(
            networkEid,
            MessageModel.Type.NEWS
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .distinctUntilChanged()
            .subscribe(
                { recipientGroups ->
                    updateRecipientGroups(recipientGroups)
                },
                { error -> view?.showError(error) }
            )
    }

    private fun updateRecipientGroups(recipientGroups: List<RecipientGroup>) {
        val defaultRecipientGroup = RecipientsHelper.getDefaultRecipientGroup(
            recipientGroups,
            networkEid,
            getNetworkUseCase,
            MessageModel.Type.NEWS
        )

        val group = defaultRecipientGroup?.group
        // A default recipient needs both a resolved group and a non-null group eid; otherwise it
        // is cleared and composing is switched off.
        defaultRecipient = if (defaultRecipientGroup != null && group?.eid != null) {
            RecipientModel(
                group.eid,
                group.type,
                group.name,
                group.parent?.name,
                defaultRecipientGroup.isSingleRecipient
            )
        } else {
            null
        }
        showViewsForComposing(isComposingAllowed)
    }

    fun onRecipientGroupsInitialized(recipientGroups: List<Group>) {
    }

    fun onListScrolled(totalItemCount: Int) {
        // This is the number of loaded items beyond totalItemCount. For example, 10 items and
        // totalItemCount 6 give 4, which is below LAZY_LOADING_TRIGGER (5), so the next page
        // loads.
        val visibleItemCount = items.size - totalItemCount

        // Load the next page once the list is scrolled close to its end
        if (!isComplete && !isLoading && visibleItemCount < LAZY_LOADING_TRIGGER) {
            when (filterState) {
                // Published paging continues from the createdDate of the last loaded item with
                // offset 0. Scheduled paging uses the loaded count as the offset, e.g. 20 items
                // give offset 20.
                NewsListFilterState.PUBLISHED -> loadNews(items[items.size - 1].createdDate, 0, false, false)
                NewsListFilterState.SCHEDULED -> loadNews(null, items.size, false, false)
            }
        }
    }

    /**
     * Skips the cache and also subscribes to recipient groups again.
     */
    fun onRefreshRequested() {
        loadRecipientGroups()
        loadNews(
            fromDate = null,
            offset = 0,
            forceRefresh = true,
            useCache = false
        )
    }

    /**
     * The eid is remembered so that initialize can refresh this row from cache after the detail
     * screen.
     */
    fun onNewsItemClicked(item: NewsModel) {
        val view = view ?: return
        messageToUpdate = item.eid
        view.navigateToNewsDetails(
            networkEid,
            item.eid
        )
    }

    /**
     * Groups are reloaded only after initialize has run at least once.
     */
    fun onActivityUpdateRequired() {
        showViewsForComposing(isComposingAllowed)

        if (isInitialized) {
            loadRecipientGroups()
        }
    }

    /**
     * CACHE_ONLY reads only the local copy, so the row reflects edits made on the detail screen
     * without a network call.
     */
    private fun updateMessageFromCache(messageEid: String) {
        detailsUseCase.getNewsDetails(
            networkEid,
            messageEid,
            CacheOptions.CACHE_ONLY,
            object : GetNewsDetailUseCase.Listener {
                override fun onSuccess(newsItem: NewsModel, resultOrigin: MessageRepository.ResultOrigin) {
                    this@NewsListPresenter.notifyItemUpdated(newsItem)
                }

                override fun onFailure(throwable: Throwable) {
                    this@NewsListPresenter.onUpdateMessageFailure(throwable, messageEid)
                }
            }
        )
    }

    /**
     * A LocalError with NOT_FOUND removes the row, other LocalError codes are ignored, and any
     * other error is shown. Nothing happens while no view is bound.
     */
    private fun onUpdateMessageFailure(e: Throwable, eid: String?) {
        view?.let {
            if (e is LocalError) {
                if (e.code == LocalError.Code.NOT_FOUND) {
                    notifyItemDeleted(eid)
                }
            } else {
                it.showError(e)
            }
        }
    }

    /**
     * Linear scan of the loaded items; returns -1 when no item has the given eid.
     */
    private fun getItemPosition(eid: String?): Int {
        var i = 0
        for (item in items) {
            if (item.eid == eid) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * Items that are not in the loaded list are ignored.
     */
    private fun notifyItemUpdated(newsItem: NewsModel) {
        val position = getItemPosition(newsItem.eid)

        if (position == -1) {
            return
        }

        items[position] = newsItem
        view?.updateItem(newsItem, position)
    }

    private fun notifyItemDeleted(eid: String?) {
        val position = getItemPosition(eid)

        if (position == -1) {
            return
        }

        items.removeAt(position)
        view?.removeItem(position)
    }

    /**
     * The filter appears only when composing is allowed and the scheduled-news toggle is on.
     */
    private fun showViewsForComposing(canCompose: Boolean) {
        view?.updateActivity(canCompose)
        if (canCompose && isScheduledNewsEnabled) {
            view?.showFilter()
        } else {
            view?.hideFilter()
        }
    }

    fun onFabClicked() {
        defaultRecipient?.let {
            view?.navigateToComposeNews(
                networkEid,
                it
            )
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a Looper thread. The
     * refresh fires after timeToWait milliseconds and is not cancelled by unbind or onDestroy.
     */
    fun onNewsItemCreated(timeToWait: Long) {
        Handler().postDelayed(
            { onRefreshRequested() },
            timeToWait
        )
    }

    /**
     * Ignored while the toggle is off or when the filter is unchanged. Clearing isNewsListLoaded
     * makes a later initialize reload, and the load here replaces the items for the new status.
     */
    fun onFilterSelected(newFilterState: NewsListFilterState) {
        if (isScheduledNewsEnabled && filterState != newFilterState) {
            filterState = newFilterState
            isNewsListLoaded = false

            view?.setFilterName(newsListMapper.getFilterName(filterState))

            loadNews(null, 0, true, true)
        }
    }

    /**
     * The filter enum serves as the whole saved state; onStateRestored takes it back.
     */
    fun getSavedState(): Serializable {
        return filterState
    }

    /**
     * Only sets the filter and does not reload; the next initialize loads with it.
     */
    fun onStateRestored(savedState: NewsListFilterState) {
        filterState = savedState
    }

    fun onFilterClicked() {
        view?.openFilters(filterState)
    }

    companion object {
        /**
         * Page size, and how close to the end of the list a further load is triggered.
         */
        private const val LOADING_COUNT = 10
        private const val LAZY_LOADING_TRIGGER = 5
    }
}
