/*
 * Shows one network's notification settings as a list built from a view model's UI state. onAttach
 * injects dependencies and picks up optional host callbacks. onViewCreated wires the list and an
 * item delegate whose callbacks route switch toggles, section taps and privacy-level taps, then
 * creates the view model, observes it and starts loading. Each state update sets the host title
 * and the list items and passes any error to ErrorHandler. A privacy level chosen in the
 * PrivacyOptionsFragment dialog returns through onPrivacyLevelSelected to the view model.
 */
package com.vallelix.ui.activities.settings.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getColorCompat
import com.vallelix.ui.DividerItemDecoration
import com.vallelix.ui.fragments.options.PrivacyOptionsFragment
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsActivity
import com.vallelix.usecase.model.notification.NotificationSettings
import com.vallelix.util.argument
import com.vallelix.util.argumentOrNull
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.ryanco.R

class NotificationSettingsFragment : Fragment(), PrivacyOptionsFragment.PrivacyOptionsListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NotificationSettingsViewModel

    /**
     * Values assigned in newInstance are read back through these delegates; settingsType is the
     * only one that may be absent.
     */
    private var networkEid: String by argument()
    private var settingsScreen: SettingsScreen by argument()
    private var settingsType: SettingsType? by argumentOrNull()

    private var titleListener: TitleListener? = null
    private var openFragmentListener: OpenFragmentListener? = null

    private val notificationSettingsAdapter = DelegatableAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_updates_notification_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.notificationSettingsList)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = notificationSettingsAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(recyclerView.context, R.id.itemSettingTitle).apply {
                divider?.setTint(requireContext().getColorCompat(R.color.grey_600))
            }
        )

        // The switch callback does nothing when settingsType is null, so toggles on a screen
        // opened without a type are not saved.
        notificationSettingsAdapter.addDelegate(
            NotificationSettingItemDelegate(
                switchListener = { item, enabled -> settingsType?.let { viewModel.updateSetting(item, enabled, it, networkEid) } },
                clickListener = { section -> handleSectionClicks(section) },
                privacyLevelClickListener = { privacyLevel -> openPrivacyLevelFragment(privacyLevel) }
            )
        )

        // The delegate lambdas above read viewModel only when they run, and rows only appear after
        // the observer below delivers items, so viewModel is assigned before any row callback can
        // fire.
        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationSettingsViewModel::class.java]
        // Tied to the view lifecycle, so state stops reaching handleState once the view is
        // destroyed, even if the fragment lives on.
        viewModel.observeUiState(viewLifecycleOwner, Observer { handleState(it) })

        viewModel.load(settingsType, networkEid)
        viewModel.subscribe(settingsScreen, networkEid, settingsType)
    }

    private fun openPrivacyLevelFragment(privacyLevel: NotificationSettings.PrivacyLevel) {
        PrivacyOptionsFragment.newInstance(privacyLevel).show(childFragmentManager, "PrivacyOptionsFragment")
    }

    /**
     * Group sections open a separate activity for this network, while the other sections ask the
     * host to swap screens; if no host listener is attached, those taps are dropped.
     */
    private fun handleSectionClicks(section: NotificationSection) {
        when (section) {
            NotificationSection.BUSINESS_UNITS -> startActivity(GroupNotificationSettingsActivity.ofMyBusinessUnits(requireContext(), networkEid))
            NotificationSection.DEPARTMENTS -> startActivity(GroupNotificationSettingsActivity.ofMyDepartments(requireContext(), networkEid))
            NotificationSection.GROUPS -> startActivity(GroupNotificationSettingsActivity.ofMyBasicGroups(requireContext(), networkEid))
            NotificationSection.UPDATES -> openFragmentListener?.openFragment(SettingsScreen.UPDATES, settingsType)
            NotificationSection.CONVERSATIONS -> openFragmentListener?.openFragment(SettingsScreen.CONVERSATION, settingsType)
            NotificationSection.NETWORK -> openFragmentListener?.openFragment(SettingsScreen.NETWORK, settingsType)
            // Push and email always open with their own settings type, whereas updates,
            // conversations and network keep the current one, which may be null.
            NotificationSection.PUSH_NOTIFICATIONS -> openFragmentListener?.openFragment(SettingsScreen.PUSH_NOTIFICATIONS, SettingsType.NOTIFICATION)
            NotificationSection.EMAIL_NOTIFICATIONS -> openFragmentListener?.openFragment(SettingsScreen.EMAIL, SettingsType.EMAIL)
            NotificationSection.DND -> openFragmentListener?.openDnd()
            else -> {}
        }
    }

    private fun handleState(state: NotificationSettingsState?) {
        // A null state is ignored, leaving the title and list as they were.
        state?.run {
            titleListener?.updateTitle(title)
            notificationSettingsAdapter.setItems(items)

            error.get(this)?.let { throwable ->
                ErrorHandler.handleError(requireActivity(), throwable)
            }
        }
    }

    override fun onPrivacyLevelSelected(level: NotificationSettings.PrivacyLevel) {
        viewModel.updatePrivacyLevel(level)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onViewCreated
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement these interfaces leaves them null, so title updates and
        // navigation are skipped rather than failing.
        titleListener = context as? TitleListener
        openFragmentListener = context as? OpenFragmentListener
    }

    override fun onDetach() {
        // Cleared on detach so the fragment holds no reference to a host it is no longer attached
        // to.
        titleListener = null
        openFragmentListener = null
        super.onDetach()
    }

    companion object {
        fun newInstance(networkEid: String, settingsScreen: SettingsScreen, settingsType: SettingsType?) =
            NotificationSettingsFragment().apply {
                this.networkEid = networkEid
                this.settingsScreen = settingsScreen
                this.settingsType = settingsType
            }
    }
}
