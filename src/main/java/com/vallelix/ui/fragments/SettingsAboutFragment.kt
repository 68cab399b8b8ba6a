/*
 * Builds the settings "About" screen, which shows the app version, a support link, and a
 * new-features entry whose visibility follows a feature toggle. After injection in onAttach,
 * onViewCreated wires the click handlers and starts two subscriptions: one keeps the active
 * network's support URL, the other shows or hides the feature entry. Those subscriptions are held
 * in one CompositeDisposable that is cleared when the view is destroyed. In development builds the
 * version label is replaced by a multi-line dump of build and environment details, and tapping it
 * opens a debug dialog.
 */
package com.vallelix.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment

import com.vallelix.Environment
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.FragmentContainerActionListener
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.util.Logger
import com.vallelix.util.NavigationUtils
import com.vallelix.util.argument
import com.vallelix.util.plusAssign

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import nl.vallelix.vallelix.BuildConfig
import nl.vallelix.vallelix.R

class SettingsAboutFragment : Fragment(), FragmentContainerActionListener {
    companion object {
        @JvmField
        val FULL_TAG: String = SettingsAboutFragment::class.java.name

        /**
         * Sets networkEid right after construction, so the value is in place before the fragment
         * is attached or shown.
         */
        @JvmStatic
        fun getInstance(networkEid: String) =
            SettingsAboutFragment().apply {
                this.networkEid = networkEid
            }
    }

    private val disposables = CompositeDisposable()
    private var listener: SettingsAboutListener? = null
    @Inject
    lateinit var environment: Environment
    @Inject
    lateinit var featureToggleRepository: FeatureToggleRepository
    @Inject
    lateinit var localFeatureToggleRepository: LocalFeatureToggleRepository

    @Inject
    lateinit var getNetworkRepository: NetworkRepositoryRx

    private var networkEid by argument<String>()

    /**
     * Stays null until the active network stream first emits; the support click handler falls back
     * to a string resource when it is null or empty.
     */
    private var supportUrl: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before anything else, so every lateinit field below is set before
        // onViewCreated reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Stays null if the host does not implement the listener; the new-features click then does
        // nothing.
        listener = context as? SettingsAboutListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_settings_about, container, false)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.versionLayout).setOnLongClickListener {
            // A long press on the version row shows a fixed short toast.
            Toast.makeText(view.context, "v269", Toast.LENGTH_SHORT).show()
            true
        }

        disposables += getNetworkRepository.observeActiveNetwork()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                supportUrl = it.customSupportUrl
            }
            .doOnError { ErrorHandler.handleError(requireActivity(), it) }
            .retry()
            .subscribe()

        requireView().findViewById<TextView>(R.id.supportLabel).setOnClickListener {
            // With supportUrl null or "" the bundled support URL is opened; otherwise the
            // network's custom URL is used.
            val url = if (supportUrl.isNullOrEmpty()) getString(R.string.CONTACT_SUPPORT_URL) else supportUrl
            NavigationUtils.launchExternalUri(view.context, url)
        }

        requireView().findViewById<TextView>(R.id.newFeaturesLabel).setOnClickListener {
            listener?.openNewFeaturesScreen(networkEid)
        }

        disposables +=
            featureToggleRepository.observeCombinedToggles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The label and its divider are toggled together, so a hidden entry leaves no
                    // stray divider behind.
                    requireView().findViewById<TextView>(R.id.newFeaturesLabel).setVisible(it.isFeatureAnnouncementEnabled)
                    requireView().findViewById<View>(R.id.newFeaturesDivider).setVisible(it.isFeatureAnnouncementEnabled)
                }, {
                    Logger.reportWarning(FULL_TAG, throwable = it)
                })

        requireView().findViewById<TextView>(R.id.versionNameLabel).text = BuildConfig.VERSION_NAME

        // Development builds overwrite the plain version name set just above with the full detail
        // block.
        if (environment.isDevelopmentBuild) {
            setDevBuildInfo(requireView().findViewById(R.id.versionNameLabel))
            requireView().findViewById<TextView>(R.id.versionNameLabel).setOnClickListener {
                DebugFragment.newInstance(networkEid).show(childFragmentManager, DebugFragment.TAG)
            }
        }
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable, so a recreated view
        // can add new ones to the same instance.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onUpdateRequired(receiver: ActivityConfigurationReceiver) {
        // Tells the host which toolbar title, elevation, up button and FAB state this screen
        // needs; the FAB is turned off here.
        receiver.update(ActivityConfiguration(
            toolbarTitle = getString(R.string.SETTINGS_ABOUT_TITLE),
            toolbarElevation = 4f,
            fabState = FabState.NONE,
            isUpButtonEnabled = true
        ))
    }

    @SuppressLint("SetTextI18n")
    private fun setDevBuildInfo(view: TextView) {
        TextViewCompat.setTextAppearance(view, R.style.SettingsItem_Aligned_Subitem_DevInfo)

        // Waits synchronously for the stored API version before the text is built.
        val apiVersion = localFeatureToggleRepository.getApiVersion().blockingGet()

        // Empty strings become blank lines once joined, which groups the entries; the ABI list is
        // added as a single element, so it prints in the list's own bracketed form.
        val values = listOf(
            "Version:  ${BuildConfig.VERSION_NAME}",
            "Ver code: ${BuildConfig.VERSION_CODE}",
            "API ver:  ${apiVersion}",
            "DB ver:   ${BuildConfig.DATABASE_VERSION}",
            "",
            "Env name: ${environment.name}",
            "Env type: ${environment.type.name}",
            "",
            "Flavor:   ${BuildConfig.FLAVOR}",
            "Debug:    ${BuildConfig.DEBUG}",
            "App id:   ${BuildConfig.APPLICATION_ID}",
            "WLA id:   ${trimUrl(environment.whiteLabelAppId)}",
            "",
            "Auth:     ${trimUrl(environment.authBaseUrl)}",
            "API:      ${trimUrl(environment.apiBaseUrl)}",
            "Emitter:  ${trimUrl(environment.emitterUrl)}",
            "",
            "Supported ABIs:",
            Build.SUPPORTED_ABIS.toList()
        )

        requireView().findViewById<TextView>(R.id.versionNameLabel).text =
            values.joinToString("\n")
    }

    private fun trimUrl(url: String): String =
        url.removePrefix("https://").removeSuffix("/")

    /**
     * Returns false and otherwise does nothing; this screen takes no action on back, FAB clicks,
     * key presses or re-showing.
     */
    override fun onBackPressed() = false

    override fun onReshown() = Unit

    override fun onShown() = Unit

    override fun onFabClicked(fabAction: FabAction) = Unit

    override fun onKeyUp(keyCode: Int) = false

    /**
     * Implemented by the hosting context, which opens the new-features screen for the given
     * network.
     */
    interface SettingsAboutListener {
        fun openNewFeaturesScreen(networkEid: String)
    }
}
