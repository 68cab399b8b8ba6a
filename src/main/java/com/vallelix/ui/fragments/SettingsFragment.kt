/*
 * Shows the settings screen, whose rows either start a settings activity for the current network
 * or hand off to the host activity through Listener. The network id is read from shared storage in
 * onViewCreated and then passed to every activity and to the about callback. The legal row's
 * visibility comes from the network; the events and about rows follow a live stream of feature
 * toggles. That subscription lives in disposables and is cleared when the view is destroyed. If
 * storage holds no network id, the fragment sends the user to network selection and logs a warning
 * instead of setting up the rows.
 */
package com.vallelix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setVisible
import com.vallelix.extensions.tintCompoundDrawableOnLollipop
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.FragmentContainerActionListener
import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity
import com.vallelix.ui.fragments.settings.eventreminders.DefaultEventReminderSettingsActivity
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.util.Logger
import com.vallelix.util.NavigationUtils
import com.vallelix.util.plusAssign
import com.vallelix.util.SharedStorageUtils

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import nl.vallelix.ryanco.R

/**
 * Acts as its own click listener for all six rows and reports its title and FAB state to the
 * container activity.
 */
class SettingsFragment : Fragment(), View.OnClickListener, FragmentContainerActionListener {

    /**
     * The host activity must implement this; onAttach rejects any other context.
     */
    interface Listener {
        fun openAboutScreen(networkEid: String)
        fun openLegalScreen()
    }

    @Inject
    lateinit var getNetworkUseCase: GetNetworkUseCase

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    @Inject
    lateinit var featureToggleRepository: FeatureToggleRepository

    private var listener: Listener? = null

    /**
     * Set only in onViewCreated when storage has an id; onClick and openAboutScreen read it.
     */
    private lateinit var networkEid: String

    /**
     * Holds the toggle subscription for the current view only.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs first so the injected fields are ready before onViewCreated uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context !is Listener) throw RuntimeException("context must be instance of SettingsFragment.Listener")
        this.listener = context
    }

    override fun onDetach() {
        // Drops the activity reference, so the listener?.-calls below do nothing after detach.
        listener = null
        super.onDetach()
    }

    override fun onBackPressed() = false

    override fun onFabClicked(fabAction: FabAction) = Unit

    override fun onReshown() = Unit

    override fun onShown() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All six rows share onClick, which tells them apart by view.
        requireView().findViewById<View>(R.id.profileLabel).setOnClickListener(this)
        requireView().findViewById<View>(R.id.privacyLabel).setOnClickListener(this)
        requireView().findViewById<View>(R.id.notificationsLabel).setOnClickListener(this)
        requireView().findViewById<View>(R.id.eventsLabel).setOnClickListener(this)
        requireView().findViewById<View>(R.id.legalLabel).setOnClickListener(this)
        requireView().findViewById<View>(R.id.aboutLabel).setOnClickListener(this)

        // One grey tint, resolved once, is applied to each row's compound drawable.
        val tintColor = requireContext().getColorCompat(R.color.grey)

        requireView().findViewById<TextView>(R.id.profileLabel)
            .tintCompoundDrawableOnLollipop(tintColor)
        requireView().findViewById<TextView>(R.id.privacyLabel)
            .tintCompoundDrawableOnLollipop(tintColor)
        requireView().findViewById<TextView>(R.id.notificationsLabel)
            .tintCompoundDrawableOnLollipop(tintColor)
        requireView().findViewById<TextView>(R.id.eventsLabel)
            .tintCompoundDrawableOnLollipop(tintColor)
        requireView().findViewById<TextView>(R.id.legalLabel)
            .tintCompoundDrawableOnLollipop(tintColor)
        requireView().findViewById<TextView>(R.id.aboutLabel)
            .tintCompoundDrawableOnLollipop(tintColor)

        // This local shadows the lateinit field; it is copied into the field only after the null
        // check.
        val networkEid = sharedStorageUtils.networkEid
        if (networkEid != null) {
            this.networkEid = networkEid
            val network = getNetworkUseCase.getNetwork(networkEid)

            // Hidden both when the network is not found (null) and when it has no legal documents.
            requireView().findViewById<View>(R.id.legalLabel)
                .setVisible(network?.hasLegalDocuments() == true)

            // Every emission updates both rows. observeOn moves the work to the main thread
            // because it touches views; errors are only logged, leaving the rows as they were.
            disposables += featureToggleRepository.observeCombinedToggles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toggleModel ->
                    requireView().findViewById<View>(R.id.eventsLabel)
                        .setVisible(toggleModel.eventReminders)
                    // Inverse of the flag: while the feature announcement is enabled, the about
                    // row is hidden.
                    requireView().findViewById<View>(R.id.aboutLabel).setVisible(!toggleModel.isFeatureAnnouncementEnabled)
                }) { throwable ->
                    Logger.reportWarning(FULL_TAG, throwable = throwable)
                }
        } else {
            // With no network chosen, the user is navigated away and the warning carries a fresh
            // exception for its stack trace.
            NavigationUtils.openSelectNetworkOrMainActivity(requireActivity())
            Logger.reportWarning(
                "SettingsFragment",
                "No networkEid in settings fragment",
                IllegalStateException("No networkEid in settings fragment")
            )
        }
    }

    override fun onDestroyView() {
        // clear disposes the current subscription but keeps the container usable, so a new view
        // can subscribe again. It runs before the view goes away, so the subscriber's requireView
        // is not reached afterwards.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        // Compares the clicked view with a fresh lookup of each row id; a view matching none is
        // ignored.
        if (view == requireView().findViewById<View>(R.id.profileLabel)) {
            //open the user profile activity
            startActivity(ProfileSettingsActivity.getStartIntent(context, networkEid))
        } else if (view == requireView().findViewById<View>(R.id.notificationsLabel)) {
            //open notifications activity
            startActivity(NotificationSettingsActivity.newIntent(requireContext(), networkEid))
        } else if (view == requireView().findViewById<View>(R.id.privacyLabel)) {
            //open privacy activity
            startActivity(PrivacySettingsActivity.getStartIntent(requireContext(), networkEid))
        } else if (view == requireView().findViewById<View>(R.id.eventsLabel)) {
            // open event reminder settings activity
            startActivity(
                DefaultEventReminderSettingsActivity.newIntent(requireContext(), networkEid)
            )
        } else if (view == requireView().findViewById<View>(R.id.legalLabel)) {
            // The legal and about rows go through the host listener rather than starting an
            // activity here.
            openLegalScreen()
        } else if (view == requireView().findViewById<View>(R.id.aboutLabel)) {
            openAboutScreen()
        }
    }

    override fun onKeyUp(keyCode: Int) = false

    override fun onUpdateRequired(receiver: ActivityConfigurationReceiver) {
        // Title comes from the settings menu string and no FAB is shown; the other two values are
        // passed as they stand.
        receiver.update(ActivityConfiguration(getString(R.string.MENU_ITEM_SETTINGS), 4f, FabState.NONE, false))
    }

    private fun openAboutScreen() {
        // Passes the stored network id so the host can open the about screen for that network.
        listener?.openAboutScreen(networkEid)
    }

    private fun openLegalScreen() {
        listener?.openLegalScreen()
    }

    companion object {
        /**
         * Fully qualified class name, used as the log tag for toggle errors; JvmField exposes it
         * as a plain static field to Java.
         */
        @JvmField
        val FULL_TAG: String = SettingsFragment::class.java.name

        /**
         * Takes no arguments; the fragment gets its network from shared storage, not from a
         * bundle.
         */
        @JvmStatic
        fun getInstance() = SettingsFragment()
    }
}
