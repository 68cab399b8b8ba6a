/*
 * Adapter delegate that shows one poll answer as a row with its title and, when the user voted for
 * it, a checkmark at the start. The adapter picks it through isForViewType, inflates
 * item_poll_answer in onCreateViewHolder and binds each model through onBindViewHolder. The holder
 * stores the bound model so that the click listener, set once in init, reads whichever answer the
 * row currently shows.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import com.vallelix.ui.models.PollAnswerUiModel
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * An answer of a poll that the user can vote on. A tap passes the poll, the answer and whether the user
 * had voted for it to [answerClickListener].
 */
class PollAnswerDelegate(
    private val context: Context,
    private val answerClickListener: (messageEid: String, answerEid: String, hasUserVoted: Boolean) -> Unit
) : AdapterDelegate<PollAnswerUiModel, PollAnswerDelegate.ViewHolder> {

    /**
     * The view type is the hash code of this delegate's class rather than the model's, so it
     * differs from PollAnswerVotesDelegate even though both accept PollAnswerUiModel.
     */
    override fun getViewType() = PollAnswerDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is PollAnswerUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_poll_answer, parent, false))

    override fun onBindViewHolder(item: PollAnswerUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: PollAnswerUiModel

        init {
            itemView.setOnClickListener {
                // The enabled check repeats what bind sets on the view, so a disabled answer never
                // reaches answerClickListener.
                if (item.isEnabled) answerClickListener(item.pollEid, item.eid, item.hasUserVoted)
            }
        }

        fun bind(item: PollAnswerUiModel) {
            this.item = item
            itemView.isEnabled = item.isEnabled
            itemView.findViewById<TextView>(id.pollAnswerTitleTextView).apply {
                text = item.title
                // Passing 0 clears the start drawable, so a recycled row that showed a checkmark
                // loses it for an answer the user did not vote for.
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.hasUserVoted) R.drawable.ic_checkmark else 0, 0, 0, 0)
            }
        }
    }
}
