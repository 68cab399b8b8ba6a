/*
 * Stores one edited answer in the poll's answer list from pollAnswersRepository, either appending
 * it or replacing the title at a position. It then saves the rebuilt list and emits
 * SaveAnswerSucceed.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.model.domain.AnswerModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.UUID

internal class ComposePollInteractorSaveAnswerChangesProcessorClosure(
    val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.SaveAnswerChanges, ComposeResult> {
    override fun apply(actions: Observable<ComposeAction.SaveAnswerChanges>): Observable<ComposeResult> {
        return actions.map { (documentEid, position, answer) ->
            val newList = mutableListOf<AnswerModel>()

            val answers = interactor.pollAnswersRepository.get(documentEid)

            // A position equal to the list size points one row past the stored answers, so a new
            // answer with a NEW_-prefixed random eid is appended. A null title becomes empty.
            if (position == answers.size) {
                //it is a new answer
                val newAnswer = AnswerModel(
                    eid = "NEW_${UUID.randomUUID()}",
                    title = answer ?: "",
                )
                newList.addAll(answers)
                newList.add(newAnswer)
            } else {
                // Copies every answer, replacing only the title at position and keeping its eid. A
                // position outside the list matches no index, and the list is saved unchanged.
                answers.forEachIndexed { index, it ->
                    if (index == position) {
                        //it is an update on existing answer
                        newList.add(
                            it.copy(
                                title = answer ?: ""
                            )
                        )
                    } else {
                        newList.add(it)
                    }
                }
            }

            interactor.pollAnswersRepository.save(documentEid, newList)

            ComposeResult.SaveAnswerSucceed
        }
    }
}
