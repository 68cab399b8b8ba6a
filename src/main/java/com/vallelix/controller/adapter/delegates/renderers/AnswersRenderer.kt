/*
 * Fills a poll tile with its answers. With displayFullAnswers set, or with at most
 * MAX_ANSWERS_RENDER answers, the answers go into a RecyclerView; otherwise the list is hidden and
 * a details button opens the message instead. Each list render builds a new adapter with one
 * delegate: one for casting a vote while voting is allowed, one showing vote results otherwise.
 * Both delegates first change the list locally, then pass the click to answerClickListener after
 * ANIMATION_DELAY, except a click on an already voted answer, which is passed at once.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.PollAnswerDelegate
import com.vallelix.controller.adapter.delegates.PollAnswerVotesDelegate
import com.vallelix.extensions.setTintCompat
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.HasPoll
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.usecase.StringProvider
import com.vallelix.util.NetworkColors
import nl.vallelix.vallelix.R

class AnswersRenderer(
    private val layout: View,
    private val stringProvider: StringProvider,
    private val answerClickListener: (messageEid: String, answerEid: String, hasUserVoted: Boolean) -> Unit,
    private val messageClickListener: (message: Message) -> Unit = {},
    private val displayFullAnswers: Boolean = false
) : Rendererer<PollTileUiModel> {

    // Reassigned on every renderAnswers call. The click callbacks read this property when they
    // run, so they act on the most recently created adapter.
    private lateinit var adapter: DelegatableAdapter

    // Read once, when the renderer is built.
    private val networkColor: Int = NetworkColors.getInstance().networkButtonColor

    override fun render(item: PollTileUiModel) = with(item) {
        // For example, a poll that allows voting but where the user has already voted gives false,
        // so the results delegate is used.
        val isVoteAllowed = item.isVoteAllowed && !item.hasUserVoted && !item.isEnded
        // For example, 8 answers without displayFullAnswers show the details button, while 7
        // answers show the list.
        if (displayFullAnswers || item.answers.size <= MAX_ANSWERS_RENDER) {
            renderAnswers(item, isVoteAllowed)
        } else {
            renderDetailButton(item, isVoteAllowed)
        }
    }

    private fun renderDetailButton(item: HasPoll, voteAllowed: Boolean) {
        layout.findViewById<Button>(R.id.openPollDetailsButton).background.setTintCompat(networkColor)
        layout.findViewById<Button>(R.id.openPollDetailsButton).text =
            stringProvider.getPollButtonText(voteAllowed, item.isEnded, item.hasUserVoted)
        layout.findViewById<Button>(R.id.openPollDetailsButton).setVisible(true)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.answersRecyclerView)
        recyclerView.setVisible(false)

        layout.findViewById<Button>(R.id.openPollDetailsButton).setOnClickListener {
            // The item must also be a Message, or this cast throws a ClassCastException.
            messageClickListener.invoke(item as Message)
        }
    }

    private fun renderAnswers(item: PollTileUiModel, voteAllowed: Boolean) {

        val recyclerView = layout.findViewById<RecyclerView>(R.id.answersRecyclerView)

        // A fresh adapter means only the single delegate chosen below is registered for this
        // render.
        adapter = DelegatableAdapter()
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = this@AnswersRenderer.adapter
        }
        recyclerView.setVisible(true)
        layout.findViewById<Button>(R.id.openPollDetailsButton).setVisible(false)

        if (voteAllowed) {
            adapter.addDelegate(
                PollAnswerDelegate(
                    layout.context,
                    { messageEid, answerEid, hasUserVoted ->
                        // Hide the vote layout on every answer except the one that was clicked
                        item.answers.forEachIndexed { index, answer ->
                            if (answer.eid != answerEid) {
                                // The index matches the adapter position because setItems below
                                // keeps the order of item.answers.
                                adapter.updateItem(answer.copy(isEnabled = false), index)
                            }
                        }

                        recyclerView.postDelayed({
                            answerClickListener.invoke(messageEid, answerEid, hasUserVoted)
                        }, ANIMATION_DELAY)
                    }
                )
            )
        } else {
            adapter.addDelegate(
                PollAnswerVotesDelegate(
                    layout.context,
                    stringProvider,
                    item.animateChanges,
                    { messageEid, answerEid, hasUserVoted ->
                        if (!hasUserVoted) {
                            val answers = item.answers.map { answer ->
                                answer.copy(hasUserVoted = answer.eid == answerEid)
                            }
                            render(
                                item.copy(
                                    answers = answers,
                                    animateChanges = PollTileUiModel.PollAnimation.ChangingVote,
                                )
                            )
                            recyclerView.postDelayed({
                                answerClickListener.invoke(messageEid, answerEid, hasUserVoted)
                            }, ANIMATION_DELAY)
                        } else {
                            // The answer already holds the user's vote, so there is no local
                            // change to show first.
                            answerClickListener.invoke(messageEid, answerEid, hasUserVoted)
                        }
                    }
                )
            )
        }
        // Every answer's isEnabled follows voteAllowed, so in an ended poll all answers are
        // disabled.
        adapter.setItems(item.answers.map { it.copy(isEnabled = voteAllowed) })
    }

    companion object {
        /**
         * More answers than this fall back to the details button unless displayFullAnswers is
         * true.
         */
        const val MAX_ANSWERS_RENDER = 7
        /**
         * Milliseconds between the local list change and the answerClickListener call.
         */
        const val ANIMATION_DELAY = 500L
    }
}
