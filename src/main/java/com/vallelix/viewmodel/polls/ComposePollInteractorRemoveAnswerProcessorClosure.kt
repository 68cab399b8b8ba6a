/*
 * Removes one answer row from a poll's stored answers, reapplies the interactor's
 * trailing-empty-line rule, then saves and emits the new list. All of this runs synchronously
 * inside map.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.model.domain.AnswerModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposePollInteractorRemoveAnswerProcessorClosure(
    private val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.RemoveAnswer, ComposeResult> {
    override fun apply(observable: Observable<ComposeAction.RemoveAnswer>): Observable<ComposeResult> {
        return observable
            .map { (pollEid, position) ->
                val list = mutableListOf<AnswerModel>()
                val previousAnswers = interactor.pollAnswersRepository.get(pollEid)

                // With three entries, keep the remaining first answer and the third entry
                if (previousAnswers.size == 3) {
                    list.add(if (position == 0) previousAnswers[1] else previousAnswers[0])
                    list.add(previousAnswers[2])
                } else {
                    // A position outside the list removes nothing, so every entry is copied over.
                    previousAnswers.forEachIndexed { index, answerModel ->
                        if (index != position) {
                            list.add(answerModel)
                        }
                    }
                }
                val answers = interactor.getAnswersWithLastEmptyLine(list)
                interactor.pollAnswersRepository.save(pollEid, answers)
                ComposeResult.RemoveAnswersSucceed(answers = answers)
            }
    }
}
