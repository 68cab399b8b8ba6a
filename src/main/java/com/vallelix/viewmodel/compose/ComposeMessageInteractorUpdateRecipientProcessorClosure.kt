/*
 * Resolves which recipient a draft message goes to and saves it in the compose repository,
 * emitting no results. For each action, a chain of Maybes is joined by switchIfEmpty. A source
 * that finds a recipient saves it in doOnSuccess and maps to Unit, which skips the later
 * fallbacks, while an empty source hands control to the next one. Errors from any step are logged
 * and then end the stream.
 */
package com.vallelix.viewmodel.compose

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.model.domain.RecipientModel
import com.vallelix.util.Logger

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Actions are handled concurrently through flatMapCompletable, so the output carries only
 * completion or an error.
 */
internal class ComposeMessageInteractorUpdateRecipientProcessorClosure(private val interactor: ComposeMessageInteractor) :
    ObservableTransformer<ComposeAction.UpdateRecipient, ComposeResult> {

    // Recipient is resolved in order: explicit type from the action, network default, user, group.
    override fun apply(upstream: Observable<ComposeAction.UpdateRecipient>): Observable<ComposeResult> =
        upstream
            .flatMapCompletable { action ->
                Maybe
                    .fromCallable<RecipientModel> {
                        // Only an explicit recipientType builds a model here; a null type makes
                        // fromCallable complete empty, moving on to the network branch.
                        action.recipientType?.let { type ->
                            RecipientModel(action.recipientEid, type, action.recipientName)
                        }
                    }
                    .doOnSuccess {
                        // This saveRecipient call takes a RecipientModel; the user and group
                        // fallbacks use the user and model arguments instead.
                        interactor.composeRepository.saveRecipient(
                            messageEid = action.messageEid,
                            recipient = it
                        )
                    }
                    .map { }
                    .switchIfEmpty(
                        Maybe
                            .fromCallable<RecipientModel> {
                                // Only when recipientEid equals networkEid can this branch produce
                                // a recipient; any other eid yields null, so the user and group
                                // lookups run.
                                return@fromCallable when (action.networkEid) {
                                    action.recipientEid -> {
                                        // With shouldFindDefault, the network's stored default
                                        // recipient is looked up instead of targeting the network
                                        // directly.
                                        if (action.shouldFindDefault) {
                                            // blockingGet blocks the thread running this callable
                                            // until the lookup ends; a null result or null first
                                            // skips the let, so the callable returns null and the
                                            // chain falls through to the user lookup.
                                            interactor.loadDefaultRecipientUseCase
                                                .execute(action.networkEid, action.messageType)
                                                .blockingGet()
                                                ?.first
                                                ?.let { group ->
                                                    val userName = if (group.type == RecipientModel.Type.NETWORK.type) {
                                                        // A default whose type is the network type is shown
                                                        // with the provided network name rather than a
                                                        // stored name.
                                                        interactor.stringProvider.networkRecipientName
                                                    } else {
                                                        group.name
                                                    }

                                                    // The stored type string is matched against each
                                                    // enum entry's type; a string matching no entry
                                                    // falls back to NETWORK, so an unrecognised default
                                                    // still becomes a network recipient.
                                                    RecipientModel(
                                                        group.eid,
                                                        RecipientModel.Type.values().firstOrNull { it.type == group.type }
                                                            ?: RecipientModel.Type.NETWORK,
                                                        userName
                                                    )
                                                }
                                        } else {
                                            // Without the default lookup, the network itself is
                                            // the recipient, using networkEid and the provided
                                            // network name.
                                            RecipientModel(
                                                action.networkEid,
                                                RecipientModel.Type.NETWORK,
                                                interactor.stringProvider.networkRecipientName
                                            )
                                        }
                                    }
                                    else -> null
                                }
                            }
                            .doOnSuccess {
                                interactor.composeRepository.saveRecipient(
                                    messageEid = action.messageEid,
                                    recipient = it
                                )
                            }
                            .map { }
                    )
                    .switchIfEmpty(
                        interactor.userRepository
                            .observeUserByEid(action.recipientEid)
                            .firstOrError()
                            .filterSome()
                            .doOnSuccess {
                                // Reached only when both earlier branches are empty. firstOrError
                                // takes the first user emission and fails the whole stream if the
                                // source completes without one, while an empty optional just
                                // passes on to the group lookup.
                                interactor.composeRepository.saveRecipient(
                                    messageEid = action.messageEid,
                                    user = it
                                )
                            }
                            .map { }
                    )
                    .switchIfEmpty(
                        interactor.groupRepository
                            .observeGroup(action.recipientEid)
                            .firstElement()
                            .filterSome()
                            .doOnSuccess {
                                // Last fallback: firstElement tolerates an empty group source, and
                                // if no group is found the chain stays empty and ignoreElement
                                // completes without saving anything.
                                interactor.composeRepository.saveRecipient(
                                    messageEid = action.messageEid,
                                    model = it
                                )
                            }
                            .map { }
                    )
                    .ignoreElement()
            }
            .doOnError { Logger.reportWarning("updateRecipientProcessor", throwable = it) }
            .toObservable()
}
