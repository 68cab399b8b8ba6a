/*
 * Shows, under a toolbar with a back arrow, the recipients list fragment for the network and
 * message ids passed in the start intent.
 */
package com.vallelix.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.ui.fragments.MessageRecipientsListFragment
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_recipient_list.*

import nl.vallelix.ryanco.R

/**
 * The groups and users a message was posted to.
 */
class RecipientListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipient_list)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.MESSAGE_RECIPIENTS_TITLE)
        }
        UiUtils.updateToolbarBgColors(toolbar)

        // On recreation the FragmentManager restores the fragment itself, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            // Both extras are required. An intent that lacks them fails here with a
            // NullPointerException.
            val networkEid = intent.getStringExtra(NETWORK_EID)!!
            val messageEid = intent.getStringExtra(MESSAGE_EID)!!
            supportFragmentManager.beginTransaction()
                .add(R.id.recipients_content, MessageRecipientsListFragment.newInstance(networkEid, messageEid))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val MESSAGE_EID = "MESSAGE_EID"

        /**
         * JvmStatic lets Java callers use this as a static method of the class.
         */
        @JvmStatic
        fun getStartIntent(context: Context, networkEid: String, messageEid: String): Intent =
            Intent(context, RecipientListActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(MESSAGE_EID, messageEid)
    }
}
