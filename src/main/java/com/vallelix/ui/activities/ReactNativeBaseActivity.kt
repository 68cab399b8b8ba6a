/*
 * Hosts a React Native screen in a ReactRootView and forwards the activity lifecycle, back presses
 * and the user picker result to the injected ReactInstanceManager. A back press goes to React
 * Native first, which calls invokeDefaultOnBackPressed when the screen does not handle it.
 * Subclasses can change the layout, the launch props and the result translation.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReadableMap
import com.vallelix.VallelixApplication
import com.vallelix.controller.reactnative.ReactActivityManager
import com.vallelix.controller.reactnative.VallelixReactPackage
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_react_native_base.*

import nl.vallelix.ryanco.R

/**
 * An activity that shows a React Native screen of the app's JavaScript bundle in a [ReactRootView], started with
 * the props of [getLaunchOptions], below a toolbar whose title the screen sets.
 */
open class ReactNativeBaseActivity : AppCompatActivity(), ReactNativeActivity {

    @Inject
    lateinit var reactInstanceManager: ReactInstanceManager

    private var reactRootView: ReactRootView? = null

    protected open val layoutId: Int = R.layout.activity_react_native_base

    /** The props the React Native app is started with. */
    protected open fun getLaunchOptions(): Bundle = Bundle(intent.extras ?: Bundle())

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
        UiUtils.updateToolbarFgAndStatusBarColors(this)
        UiUtils.updateToolbarBgColors(toolbar)

        // Ensures a React context exists before the root view starts the app; the recreate call
        // runs only when the check reports that none was created.
        if (!VallelixReactPackage.isReactContextCreated(reactInstanceManager)) {
            VallelixReactPackage.recreateReactContext(reactInstanceManager)
        }
        // The view is attached to the container before startReactApplication mounts REACT_APP_NAME
        // with the launch options as its initial props.
        reactRootView = ReactRootView(this).also {
            reactRootContainer.addView(it)
            it.startReactApplication(reactInstanceManager, REACT_APP_NAME, getLaunchOptions())
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing this activity as the back handler routes unhandled back presses to
        // invokeDefaultOnBackPressed.
        reactInstanceManager.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager.onHostPause(this)
    }

    override fun onDestroy() {
        reactRootView?.unmountReactApplication()
        reactRootView = null
        reactInstanceManager.onHostDestroy(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        reactInstanceManager.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun invokeDefaultOnBackPressed() {
        UiUtils.hideSoftKeyboard(this)
        super.onBackPressed()
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun startSelectUsersActivity(settings: ReadableMap) {
        // Without a stored network eid nothing is started, so the React screen gets no user picker
        // result at all.
        val networkEid = VallelixApplication.getAppComponent().sharedStorageUtils.networkEid ?: return
        startActivityForResult(SelectUsersActivity.newIntent(this, networkEid, settings), SELECT_USERS_REQUEST)
    }

    /**
     * Returns null here; subclasses override it to produce a result Intent.
     */
    override fun translateResult(result: ReadableMap): Intent? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_USERS_REQUEST) {
            // The result goes to the ReactActivityManager native module, and a cancelled pick is
            // sent as null data. If there is no current React context, the result is dropped.
            reactInstanceManager.currentReactContext
                ?.getNativeModule(ReactActivityManager::class.java)
                ?.onSelectUsersResult(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }

    companion object {
        const val REACT_APP_NAME = "VallelixReactNativeApp"
        private const val SELECT_USERS_REQUEST = 8
    }
}
