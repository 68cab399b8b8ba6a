/*
 * Shows the edit history of one message. It reads a network id and a message id from the launching
 * intent, asks the injected view model to load them, and draws each state it observes by switching
 * the loading, error and list views. Callers should build the intent with getIntent so the extra
 * keys match the ones onCreate reads. The retry button repeats the same load with the same ids.
 */
package com.vallelix.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.EditHistoryItemDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.ui.state.UiStateRender
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.edithistory.EditHistoryState
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_history.*

import nl.vallelix.ryanco.R

class EditHistoryActivity : AppCompatActivity(), UiStateRender<EditHistoryState>, Observer<EditHistoryState> {
    private val adapter = DelegatableAdapter().apply {
        addDelegate(EditHistoryItemDelegate())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var networkEid: String
    private lateinit var messageEid: String
    private lateinit var viewModel: EditHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills viewModelFactory, which the view model lookup further down needs, so it
        // has to come first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_edit_history)

        initToolbar()
        UiUtils.setDefaultProgressBarColor(horizontalProgressBar)

        // These keys must match the extras written by getIntent in the companion object.
        networkEid = intent.getStringExtra("NETWORK_EID")
        messageEid = intent.getStringExtra("MESSAGE_EID")

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        viewModel = ViewModelProvider(this, viewModelFactory)[EditHistoryViewModel::class.java]
        // The activity acts as both the lifecycle owner and the observer, so onChanged receives
        // each state the view model publishes.
        viewModel.observeUiState(this, this)

        viewModel.loadData(networkEid, messageEid)
        retryButton.setOnClickListener {
            viewModel.loadData(networkEid, messageEid)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen and the event counts as handled; any other item goes
            // to the superclass.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        supportActionBar?.setTitle(getString(R.string.NAVIGATION_UPDATE_TITLE))
        UiUtils.updateToolbarBgColors(toolbar)
    }

    override fun onChanged(uiState: EditHistoryState?) {
        if (uiState == null) return

        loadingLayout.setVisible(uiState.isLoading)
        errorLayout.setVisible(uiState.isError)
        // The list shows only when nothing is loading, there is no error and there are items. A
        // finished load with no items hides all three views.
        recyclerView.setVisible(!uiState.isError && !uiState.isLoading && uiState.items.isNotEmpty())

        adapter.setItems(uiState.items)

        // When the state carries an error, it is passed to ErrorHandler with this activity as
        // context.
        uiState.error.get(uiState)?.let {
            ErrorHandler.handleError(this, it)
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, networkId: String, messageEid: String): Intent {
            return Intent(context, EditHistoryActivity::class.java)
                    .putExtra("NETWORK_EID", networkId)
                    .putExtra("MESSAGE_EID", messageEid)
        }
    }
}
