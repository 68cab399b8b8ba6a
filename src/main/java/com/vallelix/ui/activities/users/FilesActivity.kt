/*
 * Hosts a FilesListFragment for one network and parent folder, both read from the launch intent.
 * The toolbar title is the folder name when one was passed, or the default files title. Without a
 * network id the screen closes at once. The fragment is added only on a fresh start, and the Up
 * button hides the keyboard before finishing.
 */
package com.vallelix.ui.activities.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.ui.fragments.FilesListFragment
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_simple_container.*

import nl.vallelix.ryanco.R

class FilesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_simple_container)
        toolbar.title = intent.extras?.getString(PARENT_FOLDER_NAME) ?: getString(R.string.MENU_ITEM_FILES)
        UiUtils.updateToolbarBgColors(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The let block ends in an if with no else, so it yields Unit and not null. As a result,
        // finish runs only when the intent or its network id is null, not when the activity is
        // restored.
        intent?.getStringExtra(NETWORK_EID)?.let { networkEid ->
            if (savedInstanceState == null) {
                // This may be null, and it is passed on unchanged to the fragment.
                val parentFolderEid = intent.getStringExtra(PARENT_FOLDER_EID)
                val fragment = FilesListFragment.newInstance(networkEid, parentFolderEid)
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, fragment)
                    commit()
                }
            }
        } ?: finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                UiUtils.hideSoftKeyboard(this)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val PARENT_FOLDER_EID = "PARENT_FOLDER_EID"
        private const val PARENT_FOLDER_NAME = "PARENT_FOLDER_NAME"

        /**
         * Leaving parentFolderName as null makes onCreate fall back to the default files title.
         */
        @JvmStatic
        fun getIntent(context: Context, networkEid: String, parentFolderEid: String, parentFolderName: String? = null): Intent =
                Intent(context, FilesActivity::class.java).apply {
                    putExtra(NETWORK_EID, networkEid)
                    putExtra(PARENT_FOLDER_EID, parentFolderEid)
                    putExtra(PARENT_FOLDER_NAME, parentFolderName)
                }
    }
}
