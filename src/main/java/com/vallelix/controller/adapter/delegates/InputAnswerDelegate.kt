/*
 * Binds editable poll-answer rows in a RecyclerView and reports user edits through one
 * InputAnswerAction callback. The delegate matches items by type, inflates the row and gives each
 * holder the shared StringProvider and listener. bind then resets and rewires the row in a fixed
 * order. Text edits go out as AnswerTextChanged with the holder's current position, the clear
 * button sends RemoveAnswer, and the first non-blank edit in the trailing row sends AddAnswer
 * once. The previous bind's watcher is detached before setText, and the new one is attached after
 * it, so filling the row does not echo back to the listener.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.vallelix.extensions.setCharLimitTextView
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.InputAnswerUiModel
import com.vallelix.usecase.StringProvider
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils
import com.vallelix.util.helper.SimpleTextWatcher

import kotlinx.android.synthetic.main.row_item_input_list.view.charLimitTextView
import kotlinx.android.synthetic.main.row_item_input_list.view.itemClearButton
import kotlinx.android.synthetic.main.row_item_input_list.view.textInputEditText

import nl.vallelix.ryanco.R

class InputAnswerDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val listener: ((InputAnswerAction) -> Unit)?
) : AdapterDelegate<InputAnswerUiModel, InputAnswerDelegate.ViewHolder> {

    override fun getViewType(): Int {
        // The class object's hash serves as the view type, so every instance of this delegate
        // reports the same value.
        return InputAnswerUiModel::class.java.hashCode()
    }

    override fun isForViewType(item: Any, position: Int): Boolean {
        return item is InputAnswerUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_item_input_list, parent, false)
        return ViewHolder(view, stringProvider, listener)
    }

    override fun onBindViewHolder(item: InputAnswerUiModel, holder: ViewHolder) {
        holder.bind(item)
    }

    class ViewHolder(
        itemView: View,
        private val stringProvider: StringProvider,
        private val listener: ((InputAnswerAction) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Copied from the model so it can be cleared locally once AddAnswer fires, without
         * touching the model; a rebind restores it from the model.
         */
        var isLastItem = false
        lateinit var item: InputAnswerUiModel
        /**
         * Held only so the next bind can detach it from a recycled row.
         */
        private var textWatcher: SimpleTextWatcher? = null

        fun bind(answer: InputAnswerUiModel) {
            // Without this, a recycled holder's old watcher would react to the new item's setText
            // and report AnswerTextChanged or AddAnswer for text the user never typed.
            textWatcher?.let { itemView.textInputEditText.removeTextChangedListener(it) }
            item = answer
            isLastItem = answer.isLastItem

            initColors()
            initClearButton(answer)
            initAnswerText(answer)
            setAnswerHint()
            initCharLimit()
            addClickListener()
            addTextWatcher()

            // Runs after initColors so the error background is not overwritten; the watcher added
            // in addErrorColor restores normal colours on the next edit.
            if(answer.isMissing || answer.isExceeded) addErrorColor()
        }

        private fun addTextWatcher() {
            textWatcher = object : SimpleTextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    itemView.itemClearButton.setVisible(s.isNotBlank())
                    listener?.invoke(InputAnswerAction.AnswerTextChanged(adapterPosition, s.toString()))
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    super.beforeTextChanged(s, start, count, after)
                }

                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)

                    if (s.isNotBlank()) {
                        // The hint is 1-based, so the row at position 2 shows the hint for answer
                        // 3.
                        val hint = stringProvider.getPollAnswersHint(adapterPosition + 1)
                        itemView.textInputEditText.hint = hint
                        // Typing into the trailing input adds a new empty answer row once
                        if(isLastItem) {
                            listener?.invoke(InputAnswerAction.AddAnswer)
                            // Stops further typing in the same row from adding more rows; only a
                            // rebind with isLastItem true re-arms it.
                            isLastItem = false
                        }
                    }
                }
            }.also { itemView.textInputEditText.addTextChangedListener(it) }
        }

        private fun addClickListener() {
            itemView.itemClearButton.setOnClickListener {
                listener?.invoke(InputAnswerAction.RemoveAnswer(adapterPosition))
            }
        }

        private fun initCharLimit() {
            // Answers are capped at 30 characters, with the remaining count shown in
            // charLimitTextView.
            val maxCharLimit = 30
            itemView.textInputEditText.setCharLimitTextView(maxCharLimit, itemView.charLimitTextView)
        }

        private fun initAnswerText(answer: InputAnswerUiModel) {
            itemView.textInputEditText.setText(answer.text)
        }

        private fun setAnswerHint() {
            // Reads the model flag, not the holder field, so the trailing row always gets the "add
            // answer" hint on bind.
            if (item.isLastItem) {
                val hint = stringProvider.getPollAddAnswersHint()
                itemView.textInputEditText.hint = hint
            } else {
                val hint = stringProvider.getPollAnswersHint(adapterPosition + 1)
                itemView.textInputEditText.hint = hint
            }
        }

        private fun initClearButton(answer: InputAnswerUiModel) {
            // Shown for any non-null, non-empty text at bind; after an edit the watcher uses
            // isNotBlank, so whitespace-only text then hides the button.
            itemView.itemClearButton.setVisible(answer.text.isNullOrEmpty().not())
        }

        private fun addErrorColor() {
            UiUtils.setBackgroundErrorColor(itemView.textInputEditText)
            itemView.textInputEditText.addTextChangedListener(object : SimpleTextWatcher {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    super.beforeTextChanged(s, start, count, after)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Any edit resets the field to the normal colours, removing the error
                    // background.
                    initColors()
                }
            })
        }

        private fun initColors() {
            val colors = NetworkColors.getInstance()
            // The field is tinted with the toolbar background colour from the NetworkColors
            // singleton.
            UiUtils.updateEditTextColors(itemView.textInputEditText, colors.toolbarBgColor)
        }
    }
}
