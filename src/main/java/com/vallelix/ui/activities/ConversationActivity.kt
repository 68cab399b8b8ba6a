/*
 * Hosts a React Native conversation screen inside a native activity and keeps its title, progress
 * bar and do-not-disturb banner in step with a ConversationViewModel. The network and conversation
 * ids come from the start intent built by getStartIntent. getConversationReceiverIntent uses the
 * same extras layout, so a local broadcast can later update a screen that is already open.
 * showConversationData reads that bundle from either source and asks the view model for one-on-one
 * or group details, and render turns each resulting ui state into view changes. The options menu
 * opens a ConversationOptionsFragment, whose choice either opens chat settings or sends a
 * leaveConversation event to JavaScript.
 */
package com.vallelix.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.vallelix.Environment
import com.vallelix.controller.reactnative.ReactBroadcastManager
import com.vallelix.error.ErrorHandler
import com.vallelix.ui.fragments.options.ConversationOptionsFragment
import com.vallelix.ui.fragments.options.ConversationOptionsFragment.ConversationOptionListener
import com.vallelix.util.Logger
import com.vallelix.viewmodel.conversation.ConversationUiState
import com.vallelix.viewmodel.conversation.ConversationViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_conversation.*

import nl.vallelix.ryanco.R

/**
 * One chat conversation, shown by the React Native app, with the other participant's name and do-not-disturb state
 * (one-on-one) and the conversation options (leave, settings).
 */
class ConversationActivity : ReactNativeBaseActivity(), ConversationOptionListener {

    /**
     * The view model is built from this factory in onCreate, so it has to be set before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var environment: Environment

    private lateinit var viewModel: ConversationViewModel
    private lateinit var networkEid: String
    private lateinit var conversationEid: String
    /**
     * Kept from the latest conversation data so that onOptionsItemSelected can offer the
     * one-on-one or the group options. It stays false until showConversationData has run.
     */
    private var isOneOnOne = false

    override val layoutId: Int = R.layout.activity_conversation

    /**
     * Reads conversationEid, which is a lateinit property. Calling this before onCreate has read
     * the extras throws UninitializedPropertyAccessException.
     */
    override fun getLaunchOptions() = Bundle().apply {
        putString("activity", "ConversationActivity")
        putString("conversationId", conversationEid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both ids are required extras, and the !! throws if either one is missing. They are read
        // before super.onCreate so that any member the base setup calls, getLaunchOptions
        // included, already sees them.
        networkEid = intent.getStringExtra(NETWORK_EID)!!
        conversationEid = intent.getStringExtra(CONVERSATION_EID)!!
        // super.onCreate restores saved fragments. An options dialog found afterwards by TAG is a
        // new instance, so this activity is set on it again as its listener.
        super.onCreate(savedInstanceState)

        (supportFragmentManager.findFragmentByTag(ConversationOptionsFragment.TAG) as? ConversationOptionsFragment)
            ?.setListener(this)

        // ViewModelProvider keeps the same ConversationViewModel across configuration changes, yet
        // init still runs with both ids on every onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[ConversationViewModel::class.java]
        viewModel.init(networkEid, conversationEid)
        viewModel.observeUiState(this, Observer { render(it) })
        // Details from the start intent are loaded at once. Later broadcasts go through the same
        // method.
        showConversationData(intent)

        // Registered only after viewModel is set, because the receiver ends up calling into it.
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(updateReceiver, IntentFilter(ReactBroadcastManager.ACTION_UPDATE_CONVERSATION_DATA))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onDestroy()
    }

    /**
     * Skips broadcasts for other conversations: only an intent whose conversation id extra equals
     * conversationEid updates the screen. For example, a screen showing conversation A ignores a
     * broadcast carrying conversation B.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra(CONVERSATION_EID) == conversationEid) showConversationData(intent)
        }
    }

    /**
     * Handles the start intent and an update broadcast the same way, since both carry the bundle
     * from conversationData. A missing IS_ONE_ON_ONE extra counts as a group conversation, and a
     * missing title leaves the current one in place. For one-on-one chats the title is also handed
     * to the view model with the participant's id and avatar url.
     */
    private fun showConversationData(data: Intent) {
        isOneOnOne = data.getBooleanExtra(IS_ONE_ON_ONE, false)
        data.getStringExtra(TITLE)?.let { setTitle(it) }
        if (isOneOnOne) {
            viewModel.loadOneOnOneConversationDetails(
                data.getStringExtra(OTHER_PARTICIPANT_EID),
                data.getStringExtra(OTHER_PARTICIPANT_AVATAR_URL),
                data.getStringExtra(TITLE)
            )
        } else {
            viewModel.loadGroupConversationDetails()
        }
    }

    /**
     * Loading toggles the progress bar, and Error goes to ErrorHandler. A one-on-one state
     * replaces the title with the user's name, so it can override the title taken from the intent.
     * DndBanner toggles the banner, and every other state is only logged at debug level.
     */
    private fun render(state: ConversationUiState) {
        when (state) {
            is ConversationUiState.Loading -> conversationProgressBar.isVisible = state.isLoading
            is ConversationUiState.Error -> ErrorHandler.handleError(this, state.throwable)
            is ConversationUiState.OneOnOneConversation -> setTitle(state.userUiModel.name)
            is ConversationUiState.DndBanner -> conversationDndBanner.isVisible = state.show
            else -> logger.debug("Conversation state: $state")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each tap creates a new options fragment with the one-on-one flag as showConversationData
     * last set it. The fragment is shown under TAG so onCreate can find it again after recreation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_options) {
            ConversationOptionsFragment.newInstance(isOneOnOne).also {
                it.setListener(this)
                it.show(supportFragmentManager, ConversationOptionsFragment.TAG)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * SETTINGS opens ChatSettingsActivity for this conversation. LEAVE does nothing natively: it
     * emits a leaveConversation event with the conversation id to JavaScript. If there is no
     * current React context, nothing is emitted.
     */
    override fun onConversationActionSelected(action: ConversationOptionListener.Action) {
        when (action) {
            ConversationOptionListener.Action.SETTINGS ->
                startActivity(ChatSettingsActivity.newIntent(this, networkEid, conversationEid))
            ConversationOptionListener.Action.LEAVE -> {
                val data = WritableNativeMap().apply { putString("conversationId", conversationEid) }
                reactInstanceManager.currentReactContext
                    ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    ?.emit("leaveConversation", data)
            }
        }
    }

    /**
     * These keys are shared by the start intent, the update broadcast and showConversationData. A
     * change to one key applies to all three.
     */
    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val CONVERSATION_EID = "CONVERSATION_EID"
        private const val IS_ONE_ON_ONE = "IS_ONE_ON_ONE"
        private const val OTHER_PARTICIPANT_EID = "OTHER_PARTICIPANT_EID"
        private const val OTHER_PARTICIPANT_AVATAR_URL = "OTHER_PARTICIPANT_AVATAR_URL"
        private const val TITLE = "TITLE"

        @JvmStatic
        @JvmOverloads
        fun getStartIntent(
            context: Context,
            networkEid: String,
            conversationEid: String,
            isOneOnOne: Boolean = false,
            otherParticipantEid: String? = null,
            otherParticipantAvatarUrl: String? = null,
            title: String? = null
        ): Intent = Intent(context, ConversationActivity::class.java)
            .putExtras(conversationData(networkEid, conversationEid, isOneOnOne, otherParticipantEid, otherParticipantAvatarUrl, title))

        /** The local broadcast (sent by the React Native app) that updates an open conversation's title and participant. */
        @JvmStatic
        fun getConversationReceiverIntent(
            networkEid: String,
            conversationEid: String,
            isOneOnOne: Boolean,
            otherParticipantEid: String?,
            otherParticipantAvatarUrl: String?,
            title: String?
        ): Intent = Intent(ReactBroadcastManager.ACTION_UPDATE_CONVERSATION_DATA)
            .putExtras(conversationData(networkEid, conversationEid, isOneOnOne, otherParticipantEid, otherParticipantAvatarUrl, title))

        /**
         * This is the only writer of the extras layout that onCreate and showConversationData
         * read. Null strings are stored as null and read back as null.
         */
        private fun conversationData(
            networkEid: String,
            conversationEid: String,
            isOneOnOne: Boolean,
            otherParticipantEid: String?,
            otherParticipantAvatarUrl: String?,
            title: String?
        ) = Bundle().apply {
            putString(NETWORK_EID, networkEid)
            putString(CONVERSATION_EID, conversationEid)
            putBoolean(IS_ONE_ON_ONE, isOneOnOne)
            putString(OTHER_PARTICIPANT_EID, otherParticipantEid)
            putString(OTHER_PARTICIPANT_AVATAR_URL, otherParticipantAvatarUrl)
            putString(TITLE, title)
        }
    }
}
