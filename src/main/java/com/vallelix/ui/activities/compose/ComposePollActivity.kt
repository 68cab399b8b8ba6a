/*
 * Composer screen that keeps no poll data of its own: ComposePollViewModel holds the state. Typing
 * in the question or description fields is sent to the view model, and each ComposePollState it
 * emits is drawn in onChanged. One-shot events in the state (recipient choice, answer list
 * changes, validation, post outcome, discard prompt, close) are read with get(state) and handled
 * only when non-null. Picking a recipient goes through SelectRecipientActivity under request code
 * 501, and its result is passed back to the view model. The intent extras choose new or edit mode,
 * and the view model is set up only when there is no saved state.
 */
package com.vallelix.ui.activities.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.InputAnswerDelegate
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.activities.SelectRecipientActivity
import com.vallelix.usecase.StringProvider
import com.vallelix.util.UiUtils
import com.vallelix.util.helper.SimpleTextWatcher
import com.vallelix.viewmodel.polls.ComposePollState
import com.vallelix.viewmodel.polls.ComposePollViewModel
import com.vallelix.viewmodel.polls.ErrorWithHighlights
import com.vallelix.viewmodel.polls.ValidationFailMotive

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_compose_poll.*

import nl.vallelix.ryanco.R

/**
 * Composes a new poll (question, description, answers, recipient) or edits an existing one.
 */
class ComposePollActivity : AppCompatActivity(), Observer<ComposePollState> {

    /**
     * Set by AndroidInjection.inject at the top of onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Assigned partway through onCreate, so anything that reads it before that point throws.
     */
    internal lateinit var composePollViewModel: ComposePollViewModel

    private val answersAdapter = DelegatableAdapter()
    /**
     * Set to true while onChanged writes state into the fields, so the text watcher does not send
     * those writes back as user input.
     */
    private var isShowingState = false

    /**
     * Both intent builders put this extra, and the !! throws if an intent is started without it.
     */
    private val networkEid: String by lazy { intent.getStringExtra(EXTRA_NETWORK_EID)!! }
    /**
     * This extra has two meanings. In edit mode it is the poll being edited; otherwise it is the
     * recipient chosen in advance, because newPollIntent stores recipientEid under the same key.
     */
    private val messageEid: String? by lazy { intent.getStringExtra(EXTRA_MESSAGE_EID) }
    private val isEditingPoll: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_EDITING_POLL, false) }
    private val isRecipientChangeAllowed: Boolean by lazy { intent.getBooleanExtra(EXTRA_RECIPIENT_ALLOW_CHANGE, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are ready before anything
        // below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_compose_poll)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(if (isEditingPoll) R.string.MESSAGE_POLL_EDIT else R.string.POLL_COMPOSE_TITLE)
        UiUtils.updateToolbarBgColors(toolbar)

        // Each answer row is drawn by this delegate, which calls back into the activity through
        // the closure.
        answersAdapter.addDelegate(
            InputAnswerDelegate(this, stringProvider, ComposePollActivityInitAnswersAdapterPollAnswerDelegateClosure(this))
        )
        answersRecyclerView.layoutManager = LinearLayoutManager(this)
        answersRecyclerView.adapter = answersAdapter

        val pollTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isShowingState) return
                // Both fields are sent together whichever one changed, so the view model always
                // gets the full pair.
                composePollViewModel.savePollChanges(questionEditText.text.toString(), descriptionEditText.text.toString())
            }
        }
        questionEditText.addTextChangedListener(pollTextWatcher)
        descriptionEditText.addTextChangedListener(pollTextWatcher)

        // The listener is attached only when a change is allowed; otherwise tapping the recipient
        // does nothing.
        if (isRecipientChangeAllowed) {
            recipientTextView.setOnClickListener {
                startActivityForResult(
                    SelectRecipientActivity.getStartIntent(this, networkEid, MessageModel.Type.POLL.type),
                    SELECT_RECIPIENT_REQUEST_CODE
                )
            }
        }

        // The text watchers read composePollViewModel only when they fire, so no text change may
        // reach them before this line.
        composePollViewModel = ViewModelProvider(this, viewModelFactory).get(ComposePollViewModel::class.java)
        // The activity is both the lifecycle owner and the observer, so onChanged stops when the
        // activity is no longer active.
        composePollViewModel.observeUiState(this, this)

        // On recreation this block is skipped, so an edit in progress is not reset to its starting
        // values.
        if (savedInstanceState == null) {
            // Only edit mode passes an eid to initPoll; a new poll starts empty.
            composePollViewModel.initPoll(networkEid, if (isEditingPoll) messageEid else null)
            composePollViewModel.initRecipient()
            if (!isEditingPoll) {
                // In new mode a recipient chosen in advance is selected directly. Without one, the
                // default recipient is loaded: newPollIntent with recipientEid null takes the
                // loadDefaultRecipient branch.
                messageEid?.let { composePollViewModel.selectRecipient(it) } ?: composePollViewModel.loadDefaultRecipient()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose_news_menu, menu)
        // The news composer's menu is reused, with its attach item hidden because a poll has no
        // attachments.
        menu.findItem(R.id.attach).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.send -> {
                UiUtils.hideSoftKeyboard(this)
                // The outcome comes back later through postPollSucceed or postPollFailed in the
                // state, not from this call.
                composePollViewModel.postPoll()
                true
            }
            android.R.id.home -> {
                // The toolbar's up button takes the same route as the back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the screen by itself. The view model answers
        // through confirmDiscardChanges or closeComposer.
        composePollViewModel.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are ignored, and so is a result with no data; a cancel without data
        // therefore shows nothing.
        if (requestCode != SELECT_RECIPIENT_REQUEST_CODE || data == null) return
        if (resultCode == Activity.RESULT_OK) {
            // A missing recipient extra is dropped instead of clearing the current choice.
            data.getStringExtra("RECIPIENT_EID")?.let { composePollViewModel.selectRecipient(it) }
        } else if (data.hasExtra("RECIPIENT_ERROR")) {
            Toast.makeText(this, R.string.ERROR_SETTING_RECIPIENT, Toast.LENGTH_LONG).show()
        }
    }

    override fun onChanged(state: ComposePollState?) {
        if (state == null) return

        composePollProgressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // With no recipient name yet, the field shows the no-recipient text in its place.
        recipientTextView.text = state.recipientName ?: getString(R.string.COMPOSE_NO_RECIPIENT_SELECTED)
        // Only the user's typing is saved: echoing a shown value back would race with newer input
        isShowingState = true
        // The text is replaced only when it differs, so a matching value leaves what the user
        // typed and the cursor in place.
        state.question?.let { if (questionEditText.text.toString() != it) questionEditText.setText(it) }
        state.description?.let { if (descriptionEditText.text.toString() != it) descriptionEditText.setText(it) }
        isShowingState = false

        // A recipient event from the state is fed back into the view model's own selectRecipient.
        state.selectRecipient.get(state)?.let { composePollViewModel.selectRecipient(it) }
        // The answers event replaces the whole list, while addAnswer below appends a single row.
        state.answers.get(state)?.let { answersAdapter.items = it }
        state.addAnswer.get(state)?.let { answersAdapter.addItem(it) }
        state.validationFailed.get(state)?.let(::showValidationFailure)
        // The new poll's eid goes back to the caller under EXTRA_POLL_EID.
        state.postPollSucceed.get(state)?.let { pollEid ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_POLL_EID, pollEid))
            finish()
        }
        state.postPollFailed.get(state)?.let {
            Toast.makeText(this, R.string.ERROR_SENDING_REQUEST, Toast.LENGTH_LONG).show()
        }
        state.confirmDiscardChanges.get(state)?.let { showDiscardDialog() }
        state.closeComposer.get(state)?.let { finish() }
    }

    private fun showValidationFailure(motive: ValidationFailMotive) {
        // The two checks are separate ifs, so a motive that matches both gets both treatments.
        if (motive is ValidationFailMotive.MissingRecipient) {
            Toast.makeText(this, R.string.COMPOSE_NO_RECIPIENT_SELECTED, Toast.LENGTH_LONG).show()
        }
        if (motive is ErrorWithHighlights) {
            // The answer list that comes with the error replaces the shown rows, so the answer
            // fields with errors are redrawn.
            motive.answers?.let { answersAdapter.items = it }
            if (motive.questionHasError) questionEditText.error = getString(R.string.ERROR_FIELD_REQUIRED)
        }
    }

    private fun showDiscardDialog() {
        // Discard finishes the screen. Cancel has no listener, so it only closes the dialog and
        // the composer stays open.
        AlertDialog.Builder(this)
            .setTitle(R.string.COMPOSE_MESSAGE_DISCARD_TITLE)
            .setMessage(R.string.COMPOSE_MESSAGE_DISCARD_CONFIRMATION)
            .setPositiveButton(R.string.DISCARD_BUTTON) { _, _ -> finish() }
            .setNegativeButton(R.string.ACTION_CANCEL, null)
            .show()
    }

    companion object {
        /**
         * Public so that callers can read the posted poll's eid from the result.
         */
        const val EXTRA_POLL_EID = "POLL_EID"

        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_MESSAGE_EID = "MESSAGE_EID"
        private const val EXTRA_IS_EDITING_POLL = "IS_EDITING_POLL"
        private const val EXTRA_RECIPIENT_ALLOW_CHANGE = "RECIPIENT_ALLOW_CHANGE"
        /**
         * Request code used to match the reply from the recipient picker in onActivityResult.
         */
        private const val SELECT_RECIPIENT_REQUEST_CODE = 501

        /** [recipientEid] preselects the recipient; [isRecipientChangeAllowed] lets the user pick another one. */
        fun newPollIntent(
            context: Context,
            networkEid: String,
            recipientEid: String?,
            isRecipientChangeAllowed: Boolean
        ): Intent = Intent(context, ComposePollActivity::class.java)
            .putExtra(EXTRA_NETWORK_EID, networkEid)
            .putExtra(EXTRA_MESSAGE_EID, recipientEid)
            .putExtra(EXTRA_RECIPIENT_ALLOW_CHANGE, isRecipientChangeAllowed)

        /**
         * This builder does not set the allow-change extra, so an edited poll keeps its recipient
         * fixed.
         */
        fun editPollIntent(context: Context, networkEid: String, pollEid: String): Intent =
            Intent(context, ComposePollActivity::class.java)
                .putExtra(EXTRA_NETWORK_EID, networkEid)
                .putExtra(EXTRA_MESSAGE_EID, pollEid)
                .putExtra(EXTRA_IS_EDITING_POLL, true)
    }
}
