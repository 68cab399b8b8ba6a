/*
 * Hosts a React Native inbox screen inside a native toolbar and expandable FAB. onCreate injects
 * dependencies, colours the toolbar and FAB, makes sure the React context exists, then attaches
 * the fragment synchronously. FAB selections go to the fragment, and the fragment pushes FAB state
 * back through a configuration receiver. When started with a conversation user extra, the fragment
 * is later asked to open that one-to-one conversation. The ReactNativeActivity callbacks route
 * back navigation, titles and user selection through this activity.
 */
package com.vallelix.ui.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReadableMap
import com.vallelix.controller.reactnative.VallelixReactPackage
import com.vallelix.ui.fragments.ReactNativeFragment
import com.vallelix.ui.view.FabAction
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_inbox.*

import nl.vallelix.ryanco.R

class InboxActivity : AppCompatActivity(), ReactNativeActivity {

    /**
     * Assigned only in initInboxFragment; any use before onCreate reaches that call throws.
     */
    private lateinit var inboxRNFragment: ReactNativeFragment
    @Inject
    lateinit var reactInstanceManager: ReactInstanceManager

    companion object {
        private const val CONVERSATION_USER_EXTRA = "CONVERSATION_USER_EID"

        private fun baseIntent(context: Context): Intent {
            return Intent(context, InboxActivity::class.java)
        }

        fun getStartChatIntent(context: Context, userId: String?): Intent {
            return baseIntent(context).apply {
                // NEW_TASK lets callers without an activity context, such as a notification
                // handler, start this screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(CONVERSATION_USER_EXTRA, userId)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so reactInstanceManager is set before anything
        // restored during super can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)

        initToolbar()
        // The FAB listener set here refers to inboxRNFragment before it is assigned; this is fine
        // because it only runs on a later click.
        initFabWithThemeColors()

        // Rebuilds the React context only when none exists, so an existing one is reused.
        if (!VallelixReactPackage.isReactContextCreated(reactInstanceManager)) {
            VallelixReactPackage.recreateReactContext(reactInstanceManager)
        }
        initInboxFragment()

        if (intent.hasExtra(CONVERSATION_USER_EXTRA)) {
            // Deferred by 100 ms on the main looper rather than run inline in onCreate.
            Handler().postDelayed({
                redirectOneToOneConversation()
            }, 100)
        }
    }

    private fun redirectOneToOneConversation() {
        inboxRNFragment.emitStartConversationEvent(arrayListOf(intent.getStringExtra(CONVERSATION_USER_EXTRA)))
    }

    private fun initFabWithThemeColors() {
        val toolbarBgColor = NetworkColors.getInstance().changedToolbarBgColor
        val toolbarFgColor: Int = NetworkColors.getInstance().changedToolbarFgColor!!

        // Zero means no custom colour, so the FAB keeps its layout defaults.
        if (toolbarBgColor != 0) {
            expandableFab.menuButtonColorNormal = toolbarBgColor
            expandableFab.menuButtonColorPressed = toolbarBgColor
        }
        if (toolbarFgColor != 0) {
            expandableFab.menuIconView.imageTintList = ColorStateList.valueOf(toolbarFgColor)
        }
        expandableFab.selectionListener = { fabAction: FabAction ->
            inboxRNFragment.onFabClicked(fabAction)
            expandableFab.close(true)
        }
    }

    private fun initInboxFragment() {
        inboxRNFragment = ReactNativeFragment.newInstance(
            Bundle().apply { putString("activity", "InboxActivity") }
        )
        // commitNow attaches the fragment synchronously, so onUpdateRequired and the delayed
        // redirect see an added fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.inboxFrameLayout, inboxRNFragment)
            .commitNow()

        inboxRNFragment.onUpdateRequired(object : ActivityConfigurationReceiver {
            override fun update(configuration: ActivityConfiguration) {
                expandableFab.state = configuration.fabState
            }
        })
    }

    override fun onBackPressed() {
        // Hides the keyboard before the default back handling.
        UiUtils.hideSoftKeyboard(this)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.INBOX_TITLE)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
        UiUtils.updateToolbarFgAndStatusBarColors(this)
        UiUtils.updateToolbarBgColors(toolbar)
    }

    /**
     * The settings map is ignored; the fragment opens its own selection screen.
     */
    override fun startSelectUsersActivity(settings: ReadableMap) {
        inboxRNFragment.openStartConversationActivity()
    }

    override fun invokeDefaultOnBackPressed() {
        // Calls the base handler directly, which skips this class's keyboard hiding.
        super.onBackPressed()
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun translateResult(result: ReadableMap) = null
}
