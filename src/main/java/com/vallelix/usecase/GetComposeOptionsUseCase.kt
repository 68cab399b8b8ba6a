/*
 * Works out which kinds of post (poll, update, news, private message) may be composed in a
 * container: the network, a user or a group. execute picks a branch by comparing the container id
 * with the network and user ids. It collects that branch's permissions into four booleans and
 * hands them to getComposeOptions, which also checks the network's feature flags. The user and
 * group branches read one permission string, from getUserPermissions or getGroupPermissions, and
 * test it with substring matches. The network branch combines network permissions with those of
 * the recipient groups, and errors are logged as warnings before reaching the subscriber.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Network
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel
import com.vallelix.model.hasPermission
import com.vallelix.storage.repository.UserRepository
import com.vallelix.util.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetComposeOptionsUseCase(
    private val initRecipientGroupsUseCase: InitRecipientGroupsUseCase,
    private val loadRecipientUseCase: LoadRecipientUseCase,
    private val userRepositoryRx: UserRepository,
    private val getNetworkUseCase: GetNetworkUseCase,
    private val getUserUseCase: GetUserUseCase,
    @IoScheduler private val ioScheduler: Scheduler
) {

    /**
     * Example: with networkEid "n1", a containerEid of "n1" takes the network branch, one equal to
     * userEid takes the user branch, and any other id is treated as a group. A null userEid never
     * matches, and the network check is tested first.
     */
    fun execute(networkEid: String, userEid: String?, containerEid: String): Observable<List<ComposeOption>> {
        // defer builds the flags and the chosen stream anew for each subscription, so the mutable
        // flags below are never shared between subscribers.
        return Observable.defer {
            val isNetwork = containerEid == networkEid
            val isOwnUser = containerEid == userEid
            // A null network throws here inside defer, which reaches the subscriber as an error
            // without passing through any of the doOnError loggers below.
            val network = getNetworkUseCase.getNetwork(networkEid)!!
            var hasPollPerm = false
            var hasUpdatePerm = false
            var hasNewsPerm = false
            var hasStartChatPerm = false

            val observeComposeOptions =
                when {
                    isNetwork -> {
                        initRecipientGroupsUseCase.execute(
                            networkEid,
                            MessageModel.Type.UNKNOWN
                        ).subscribeOn(ioScheduler)
                            .observeOn(ioScheduler)
                            .map { groups ->
                                val permissions = network.permissions
                                // Network-wide permissions are checked first, and for each flag
                                // either the all-groups key or the network-level key is enough.
                                hasPollPerm =
                                    permissions.contains("post_polls_to_all_groups") ||
                                        permissions.contains("post_polls_to_network")
                                hasUpdatePerm =
                                    permissions.contains("post_updates_to_all_groups") ||
                                        permissions.contains("post_to_network")
                                hasNewsPerm =
                                    permissions.contains("post_news_to_all_groups") ||
                                        permissions.contains("post_news")

                                // Any flag still false can be granted by a recipient group, and
                                // once a flag is true it is not reassigned, so one permitted group
                                // suffices. Example: a network holding only "post_to_network"
                                // gives hasUpdatePerm, while a group with "post_poll" supplies
                                // hasPollPerm.
                                if (!hasPollPerm || !hasUpdatePerm || !hasNewsPerm) {
                                    groups.forEach { group ->
                                        if (!hasPollPerm) {
                                            hasPollPerm = group.hasPermission("post_poll")
                                        }

                                        if (!hasUpdatePerm) {
                                            hasUpdatePerm = group.hasPermission("post_message")
                                        }

                                        if (!hasNewsPerm) {
                                            hasNewsPerm = group.hasPermission("post_news")
                                        }

                                        if (hasPollPerm && hasUpdatePerm && hasNewsPerm) {
                                            return@forEach
                                        }
                                    }
                                }
                                // The network branch always passes false for starting a chat, so a
                                // private message option is never offered here.
                                getComposeOptions(network, hasPollPerm, hasUpdatePerm, hasNewsPerm, false)
                            }.doOnError {
                                Logger.reportWarning("GetComposeOptionsUseCase", throwable = it)
                            }
                    }

                    isOwnUser -> {
                        // contains is a substring test on the concatenated string built by
                        // getUserPermissions, so "post_messageSTART_CHAT" sets both hasUpdatePerm
                        // and hasStartChatPerm. Poll and news keys are never appended there, so
                        // those two flags stay false for users.
                        getUserPermissions(networkEid, containerEid, network).map { permissions ->
                            hasUpdatePerm = permissions.contains("post_message")
                            hasPollPerm = permissions.contains("post_poll")
                            hasNewsPerm = permissions.contains("post_news")
                            hasStartChatPerm = permissions.contains(START_CHAT_LOCAL_PERM)
                            getComposeOptions(network, hasPollPerm, hasUpdatePerm, hasNewsPerm, hasStartChatPerm)
                        }.toObservable().doOnError {
                            Logger.reportWarning("GetComposeOptionsUseCase", throwable = it)
                        }
                    }

                    else -> {
                        // Applies the same substring tests as the user branch, here to the group's
                        // own permission string.
                        getGroupPermissions(networkEid, containerEid).map { permissions ->
                            hasUpdatePerm = permissions.contains("post_message")
                            hasPollPerm = permissions.contains("post_poll")
                            hasNewsPerm = permissions.contains("post_news")
                            hasStartChatPerm = permissions.contains(START_CHAT_LOCAL_PERM)
                            getComposeOptions(network, hasPollPerm, hasUpdatePerm, hasNewsPerm, hasStartChatPerm)
                        }.toObservable().doOnError {
                            Logger.reportWarning("GetComposeOptionsUseCase", throwable = it)
                        }
                    }
                }

            observeComposeOptions
        }
    }

    /**
     * Reads the recipient's permission string, where missing metadata or permissions yield "",
     * which leaves every flag false.
     */
    private fun getGroupPermissions(networkEid: String, groupEid: String): Single<String> {
        return loadRecipientUseCase.execute(networkEid, groupEid, MessageModel.Type.UNKNOWN)
            .toSingle()
            .map {
                // it!! throws if the loaded recipient is null, and the map turns that into an
                // error on the Single.
                it!!.endUserMetadata?.permissions ?: ""
            }
    }

    private fun getUserPermissions(networkEid: String, userEid: String, network: Network): Single<String> {
        return getUserUseCase.observeUser(networkEid, userEid)
            .map { user -> user.toModel().userState }
            .flatMap { userState ->
                if (userState == UserModel.UserState.ANONYMIZED) {
                    // An anonymized user gets an empty permission string, so no compose option is
                    // offered for them.
                    Single.just("")
                } else {
                    // Waits for the first present active user: filterSome skips empty values, and
                    // firstOrError fails if the stream completes without one.
                    userRepositoryRx.observeActiveUser()
                        .filterSome()
                        .firstOrError()
                        .map { activeUser ->
                            // Builds a permission string; START_CHAT_LOCAL_PERM marks that a chat can be started
                            buildString {
                                // Posting needs network access to users or a container user who is
                                // the active user, and a chat can only be started with someone
                                // else. Example: another user without access_network_users gives
                                // just "START_CHAT".
                                val hasAccess = network.hasPermission("access_network_users")
                                val isActiveUser = activeUser.eid == userEid
                                if (hasAccess || isActiveUser) {
                                    append("post_message")
                                }
                                if (!isActiveUser) {
                                    append(START_CHAT_LOCAL_PERM)
                                }
                            }
                        }
                }
            }
    }

    private fun getComposeOptions(
        network: Network?,
        hasPollPerm: Boolean,
        hasUpdatePerm: Boolean,
        hasNewsPerm: Boolean,
        hasStartChatPerm: Boolean
    ): List<ComposeOption> {
        // Options are added in a fixed order (poll, update, news, private message), and an empty
        // list means nothing can be composed.
        val composeOptions = mutableListOf<ComposeOption>()
        // A null network or missing features counts as disabled, so polls and private messages
        // need both a permission and the network feature.
        val pollsEnabled = network?.features?.pollsEnabled ?: false
        val privateMessageEnabled = network?.features?.privateMessagesEnabled ?: false

        if (hasPollPerm && pollsEnabled) {
            composeOptions.add(ComposeOption.ComposePoll)
        }

        if (hasUpdatePerm) {
            composeOptions.add(ComposeOption.ComposeUpdate)
        }

        if (hasNewsPerm) {
            composeOptions.add(ComposeOption.ComposeNews)
        }

        if (hasStartChatPerm && privateMessageEnabled) {
            composeOptions.add(ComposeOption.ComposePrivateMessage)
        }

        return composeOptions
    }

    companion object {
        /**
         * Appended by getUserPermissions and tested as a substring by both the user and group
         * branches.
         */
        const val START_CHAT_LOCAL_PERM = "START_CHAT"
    }
}
