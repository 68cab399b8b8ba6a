/*
 * Turns more-menu actions into results, with all work moved onto the IO scheduler. The
 * actionProcessor shares one upstream and sends each Subscribe to two processors and each
 * OpenProfileScreen to a third, then merges their outputs. A Subscribe yields a UserProfileLoaded
 * each time the active user or active network emits, plus one ApplicationsLoaded read from the
 * database for its networkEid. OpenProfileScreen reads the active user once and emits a navigation
 * to that user.
 */
package com.vallelix.ui.activities.more

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Network
import com.vallelix.service.MembershipsService
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx
import com.vallelix.util.combineLatestWithPair
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.api.ApiJsonResponseParsers
import com.vallelix.ui.activities.more.MoreMenuAction.OpenProfileScreen
import com.vallelix.ui.activities.more.MoreMenuAction.Subscribe
import com.vallelix.ui.activities.more.MoreMenuResult.ApplicationsLoaded
import com.vallelix.ui.activities.more.MoreMenuResult.Navigation
import com.vallelix.ui.activities.more.MoreMenuResult.UserProfileLoaded
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class MoreMenuInteractor(
    private val userRepository: UserRepository,
    private val networkRepositoryRx: NetworkRepositoryRx,
    private val dbHandler: IDBHandler,
    private val membershipsService: MembershipsService,
    @IoScheduler private val ioScheduler: Scheduler
) : Interactor<MoreMenuAction, MoreMenuResult> {

    private fun canSeeEvents(network: Network) = network.isEventsEnabled

    private fun canSeeFiles(permissions: List<String>) = permissions.contains("browse_files")

    /**
     * All three conditions must hold: an enterprise subscription, access_network_groups, and
     * either access_all_business_units or enterprise-group membership. For example, an enterprise
     * network with only access_network_groups returns false.
     */
    private fun canSeeOrganization(network: Network): Boolean {
        val endUserPermissions = network.endUserMetaData.permissions

        val isEnterprise = network.subscriptionType == Network.Subscription.Type.ENTERPRISE
        val accessNetworkGroups = endUserPermissions.contains("access_network_groups")
        val accessAllBusinessUnits = endUserPermissions.contains("access_all_business_units")

        val isMemberOfEnterpriseGroup = membershipsService.isMemberOfEnterpriseGroup()

        return isEnterprise &&
                accessNetworkGroups &&
                (accessAllBusinessUnits || isMemberOfEnterpriseGroup)
    }

    private val userProfileProcessor = ObservableTransformer<Subscribe, MoreMenuResult> { actions ->
        actions.flatMap {
            // combineLatest emits nothing until both sources have emitted, and filterSome holds
            // back emissions while there is no active user. Because flatMap keeps earlier streams
            // alive, a second Subscribe adds another stream instead of replacing the first.
            combineLatestWithPair(
                userRepository.observeActiveUser().filterSome(),
                networkRepositoryRx.observeActiveNetwork()
            ).map { (userModel, activeNetwork) ->
                val canSeeEvents = canSeeEvents(activeNetwork)
                // This reads the network's own permissions list, not the end-user metadata list
                // that the organization check uses.
                val canSeeFiles = canSeeFiles(activeNetwork.permissions)
                val canSeeOrganization = canSeeOrganization(activeNetwork)

                UserProfileLoaded(userModel, activeNetwork, canSeeOrganization, canSeeFiles, canSeeEvents)
            }
        }
    }

    /**
     * This emits exactly one ApplicationsLoaded per Subscribe. The apps come from the action's
     * networkEid, not from the observed active network.
     */
    private val applicationsProcessor = ObservableTransformer<Subscribe, MoreMenuResult> { actions ->
        actions.map { action ->
            val applications = dbHandler.getNetworkApps(action.networkEid).let { apps ->
                ApiJsonResponseParsers.makeMainMenuAppEntries(apps)
            }

            ApplicationsLoaded(applications)
        }
    }

    private val openProfileProcessor: ObservableTransformer<OpenProfileScreen, MoreMenuResult> =
        ObservableTransformer { action ->
            action.switchMapMaybe {
                // switchMapMaybe drops a pending lookup when a newer OpenProfileScreen arrives.
                // firstElement takes only the current user, and an empty value emits nothing.
                userRepository.observeActiveUser()
                    .firstElement()
                    .filterSome()
                    .map {
                        Navigation(NavigateToUser(it.eid))
                    }
            }
        }

    /**
     * publish lets all three branches share one upstream subscription, so each action reaches
     * every matching branch once.
     */
    override fun actionProcessor(): ObservableTransformer<in MoreMenuAction, out MoreMenuResult> =
        ObservableTransformer { actions ->
            actions.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(Subscribe::class.java).compose(userProfileProcessor),
                        shared.ofType(Subscribe::class.java).compose(applicationsProcessor),
                        shared.ofType(OpenProfileScreen::class.java).compose(openProfileProcessor)
                    )
                )
            }
        }
}
