/*
 * Shows a fixed two-row list of roles and returns the tapped one to the caller straight away,
 * without a confirm step. The toolbar is coloured around setContentView in the same order the
 * other screens use.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.model.domain.GroupRole
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_select_role.*

import nl.vallelix.ryanco.R

/**
 * Lets the user pick a role for a web app (the bridge's "selectRole" call, request code 503 in WebAppActivity).
 * Returns the role's key and name; backing out returns no data.
 */
class SelectRoleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_select_role)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.SELECT_ROLE_TITLE)
        UiUtils.updateToolbarBgColors(toolbar)

        // The order of this list sets the row order: position 0 is administrator and position 1 is
        // member, each paired with its label from resources.
        val roles = listOf(GroupRole.ADMIN to getString(R.string.ADMINISTRATOR), GroupRole.MEMBER to getString(R.string.SELECT_ROLE_MEMBER))
        // The adapter shows only the labels, so a row's position is also its index into roles.
        rolesListView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, roles.map { it.second })
        rolesListView.setOnItemClickListener { _, _, position, _ ->
            val (role, name) = roles[position]
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(RESULT_KEY, role.role)
                    .putExtra(RESULT_NAME, name)
            )
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishing without setResult leaves the result code at RESULT_CANCELED.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Callers read the result with these two keys.
         */
        const val RESULT_KEY = "SELECT_ROLE_ACTIVITY_RESULT_KEY"
        const val RESULT_NAME = "SELECT_ROLE_ACTIVITY_RESULT_NAME"

        @JvmStatic
        fun getStartIntent(context: Context): Intent = Intent(context, SelectRoleActivity::class.java)
    }
}
