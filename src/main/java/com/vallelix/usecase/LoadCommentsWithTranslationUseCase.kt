/*
 * Streams the comments under a parent together with their translations, and drops a stored
 * translation once its comment has been edited or deleted. Each combined emission runs on the IO
 * scheduler and skips a repeat of the same pair. It then updates translatedCommentMap as a side
 * effect and passes the pair on unchanged.
 */
package com.vallelix.usecase

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.storage.repository.CommentsRepository
import com.vallelix.storage.repository.message.MessageTranslationRepository
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.ConcurrentHashMap

class LoadCommentsWithTranslationUseCase(
    private val commentsRepository: CommentsRepository,
    private val messageTranslationRepository: MessageTranslationRepository,
    @IoScheduler
    private val scheduler: Scheduler
) {

    // key is commentEid, value is last translated message
    private val translatedCommentMap: ConcurrentHashMap<String, CommentModel?> = ConcurrentHashMap()

    fun execute(parentEid: String): Observable<Pair<List<CommentModel>, Map<String, TranslationModel>>> {
        return commentsRepository.observeComments(parentEid).combineLatestWithPair(
            messageTranslationRepository.observeByParentEid(parentEid)
        )
            .observeOn(scheduler)
            .distinctUntilChanged()
            .map { pair ->
                pair.first.forEach { commentModel ->
                    if (translatedCommentMap.containsKey(commentModel.eid)) {
                        val translatedComment = translatedCommentMap[commentModel.eid]
                        // Compares against the comment as it was when last seen translated. For
                        // example, a stored body "Hi" and an incoming "Hello" removes both the
                        // repository translation and the map entry.
                        if (translatedComment?.body != commentModel.body || commentModel.isDeleted) {
                            messageTranslationRepository.remove(commentModel.eid)
                            translatedCommentMap.remove(commentModel.eid)
                        }
                    }

                    // Records the comment whenever this emission carries a translation for it, so
                    // later edits are compared against this body.
                    if (pair.second.containsKey(commentModel.eid)) {
                        translatedCommentMap[commentModel.eid] = commentModel
                    }
                }

                pair
            }
    }
}
