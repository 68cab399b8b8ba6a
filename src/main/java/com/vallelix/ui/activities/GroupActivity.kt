/*
 * Builds a group's profile page on the tabbed profile base, with a timeline tab, a featured tab, a
 * header and an options menu. The header shows the group's name, member count, emblem and cover
 * image. It is drawn first from the local database copy, if there is one, and again when
 * GroupRepository returns a group. showGroup also keeps that group, which the option actions need.
 * GroupOptionsFragment reports the chosen action to applyGroupAction, which can toggle
 * notifications after a confirm dialog, join or request membership, or leave after a confirm
 * dialog.
 */
package com.vallelix.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.vallelix.api.GlideApp
import com.vallelix.error.ErrorHandler
import com.vallelix.model.Group
import com.vallelix.model.domain.GroupOptionModel
import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.toGroupType
import com.vallelix.model.domain.toLocalizedGroupType
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.group.GroupRepository
import com.vallelix.ui.fragments.FeaturedFragment
import com.vallelix.ui.fragments.TimelineFragment
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase
import com.vallelix.usecase.GetGroupTypesUseCase
import com.vallelix.usecase.GroupOptionType
import com.vallelix.usecase.JoinGroupUseCase
import com.vallelix.usecase.LeaveGroupUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile_with_tabs.*

import nl.vallelix.ryanco.R

/**
 * A group's page: its header, its timeline and featured content, and the group options (join, leave, notifications).
 */
class GroupActivity : ProfileWithTabsActivity(), GroupOptionsFragment.GroupOptionActionListener {

    @Inject
    lateinit var dbHandler: IDBHandler

    @Inject
    lateinit var groupRepository: GroupRepository

    @Inject
    lateinit var configureGroupNotificationsUseCase: ConfigureGroupNotificationsUseCase

    @Inject
    lateinit var groupOptionsStringProvider: GroupOptionsStringProvider

    @Inject
    lateinit var getGroupTypesUseCase: GetGroupTypesUseCase

    @Inject
    lateinit var joinGroupUseCase: JoinGroupUseCase

    @Inject
    lateinit var leaveGroupUseCase: LeaveGroupUseCase

    private lateinit var networkEid: String
    private lateinit var groupEid: String
    /**
     * Holds the latest group shown. It stays null until the database or the repository delivers
     * one, and applyGroupAction does nothing while it is null.
     */
    private var group: Group? = null
    /**
     * Collects the notification subscriptions so that onDestroy can dispose them.
     */
    private val disposables = CompositeDisposable()

    /**
     * The lambdas create the tab fragments when they are invoked and read groupEid and networkEid
     * at that point. Both ids must therefore be set before any tab is built.
     */
    override fun createTabs(): List<Pair<String, () -> Fragment>> = listOf(
        getString(R.string.MENU_ITEM_TIMELINE) to { TimelineFragment.getGroupTimelineInstance(groupEid) },
        getString(R.string.FEATURED_SCREEN_TITLE) to { FeaturedFragment.groupFeatured(networkEid, groupEid) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both ids are required, and the !! throws if an extra is missing. They are set before
        // super.onCreate so that anything the base setup calls, the createTabs lambdas included,
        // already sees them.
        networkEid = intent.getStringExtra(NETWORK_EID)!!
        groupEid = intent.getStringExtra(GROUP_EID)!!
        super.onCreate(savedInstanceState)

        (supportFragmentManager.findFragmentByTag(GroupOptionsFragment.TAG) as? GroupOptionsFragment)?.listener = this

        // The cached copy gives an immediate header. loadGroup then redraws it with whatever
        // GroupRepository returns.
        dbHandler.getGroup(groupEid)?.let { showGroup(it) }
        loadGroup()
    }

    override fun onDestroy() {
        // Disposes pending notification requests so their callbacks no longer run.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The fragment is shown under TAG so that onCreate can find it after recreation and set
        // this activity as its listener again.
        if (item.itemId == R.id.action_options) {
            GroupOptionsFragment.newInstance(groupEid, networkEid).also {
                it.listener = this
                it.show(supportFragmentManager, GroupOptionsFragment.TAG)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun applyGroupAction(groupOption: GroupOptionType) {
        // Every action is ignored until a group has been loaded.
        val group = group ?: return
        when (groupOption) {
            GroupOptionType.TURN_ON_NOTIFICATIONS -> confirmNotifications(group, groupOption, true)
            GroupOptionType.TURN_OFF_NOTIFICATIONS -> confirmNotifications(group, groupOption, false)
            // JOIN and REQUEST_MEMBERSHIP both call joinGroup; they differ only in the toast shown
            // on success.
            GroupOptionType.JOIN -> joinGroupUseCase.joinGroup(networkEid, group,
                membershipListener(R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_JOINED_HUD))
            GroupOptionType.REQUEST_MEMBERSHIP -> joinGroupUseCase.joinGroup(networkEid, group,
                membershipListener(R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_SUBMITTED_HUD))
            // Leaving is confirmed first, with a message that names the group.
            GroupOptionType.LEAVE -> AlertDialog.Builder(this)
                .setTitle(R.string.GROUP_SEARCH_MEMBERSHIP_IS_MEMBER_ALERTVIEW_TITLE)
                .setMessage(getString(R.string.GROUP_SEARCH_MEMBERSHIP_IS_MEMBER_ALERTVIEW_MESSAGE, group.name))
                .setPositiveButton(R.string.ALERTVIEW_BUTTON_OK) { _, _ ->
                    leaveGroupUseCase.leaveGroup(networkEid, group,
                        membershipListener(R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_LEFT_HUD))
                }
                .setNegativeButton(R.string.ALERTVIEW_BUTTON_CANCEL, null)
                .show()
        }
    }

    /**
     * The option model is built only to get the prompt text for the dialog. On OK the use case
     * runs on the io scheduler and its result is observed on the main thread. Success redraws the
     * header from the database copy of the group, if there is one, rather than from a returned
     * value.
     */
    private fun confirmNotifications(group: Group, type: GroupOptionType, enable: Boolean) {
        val optionModel = GroupOptionModel(
            type,
            GroupType.values().toGroupType(group.groupType),
            LocalizedGroupType.values().toLocalizedGroupType(
                getGroupTypesUseCase.getGroupTypeName(networkEid, group.groupType)
            )
        )
        AlertDialog.Builder(this)
            .setMessage(groupOptionsStringProvider.getPrompt(optionModel))
            .setPositiveButton(R.string.ALERTVIEW_BUTTON_OK) { _, _ ->
                disposables.add(
                    configureGroupNotificationsUseCase.execute(networkEid, groupEid, enable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ dbHandler.getGroup(groupEid)?.let { showGroup(it) } }, ::onError)
                )
            }
            .setNegativeButton(R.string.ALERTVIEW_BUTTON_CANCEL, null)
            .show()
    }

    /**
     * One object serves both the join and the leave use case. Success redraws the header with the
     * returned group and shows the toast for messageId. Errors go to onError, and their group id
     * is ignored.
     */
    private fun membershipListener(messageId: Int) =
        object : JoinGroupUseCase.Listener, LeaveGroupUseCase.Listener {
            override fun onSuccess(group: Group) = onMembershipChanged(group, messageId)
            override fun onError(error: Throwable, groupEid: String) = this@GroupActivity.onError(error)
        }

    private fun onMembershipChanged(group: Group, messageId: Int) {
        showGroup(group)
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    private fun loadGroup() {
        groupRepository.getGroup(networkEid, groupEid, ::showGroup, ::onError)
    }

    private fun showGroup(group: Group) {
        // Repository and database callbacks can arrive after the activity is gone. A destroyed
        // activity is skipped because Glide rejects a destroyed activity.
        if (isDestroyed) return
        this.group = group
        // numMembers is both the plural selector and the format argument; for example, 1 picks the
        // singular text and fills in 1.
        showHeader(
            group.name,
            resources.getQuantityString(R.plurals.GROUP_SEARCH_CELL_SUBTITLE_TEXT, group.numMembers, group.numMembers)
        )
        // A group with no emblem falls back to the default emblem url, and the placeholder shows
        // while the image loads.
        GlideApp.with(this)
            .load(group.emblemThumbnailUrl ?: group.defaultEmblemThumbnailUrl)
            .placeholder(R.drawable.network_emblem_placeholder)
            .circleCrop()
            .into(profileAvatarImageView)
        // A group without its own header background uses the group header background from the
        // network theme in the database. If both are null, there is no url to load.
        GlideApp.with(this)
            .load(group.headerBackgroundUrl ?: dbHandler.getNetwork(networkEid)?.theme?.groupHeaderBackgroundUrl)
            .centerCrop()
            .into(profileCoverImageView)
    }

    private fun onError(error: Throwable) {
        // Errors that arrive while the activity is finishing are dropped instead of being shown.
        if (!isFinishing) ErrorHandler.handleError(this, error)
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val GROUP_EID = "GROUP_EID"

        /**
         * Sets the two extras that onCreate requires.
         */
        @JvmStatic
        fun getStartIntent(context: Context?, networkEid: String, groupEid: String): Intent =
            Intent(context, GroupActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(GROUP_EID, groupEid)
    }
}
