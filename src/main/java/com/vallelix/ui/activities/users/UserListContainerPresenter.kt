/*
 * Sets up a screen of user lists split into tabs, using the collection type, network and parent
 * passed to setParameters, and pushes titles and tab descriptors to a bound UserListContainerView.
 * Callers bind the view, call setParameters and then call initialize, which picks the screen title
 * and one of four tab setups and runs only once. Each setup stores its descriptors in
 * tabDescriptors and passes them to configureLists. onTitleCountUpdated later renames both the
 * view's tab and the stored descriptor, so the two stay in step. Every view call is skipped while
 * no view is bound.
 */
package com.vallelix.ui.activities.users

import com.vallelix.model.Group
import com.vallelix.model.Network
import com.vallelix.usecase.GetGroupTypesUseCase
import com.vallelix.usecase.GetMyGroupsUseCase
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.usecase.GetUsersUseCase.UsersCollectionType
import com.vallelix.usecase.StringProvider
import com.vallelix.util.Logger
import java.text.NumberFormat

class UserListContainerPresenter(
    private val networkUseCase: GetNetworkUseCase,
    private val groupsUseCase: GetMyGroupsUseCase,
    private val groupTypesUseCase: GetGroupTypesUseCase,
    private val stringProvider: StringProvider,
    private val numberFormat: NumberFormat,
    private val logger: Logger
) {

    private lateinit var networkEid: String
    private var parentEid: String? = null
    private var isInitialized = false
    /**
     * Read by initialize and onTitleCountUpdated; setParameters must run first, or reading this
     * lateinit property throws.
     */
    private lateinit var collectionType: UsersCollectionType
    private var addresseesCount: Int = 0
    private var view: UserListContainerView? = null
    /**
     * Null until initialize has set up the tabs; onTitleCountUpdated renames entries of this list
     * in place.
     */
    private var tabDescriptors: List<TabDescriptor>? = null

    fun bindView(view: UserListContainerView) {
        this.view = view
    }

    fun unbind() {
        view = null
    }

    fun setParameters(
        collectionType: UsersCollectionType,
        networkEid: String,
        parentEid: String?,
        addresseesCount: Int
    ) {
        this.networkEid = networkEid
        this.parentEid = parentEid
        this.collectionType = collectionType
        this.addresseesCount = addresseesCount
    }

    fun initialize() {
        // The guard stops repeated calls from rebuilding the tabs; the flag is set even when no
        // view was bound.
        if (!isInitialized) {
            view?.setTitle(
                when (collectionType) {
                    UsersCollectionType.LIKERS -> stringProvider.getLikersTitle()
                    UsersCollectionType.NEWS_READERS -> stringProvider.getReadersTitle()
                    UsersCollectionType.NEWS_ACKNOWLEDGERS -> stringProvider.getAcknowledgersTitle()
                    else -> stringProvider.getPeopleTitle()
                }
            )

            when (collectionType) {
                UsersCollectionType.NEWS_READERS -> configureReadersTab()
                UsersCollectionType.LIKERS -> configureLikersTab()
                UsersCollectionType.NEWS_ACKNOWLEDGERS -> configureAcknowledgersTab()
                else -> configureDefaultTab()
            }

            isInitialized = true
        }
    }

    fun onTitleCountUpdated(index: Int, count: Int) {
        // Negative counts are dropped without touching the view or the descriptors.
        if (count < 0) {
            return
        }

        val countString = numberFormat.format(count)
        // Only the two tabbed collections get count titles, and other types return before any
        // update. Index 0 is the read or acknowledged tab and any other index is the opposite tab,
        // matching the order built in configureReadersTab and configureAcknowledgersTab.
        val title = when (collectionType) {
            UsersCollectionType.NEWS_READERS ->
                if (index == 0) stringProvider.getReadersReadCountTitle(countString)
                else stringProvider.getReadersUnreadCountTitle(countString)
            UsersCollectionType.NEWS_ACKNOWLEDGERS ->
                if (index == 0) stringProvider.getAcknowledgersCountTitle(countString)
                else stringProvider.getNotAcknowledgersCountTitle(countString)
            else -> return
        }

        view?.updateTabTitle(index, title)
        tabDescriptors?.let { descriptors ->
            if (index < descriptors.size) {
                descriptors[index].name = title
            }
        }
    }

    private fun configureDefaultTab() {
        val network = networkUseCase.getNetwork(networkEid)
        // A null network counts as non-enterprise and gets a single list with tabs hidden.
        if (network?.subscriptionType != Network.Subscription.Type.ENTERPRISE) {
            tabDescriptors = listOf(
                TabDescriptor(
                    collectionType,
                    "",
                    parentEid
                )
            )
            view?.hideTabs()
        } else {
            val listOfGroups: List<Group> =
                groupsUseCase.getGroups("business_unit")
            val networkDescriptor = TabDescriptor.ofNetwork(stringProvider.getAllLabel())
            // Two or more business unit groups label the first tab with the group type name, and
            // exactly one uses that group's name. With none, only the network tab remains and the
            // tabs are hidden. For example, three groups give [organization, network].
            val organizationDescriptor: TabDescriptor? = when {
                listOfGroups.size > 1 -> {
                    view?.showTabs()
                    val key = "business_unit"
                    val groupTypeName = groupTypesUseCase.getGroupTypeName(networkEid, key)
                        ?: key.also {
                            logger.report("Using fallback Group type name for group type businessUnit.")
                        }
                    TabDescriptor.ofOrganization(stringProvider.getMyOrganizationLabel(groupTypeName))
                }
                listOfGroups.isNotEmpty() -> {
                    view?.showTabs()
                    TabDescriptor.ofOrganization(listOfGroups[0].name)
                }
                else -> {
                    view?.hideTabs()
                    null
                }
            }
            tabDescriptors =
                if (organizationDescriptor == null) listOf(networkDescriptor)
                else listOf(organizationDescriptor, networkDescriptor)
        }

        tabDescriptors?.let {
            view?.configureLists(networkEid, it)
        }
    }

    private fun configureReadersTab() {
        // The read tab starts out titled with the addressee count, and onTitleCountUpdated
        // replaces that title when new counts arrive.
        val countString = numberFormat.format(addresseesCount)
        tabDescriptors = listOf(
            TabDescriptor.ofReadersWhoRead(
                stringProvider.getReadersReadCountTitle(countString),
                parentEid
            ),
            TabDescriptor.ofReadersWhoHaveNotRead(
                stringProvider.getUnreadTitle(),
                parentEid
            )
        )
        view?.showTabs()

        tabDescriptors?.let {
            view?.configureLists(networkEid, it)
        }
    }

    private fun configureAcknowledgersTab() {
        val countString = numberFormat.format(addresseesCount)
        tabDescriptors = listOf(
            TabDescriptor.ofReadersWhoAcknowledged(
                stringProvider.getAcknowledgersCountTitle(countString),
                parentEid
            ),
            TabDescriptor.ofReadersWhoHaveNotAcknowledged(
                stringProvider.getNotAcknowledgersTitle(),
                parentEid
            )
        )
        view?.showTabs()

        tabDescriptors?.let {
            view?.configureLists(networkEid, it)
        }
    }

    private fun configureLikersTab() {
        // Likers appear in one list with the tabs hidden, so no count title applies.
        tabDescriptors = listOf(
            TabDescriptor(
                UsersCollectionType.LIKERS,
                "",
                parentEid
            )
        )
        view?.hideTabs()

        tabDescriptors?.let {
            view?.configureLists(networkEid, it)
        }
    }
}
