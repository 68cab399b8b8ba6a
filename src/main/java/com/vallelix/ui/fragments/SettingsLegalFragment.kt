/*
 * Shows links to a network's terms of use, privacy statement and legal notice, and opens the
 * matching document screen when one is tapped. The network id comes from shared storage when the
 * view is created. If no id is stored, the fragment backs out of the screen. The documents are
 * fetched only in refreshItems, which runs each time the fragment goes from hidden to shown. Until
 * that first refresh, all three document fields stay null and taps on the labels do nothing.
 */
package com.vallelix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelix.extensions.setVisible
import com.vallelix.model.LegalNotice
import com.vallelix.model.PrivacyStatement
import com.vallelix.model.Terms
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.FragmentContainerActionListener
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.util.SharedStorageUtils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class SettingsLegalFragment : Fragment(), View.OnClickListener, FragmentContainerActionListener {
    @Inject
    lateinit var getNetworkUseCase: GetNetworkUseCase
    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils
    /**
     * This is assigned in onViewCreated only when shared storage has an id, and refreshItems reads
     * it.
     */
    private lateinit var networkEid: String
    private var terms: Terms? = null
    private var privacyStatement: PrivacyStatement? = null
    private var legalNotice: LegalNotice? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_settings_legal, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.termsLabel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.privacyLabel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.legalLabel).setOnClickListener(this)
        // If no id is stored, networkEid stays unassigned and the activity's back handling runs
        // instead.
        sharedStorageUtils.networkEid?.let {
            networkEid = it
        } ?: activity?.onBackPressed()
    }

    override fun onClick(view: View) {
        // Each branch looks up its label again and compares it with the clicked view, so only
        // these three labels trigger navigation.
        when (view) {
            requireView().findViewById<TextView>(R.id.termsLabel) -> startTermsScreen()
            requireView().findViewById<TextView>(R.id.privacyLabel) -> startPrivacyStatementScreen()
            requireView().findViewById<TextView>(R.id.legalLabel) -> startLegalNoticeScreen()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Data is refreshed only when the fragment is shown, never when it is hidden.
        if (!hidden) refreshItems()
    }

    override fun onUpdateRequired(receiver: ActivityConfigurationReceiver) {
        // The second argument is in the same position as insetDp in TabbedUserListFragment's
        // configuration.
        receiver.update(
            ActivityConfiguration(
                getString(R.string.SETTINGS_LEGAL_TITLE),
                4f, FabState.NONE, true
            )
        )
    }

    override fun onShown() = Unit

    override fun onReshown() = Unit

    override fun onBackPressed() = false

    override fun onKeyUp(keyCode: Int) = false

    override fun onFabClicked(fabAction: FabAction) = Unit

    private fun refreshItems() {
        // If getNetwork returns null, all three fields become null and every row is hidden further
        // down.
        getNetworkUseCase.getNetwork(networkEid).let {
            terms = it?.terms
            privacyStatement = it?.privacyStatement
            legalNotice = it?.legalNotice
        }
        // A label is changed only when its document exists, and a null or blank name falls back to
        // the string resource. A missing document leaves its label as it was, but the row is
        // hidden below.
        terms?.let {
            requireView().findViewById<TextView>(R.id.termsLabel).text =
                if (it.name.isNullOrBlank()) getString(R.string.SETTINGS_TERMS_CONDITIONS_TITLE)
                else it.name
        }
        privacyStatement?.let {
            requireView().findViewById<TextView>(R.id.privacyLabel).text =
                if (it.name.isNullOrBlank()) getString(R.string.SETTINGS_PRIVACY_STATEMENT_TITLE)
                else it.name
        }
        legalNotice?.let {
            requireView().findViewById<TextView>(R.id.legalLabel).text =
                if (it.name.isNullOrBlank()) getString(R.string.SETTINGS_LEGAL_NOTICE_TITLE)
                else it.name
        }
        // Visibility is set from the fields just refreshed, so a row shows only when its document
        // exists.
        setVisible(requireView().findViewById<LinearLayout>(R.id.termsItem), terms != null)
        setVisible(requireView().findViewById<LinearLayout>(R.id.privacyItem), privacyStatement != null)
        setVisible(requireView().findViewById<LinearLayout>(R.id.legalItem), legalNotice != null)
    }

    private fun startTermsScreen() {
        // If the fragment is detached (context null) or the terms were not loaded, the tap is
        // ignored. The false flag is passed through to the terms screen unchanged.
        if (context != null && terms != null) {
            startActivity(TermsOfUseAcceptanceActivity.getStartIntent(context!!, networkEid, terms!!, false))
        }
    }

    private fun startPrivacyStatementScreen() {
        if (context != null && privacyStatement != null) {
            startActivity(PrivacyStatementActivity.getStartIntent(context!!, networkEid, privacyStatement!!))
        }
    }

    private fun startLegalNoticeScreen() {
        if (context != null && legalNotice != null) {
            startActivity(LegalNoticeActivity.getStartIntent(context!!, networkEid, legalNotice!!))
        }
    }

    companion object {
        @JvmField
        val FULL_TAG: String = SettingsLegalFragment::class.java.name

        @JvmStatic
        fun getInstance() = SettingsLegalFragment()
    }
}
