/*
 * Adapter delegate that shows one poll answer with its result. It reuses the item_poll_answer row
 * and also fills the percentage text and the progress bar. Each bind sets the title, font weight,
 * checkmark, percentage and bar again, so a recycled row takes nothing over from its previous
 * answer. Whether the bar animates depends only on animateChanges being non-null, which is fixed
 * for the delegate instance; none of its fields are read.
 */
package com.vallelix.controller.adapter.delegates

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.PollAnswerUiModel
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.usecase.StringProvider
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * An answer of a poll with its result: the share of the votes as a bar and a percentage, the winner in bold and
 * a check at the user's own vote. The bars fill up when [animateChanges] is set. Tapping a votable answer passes it
 * to [answerClickListener] as in [PollAnswerDelegate].
 */
class PollAnswerVotesDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val animateChanges: PollTileUiModel.PollAnimation?,
    private val answerClickListener: (messageEid: String, answerEid: String, hasUserVoted: Boolean) -> Unit
) : AdapterDelegate<PollAnswerUiModel, PollAnswerVotesDelegate.ViewHolder> {

    override fun getViewType() = PollAnswerVotesDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is PollAnswerUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_poll_answer, parent, false))

    override fun onBindViewHolder(item: PollAnswerUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: PollAnswerUiModel

        init {
            itemView.setOnClickListener {
                // Taps go through only for an answer the user may vote on in a poll that has not
                // ended. Unlike PollAnswerDelegate, the row is never disabled, so other taps are
                // simply ignored here.
                if (item.isVotable && !item.hasPollEnded) answerClickListener(item.pollEid, item.eid, item.hasUserVoted)
            }
        }

        fun bind(item: PollAnswerUiModel) {
            this.item = item
            itemView.findViewById<TextView>(id.pollAnswerTitleTextView).apply {
                text = item.title
                // Non-winners are set back to NORMAL so that a recycled row does not stay bold.
                setTypeface(null, if (item.winner) Typeface.BOLD else Typeface.NORMAL)
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.hasUserVoted) R.drawable.ic_checkmark else 0, 0, 0, 0)
            }
            itemView.findViewById<TextView>(id.pollAnswerPercentTextView).apply {
                text = stringProvider.getPercentOf(item.percent)
                // The result views are made visible explicitly because PollAnswerDelegate inflates
                // the same layout and never touches them.
                setVisible(true)
            }
            itemView.findViewById<ProgressBar>(id.pollAnswerProgressBar).apply {
                setVisible(true)
                // With animation, the progress property runs from 0 to the percent on every bind.
                // For example, a percent of 40 sweeps the bar from 0 to 40; otherwise the bar
                // jumps straight to 40.
                if (animateChanges != null) {
                    ObjectAnimator.ofInt(this, "progress", 0, item.percent).start()
                } else {
                    progress = item.percent
                }
            }
        }
    }
}
